/*
 * Gives typed access to the news screen layout: a category tab bar, a refresh container, a
 * scrolling column with a slider pager and its dot row, a result text, a news list, and two nested
 * panels for errors and loading. An instance comes from the static inflate overloads, which create
 * R.layout.fragment_news, or from bind on an existing view. Either way the data binding library
 * builds the concrete subclass, which passes every view and child binding into the constructor
 * once.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import soft.media.vnpt.vn.vinasport.R;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  /**
   * A child binding for an included layout. Its views are reached through it, and its own pending
   * work is tracked separately.
   */
  @NonNull
  public final ErrorConnectLayoutBinding errorPanel;

  @NonNull
  public final LinearLayout lnContent;

  /**
   * Also a child binding. The concrete class propagates invalidation, lifecycle owner and binding
   * passes to it.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final RecyclerView newsRecycleView;

  /**
   * The refresh container is typed by its class from the com.lcodecore.tkrefreshlayout library, so
   * callers can use that class's own methods.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final TextView resultContent;

  @NonNull
  public final ConstraintLayout sliderContent;

  @NonNull
  public final LinearLayout sliderDots;

  @NonNull
  public final TabLayout tabCategory;

  @NonNull
  public final ViewPager viewpagerNews;

  /**
   * _localFieldCount comes from the subclass and counts the observed local fields. The remaining
   * arguments are stored once in the final fields.
   */
  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorConnectLayoutBinding errorPanel, LinearLayout lnContent, LoadingLayoutBinding loadingLayout,
      NestedScrollView nestScrollview, RecyclerView newsRecycleView,
      TwinklingRefreshLayout refreshLayout, TextView resultContent, ConstraintLayout sliderContent,
      LinearLayout sliderDots, TabLayout tabCategory, ViewPager viewpagerNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorPanel = errorPanel;
    this.lnContent = lnContent;
    this.loadingLayout = loadingLayout;
    this.nestScrollview = nestScrollview;
    this.newsRecycleView = newsRecycleView;
    this.refreshLayout = refreshLayout;
    this.resultContent = resultContent;
    this.sliderContent = sliderContent;
    this.sliderDots = sliderDots;
    this.tabCategory = tabCategory;
    this.viewpagerNews = viewpagerNews;
  }

  /**
   * Forwards to the four-argument overload with the default binding component.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root. If attachToRoot is false, the returned root view still has to be added by
   * the caller.
   */
  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNewsBinding)ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the layout detached, so parent layout parameters are not
    // applied.
    return (FragmentNewsBinding)ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    // Binds an existing fragment_news view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class that matches the view.
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
