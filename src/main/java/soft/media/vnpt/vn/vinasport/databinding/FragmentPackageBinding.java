/*
 * Gives typed, non-null access to the views of the fragment_package layout and to the two nested
 * bindings it holds, and offers static factories that produce such a binding. The inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * @Deprecated overloads that take one. Those overloads hand R.layout.fragment_package to
 * ViewDataBinding. A subclass such as FragmentPackageBindingImpl supplies the actual instances
 * through the protected constructor, so each public field is final and set exactly once.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import soft.media.vnpt.vn.vinasport.R;

public abstract class FragmentPackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnTitle;

  /**
   * A nested binding rather than a View: its views are reached through its own fields, and
   * FragmentPackageBindingImpl forwards invalidation, lifecycle owner and execution to it.
   */
  @NonNull
  public final ErrorConnectLayoutBinding errorPanel;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final RecyclerView newsRecycleView;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final TextView resultMessage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observer slots from it;
   * FragmentPackageBindingImpl passes 2, one for each nested binding.
   */
  protected FragmentPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, TextView btnTitle, ErrorConnectLayoutBinding errorPanel,
      LinearLayout lnContent, LoadingLayoutBinding loadingLayout, NestedScrollView nestScrollview,
      RecyclerView newsRecycleView, TwinklingRefreshLayout refreshLayout, TextView resultMessage,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnTitle = btnTitle;
    this.errorPanel = errorPanel;
    this.lnContent = lnContent;
    this.loadingLayout = loadingLayout;
    this.nestScrollview = nestScrollview;
    this.newsRecycleView = newsRecycleView;
    this.refreshLayout = refreshLayout;
    this.resultMessage = resultMessage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent and attachToParent false, the parent only supplies layout parameters;
    // with true, the inflated root is also added to it.
    return ViewDataBinding.<FragmentPackageBinding>inflateInternal(inflater, R.layout.fragment_package, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container until the caller
    // adds it to one.
    return ViewDataBinding.<FragmentPackageBinding>inflateInternal(inflater, R.layout.fragment_package, null, false, component);
  }

  @NonNull
  public static FragmentPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base binding type, hence the cast; the view is
    // expected to be the root of a fragment_package layout.
    return (FragmentPackageBinding)bind(component, view, R.layout.fragment_package);
  }
}
