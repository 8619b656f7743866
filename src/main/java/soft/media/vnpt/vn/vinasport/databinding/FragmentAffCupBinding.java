/*
 * Declares the holder for the cup screen layout. Its fields expose the refresh layout, the scroll
 * content, the news slider, the news and video lists, and two included sub-bindings for the error
 * and loading panels. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_aff_cup. The runtime returns the
 * concrete subclass, which fills the fields through the protected constructor. Overloads without a
 * component argument use DataBindingUtil's default component.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import soft.media.vnpt.vn.vinasport.R;

public abstract class FragmentAffCupBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView bannerNews;

  /**
   * The included error panel is exposed as its own binding rather than a view, so its views are
   * reached through that binding's fields.
   */
  @NonNull
  public final ErrorConnectLayoutBinding errorPanel;

  @NonNull
  public final LinearLayout lnContent;

  /**
   * The included loading panel is also a nested binding; the concrete subclass keeps it in step
   * with this one.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final RecyclerView newsRecycleView;

  @NonNull
  public final TextView newsSection;

  @NonNull
  public final ConstraintLayout newsTitle;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout sliderContent;

  @NonNull
  public final LinearLayout sliderDots;

  @NonNull
  public final RecyclerView videoRecycleView;

  @NonNull
  public final TextView videoSection;

  @NonNull
  public final ConstraintLayout videoTitle;

  @NonNull
  public final TextView viewAllNews;

  @NonNull
  public final TextView viewAllVideo;

  @NonNull
  public final ViewPager viewpagerNews;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. Each view argument
   * lands in the field of the same name.
   */
  protected FragmentAffCupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView bannerNews, ErrorConnectLayoutBinding errorPanel, LinearLayout lnContent,
      LoadingLayoutBinding loadingLayout, NestedScrollView nestScrollview,
      RecyclerView newsRecycleView, TextView newsSection, ConstraintLayout newsTitle,
      TwinklingRefreshLayout refreshLayout, ConstraintLayout sliderContent,
      LinearLayout sliderDots, RecyclerView videoRecycleView, TextView videoSection,
      ConstraintLayout videoTitle, TextView viewAllNews, TextView viewAllVideo,
      ViewPager viewpagerNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerNews = bannerNews;
    this.errorPanel = errorPanel;
    this.lnContent = lnContent;
    this.loadingLayout = loadingLayout;
    this.nestScrollview = nestScrollview;
    this.newsRecycleView = newsRecycleView;
    this.newsSection = newsSection;
    this.newsTitle = newsTitle;
    this.refreshLayout = refreshLayout;
    this.sliderContent = sliderContent;
    this.sliderDots = sliderDots;
    this.videoRecycleView = videoRecycleView;
    this.videoSection = videoSection;
    this.videoTitle = videoTitle;
    this.viewAllNews = viewAllNews;
    this.viewAllVideo = viewAllVideo;
    this.viewpagerNews = viewpagerNews;
  }

  @NonNull
  public static FragmentAffCupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAffCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAffCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; when attachToRoot is
    // false, root is used only for layout params.
    return ViewDataBinding.<FragmentAffCupBinding>inflateInternal(inflater, R.layout.fragment_aff_cup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAffCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAffCupBinding>inflateInternal(inflater, R.layout.fragment_aff_cup, null, false, component);
  }

  public static FragmentAffCupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAffCupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_aff_cup layout; the base bind picks the
    // concrete binding for that layout id.
    return (FragmentAffCupBinding)bind(component, view, R.layout.fragment_aff_cup);
  }
}
