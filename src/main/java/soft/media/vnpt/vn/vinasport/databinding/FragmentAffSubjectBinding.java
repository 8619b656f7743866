/*
 * Declares the holder for the subject list screen: a toolbar with a back button and title, a
 * refresh layout around a news RecyclerView, and the included error and loading panels as nested
 * bindings. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_aff_subject. The concrete subclass fills these fields through the
 * protected constructor, and overloads without a component use DataBindingUtil's default.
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

public abstract class FragmentAffSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnTitle;

  /**
   * Nested binding for the included error panel; its views are reached through its own fields.
   */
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
   * Each argument is stored unchanged in the field of the same name, and _localFieldCount goes to
   * the base class.
   */
  protected FragmentAffSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static FragmentAffSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAffSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAffSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated tree.
    return ViewDataBinding.<FragmentAffSubjectBinding>inflateInternal(inflater, R.layout.fragment_aff_subject, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAffSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAffSubjectBinding>inflateInternal(inflater, R.layout.fragment_aff_subject, null, false, component);
  }

  public static FragmentAffSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAffSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a fragment_aff_subject layout.
    return (FragmentAffSubjectBinding)bind(component, view, R.layout.fragment_aff_subject);
  }
}
