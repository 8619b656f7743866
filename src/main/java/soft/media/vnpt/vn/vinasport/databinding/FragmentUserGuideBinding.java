/*
 * Gives typed, non-null references to the views of fragment_user_guide. These include a toolbar
 * with a back button, a header title, and a scroll view holding a WrapWebView. They also include
 * two nested bindings, for an error panel and a loading panel. The inflate overloads build a new
 * view tree from R.layout.fragment_user_guide, and the bind overloads wrap a tree that already
 * exists. Overloads without a component argument pass DataBindingUtil's default component.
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

import soft.media.vnpt.vn.vinasport.R;
import soft.media.vnpt.vn.vinasport.common.customview.WrapWebView;

public abstract class FragmentUserGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  /**
   * Holds the binding of the included error_connect_layout rather than a plain view, so its inner
   * views are reached through this object; loadingLayout below works the same way.
   */
  @NonNull
  public final ErrorConnectLayoutBinding errorPanel;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final WrapWebView newsDetailContent;

  @NonNull
  public final NestedScrollView pageDetail;

  @NonNull
  public final LinearLayout pageHeader;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order, so a subclass
   * must pass each view in exactly this sequence. _localFieldCount sizes the set of observed
   * fields in the base class.
   */
  protected FragmentUserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ErrorConnectLayoutBinding errorPanel,
      LoadingLayoutBinding loadingLayout, WrapWebView newsDetailContent,
      NestedScrollView pageDetail, LinearLayout pageHeader, TextView pageTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.errorPanel = errorPanel;
    this.loadingLayout = loadingLayout;
    this.newsDetailContent = newsDetailContent;
    this.pageDetail = pageDetail;
    this.pageHeader = pageHeader;
    this.pageTitle = pageTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater give the root view layout params from that parent; with
    // attachToRoot false the returned root is not yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so changing the layout resource in this one place changes what
    // all of them produce.
    return ViewDataBinding.<FragmentUserGuideBinding>inflateInternal(inflater, R.layout.fragment_user_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params until
    // the caller adds it somewhere.
    return ViewDataBinding.<FragmentUserGuideBinding>inflateInternal(inflater, R.layout.fragment_user_guide, null, false, component);
  }

  public static FragmentUserGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree instead of inflating one; view is expected to be the root of
    // fragment_user_guide for the cast to hold.
    return (FragmentUserGuideBinding)bind(component, view, R.layout.fragment_user_guide);
  }
}
