/*
 * Gathers the views of fragment_home into typed fields: an ImageView, a ViewPager, a FrameLayout,
 * two LinearLayouts, two RecyclerViews, a TwinklingRefreshLayout from the tkrefreshlayout library,
 * and three nested bindings for included layouts. Static factories either inflate
 * R.layout.fragment_home or bind a view already inflated from it. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to a deprecated overload, which makes
 * the base-class call and the cast.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import soft.media.vnpt.vn.vinasport.R;

/**
 * Typed holder for the views of fragment_home. Each field is set once in the constructor and never
 * reassigned.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerNews;

  /**
   * Views inside this panel are reached through its own binding, so the retry button is
   * errorPanel.btnTry rather than a field of this class.
   */
  @NonNull
  public final ErrorConnectLayoutBinding errorPanel;

  @NonNull
  public final RecyclerView hashtagRecycleView;

  /**
   * homeToolBar, errorPanel and loadingLayout are nested bindings for included layouts, not plain
   * views.
   */
  @NonNull
  public final ToolbarHomeLayoutBinding homeToolBar;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final RecyclerView newsRecycleView;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout sliderContent;

  @NonNull
  public final LinearLayout sliderDots;

  @NonNull
  public final ViewPager viewpagerHomeNews;

  /**
   * Takes eleven references in alphabetical order of field name, mixing plain views with nested
   * bindings. A subclass must pass each one in exactly this position, because two RecyclerViews
   * and two LinearLayouts share types and a swap between them would still compile.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerNews, ErrorConnectLayoutBinding errorPanel, RecyclerView hashtagRecycleView,
      ToolbarHomeLayoutBinding homeToolBar, LinearLayout lnContent,
      LoadingLayoutBinding loadingLayout, RecyclerView newsRecycleView,
      TwinklingRefreshLayout refreshLayout, FrameLayout sliderContent, LinearLayout sliderDots,
      ViewPager viewpagerHomeNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerNews = bannerNews;
    this.errorPanel = errorPanel;
    this.hashtagRecycleView = hashtagRecycleView;
    this.homeToolBar = homeToolBar;
    this.lnContent = lnContent;
    this.loadingLayout = loadingLayout;
    this.newsRecycleView = newsRecycleView;
    this.refreshLayout = refreshLayout;
    this.sliderContent = sliderContent;
    this.sliderDots = sliderDots;
    this.viewpagerHomeNews = viewpagerHomeNews;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while fragment_home maps to this binding type.
    return (FragmentHomeBinding)ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns the root unattached, so the caller
    // must attach it.
    return (FragmentHomeBinding)ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from fragment_home, or the cast fails.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
