/*
 * Holds final, non-null references to the views of the fragment_sea_game layout and to two nested
 * bindings, errorPanel and loadingLayout, and exposes static factories for that layout. The
 * protected constructor takes every field as a parameter, in the same alphabetical order as the
 * field list, and assigns each once; a subclass supplies the instances. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the @Deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or the static bind with R.layout.fragment_sea_game.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class FragmentSeaGameBinding extends ViewDataBinding {
  /**
   * Typed as RoundedImageView rather than ImageView, so that type's own API is available without a
   * cast.
   */
  @NonNull
  public final RoundedImageView bannerNews;

  @NonNull
  public final TextView bronzeTitle;

  @NonNull
  public final TextView clubText;

  /**
   * A nested binding, not a View, of the same type that FragmentPackageBinding holds; its views
   * are reached through its own fields.
   */
  @NonNull
  public final ErrorConnectLayoutBinding errorPanel;

  @NonNull
  public final TextView goldTitle;

  @NonNull
  public final ImageView icBronze;

  @NonNull
  public final ImageView icGold;

  @NonNull
  public final ImageView icSilver;

  @NonNull
  public final LinearLayout lnContent;

  /**
   * Also a nested binding; like errorPanel, it counts toward the observed fields a subclass would
   * pass as _localFieldCount.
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
  public final TextView numberOrder;

  @NonNull
  public final RecyclerView orderRecycleView;

  @NonNull
  public final TextView orderTitle;

  /**
   * TwinklingRefreshLayout comes from the tkrefreshlayout library imported above, not from the
   * platform.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout resultHeader;

  @NonNull
  public final TextView resultOrder;

  @NonNull
  public final ConstraintLayout seaGameOrder;

  @NonNull
  public final TextView silverTitle;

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

  /**
   * A ViewPager from androidx.viewpager, typed so that callers can set its adapter directly.
   */
  @NonNull
  public final ViewPager viewpagerNews;

  /**
   * Parameters are positional and many share a type, for example eleven TextView parameters;
   * swapping two of them would still compile but bind the wrong views, so a subclass must pass
   * them in exactly this order.
   */
  protected FragmentSeaGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView bannerNews, TextView bronzeTitle, TextView clubText,
      ErrorConnectLayoutBinding errorPanel, TextView goldTitle, ImageView icBronze, ImageView icGold,
      ImageView icSilver, LinearLayout lnContent, LoadingLayoutBinding loadingLayout,
      NestedScrollView nestScrollview, RecyclerView newsRecycleView, TextView newsSection,
      ConstraintLayout newsTitle, TextView numberOrder, RecyclerView orderRecycleView,
      TextView orderTitle, TwinklingRefreshLayout refreshLayout, ConstraintLayout resultHeader,
      TextView resultOrder, ConstraintLayout seaGameOrder, TextView silverTitle,
      ConstraintLayout sliderContent, LinearLayout sliderDots, RecyclerView videoRecycleView,
      TextView videoSection, ConstraintLayout videoTitle, TextView viewAllNews,
      TextView viewAllVideo, ViewPager viewpagerNews) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerNews = bannerNews;
    this.bronzeTitle = bronzeTitle;
    this.clubText = clubText;
    this.errorPanel = errorPanel;
    this.goldTitle = goldTitle;
    this.icBronze = icBronze;
    this.icGold = icGold;
    this.icSilver = icSilver;
    this.lnContent = lnContent;
    this.loadingLayout = loadingLayout;
    this.nestScrollview = nestScrollview;
    this.newsRecycleView = newsRecycleView;
    this.newsSection = newsSection;
    this.newsTitle = newsTitle;
    this.numberOrder = numberOrder;
    this.orderRecycleView = orderRecycleView;
    this.orderTitle = orderTitle;
    this.refreshLayout = refreshLayout;
    this.resultHeader = resultHeader;
    this.resultOrder = resultOrder;
    this.seaGameOrder = seaGameOrder;
    this.silverTitle = silverTitle;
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
  public static FragmentSeaGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSeaGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated root to parent; false with a non-null parent only
    // borrows its layout parameters for the root.
    return ViewDataBinding.<FragmentSeaGameBinding>inflateInternal(inflater, R.layout.fragment_sea_game, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSeaGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSeaGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no container until the caller adds it
    // to one.
    return ViewDataBinding.<FragmentSeaGameBinding>inflateInternal(inflater, R.layout.fragment_sea_game, null, false, component);
  }

  @NonNull
  public static FragmentSeaGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSeaGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_sea_game layout; the cast narrows the base
    // ViewDataBinding type that the static bind returns.
    return (FragmentSeaGameBinding)bind(component, view, R.layout.fragment_sea_game);
  }
}
