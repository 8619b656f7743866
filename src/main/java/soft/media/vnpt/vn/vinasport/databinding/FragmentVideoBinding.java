/*
 * Holds typed references to the views of the video list layout, R.layout.fragment_video: a refresh
 * layout, a nested scroll view, a recycler view, a content container, and an empty-result text. It
 * also holds two nested bindings for included error and loading sub-layouts. The static inflate
 * and bind methods resolve through ViewDataBinding using that layout id, and the overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import soft.media.vnpt.vn.vinasport.R;

public abstract class FragmentVideoBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view. Its own fields give access to the included layout's views, and
   * its root view is reached through getRoot().
   */
  @NonNull
  public final ErrorConnectLayoutBinding errorPanel;

  @NonNull
  public final LinearLayout lnContent;

  /**
   * Also a nested binding, so its views are reached through its own fields and getRoot().
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final RecyclerView newsRecycleView;

  /**
   * A TwinklingRefreshLayout from the lcodecore library. Only the reference is held here.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final TextView resultContentEmpty;

  /**
   * Parameters are in alphabetical order, with the two included bindings placed among the views.
   * Arguments are matched by position, so swapping two arguments of the same type would compile
   * but assign the wrong objects.
   */
  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorConnectLayoutBinding errorPanel, LinearLayout lnContent,
      LoadingLayoutBinding loadingLayout, NestedScrollView nestScrollview,
      RecyclerView newsRecycleView, TwinklingRefreshLayout refreshLayout,
      TextView resultContentEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorPanel = errorPanel;
    this.lnContent = lnContent;
    this.loadingLayout = loadingLayout;
    this.nestScrollview = nestScrollview;
    this.newsRecycleView = newsRecycleView;
    this.refreshLayout = refreshLayout;
    this.resultContentEmpty = resultContentEmpty;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_video through DataBindingUtil and returns the binding typed as
    // this class.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view, so the caller adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  /**
   * Wraps a view that already exists. The view should be the root inflated from fragment_video.
   */
  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
