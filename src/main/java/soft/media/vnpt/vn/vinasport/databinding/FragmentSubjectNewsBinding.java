/*
 * Holds typed references to the views of the fragment_subject_news layout: a toolbar with a back
 * button and a title, two included panels for connection errors and loading, a pull-to-refresh
 * container and a news list. The static inflate and bind methods all end in ViewDataBinding, which
 * builds the binding object for this layout id. Callers read the public final fields after
 * inflating; the fields never change for the life of the binding.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import soft.media.vnpt.vn.vinasport.R;

public abstract class FragmentSubjectNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnTitle;

  @NonNull
  public final ErrorConnectLayoutBinding errorPanel;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final RecyclerView newsRecycleView;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass in views they have already looked up, plus the count of observed local fields,
   * which goes straight to ViewDataBinding.
   */
  protected FragmentSubjectNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, TextView btnTitle, ErrorConnectLayoutBinding errorPanel,
      LoadingLayoutBinding loadingLayout, RecyclerView newsRecycleView,
      TwinklingRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnTitle = btnTitle;
    this.errorPanel = errorPanel;
    this.loadingLayout = loadingLayout;
    this.newsRecycleView = newsRecycleView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Uses the app-wide default binding component. With attachToParent true, the inflated root is
   * added to parent. With a null parent, the root's layout params from the XML are not applied.
   */
  @NonNull
  public static FragmentSubjectNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubjectNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_subject_news and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<FragmentSubjectNewsBinding>inflateInternal(inflater, R.layout.fragment_subject_news, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentSubjectNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubjectNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubjectNewsBinding>inflateInternal(inflater, R.layout.fragment_subject_news, null, false, component);
  }

  /**
   * The view should be the root of a fragment_subject_news layout, because the lookup is done by
   * that layout id.
   */
  @NonNull
  public static FragmentSubjectNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubjectNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns the binding made for this layout id.
    return (FragmentSubjectNewsBinding)bind(component, view, R.layout.fragment_subject_news);
  }
}
