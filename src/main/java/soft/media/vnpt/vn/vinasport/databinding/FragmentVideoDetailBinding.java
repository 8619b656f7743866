/*
 * Holds final, typed references to the views of the video detail layout,
 * R.layout.fragment_video_detail. These include image buttons, an EditText, text views, two
 * recycler views, a refresh layout, a nested scroll view, a toolbar, a VideoPlayer, a
 * SingleViewTouchableMotionLayout, and nested bindings for included error and loading sub-layouts.
 * The static inflate and bind methods create an instance through ViewDataBinding using that layout
 * id, and the overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass
 * passes every reference to the constructor, so none changes after construction.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import soft.media.vnpt.vn.vinasport.R;
import soft.media.vnpt.vn.vinasport.common.customview.SingleViewTouchableMotionLayout;
import soft.media.vnpt.vn.vinasport.services.video.VideoPlayer;

/**
 * Abstract because the view lookup and the binding passes are provided by a subclass. Every field
 * is final and marked non-null.
 */
public abstract class FragmentVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton closeImageView;

  /**
   * An EditText, so the text the user types is read from this field. This class does nothing with
   * it.
   */
  @NonNull
  public final EditText commentContentInput;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final ConstraintLayout commentListLayout;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final RoundedImageView commentUserIcon;

  @NonNull
  public final TextView createdNewsTime;

  /**
   * A nested binding whose own fields expose the included layout's views. getRoot() returns its
   * root view.
   */
  @NonNull
  public final ErrorConnectLayoutBinding errorPanel;

  @NonNull
  public final RecyclerView keywordRecycleView;

  @NonNull
  public final LinearLayout likeArea;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView loadMoreComment;

  /**
   * Also a nested binding, not a view.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  /**
   * Typed as a plain View, so calls outside the View API need a cast.
   */
  @NonNull
  public final View mainContainer;

  /**
   * The AppCompat Toolbar, not the framework android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar menuToolBar;

  @NonNull
  public final NestedScrollView newsScrollView;

  @NonNull
  public final TextView numberLike;

  @NonNull
  public final ImageButton playImageView;

  @NonNull
  public final RecyclerView recyclerViewCommentList;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout saveArea;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final TextView sendComment;

  @NonNull
  public final ImageView shareNews;

  @NonNull
  public final ConstraintLayout shareNewsArea;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView videoFullscreenTitle;

  /**
   * Uses the app's own SingleViewTouchableMotionLayout type, imported from its customview package.
   */
  @NonNull
  public final SingleViewTouchableMotionLayout videoMotionLayout;

  /**
   * Uses the app's VideoPlayer type, imported from its services.video package.
   */
  @NonNull
  public final VideoPlayer videoPlayer;

  @NonNull
  public final TextView videoTitle;

  /**
   * Parameters are in alphabetical order of field name. Each one is assigned by position, so
   * swapping two arguments of the same type, such as two ImageButtons or two RecyclerViews, would
   * compile but wire the wrong views.
   */
  protected FragmentVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton closeImageView, EditText commentContentInput,
      ConstraintLayout commentLayout, ConstraintLayout commentListLayout, TextView commentTitle,
      RoundedImageView commentUserIcon, TextView createdNewsTime, ErrorConnectLayoutBinding errorPanel,
      RecyclerView keywordRecycleView, LinearLayout likeArea, ImageView likeIcon,
      TextView loadMoreComment, LoadingLayoutBinding loadingLayout, View mainContainer,
      Toolbar menuToolBar, NestedScrollView newsScrollView, TextView numberLike,
      ImageButton playImageView, RecyclerView recyclerViewCommentList,
      TwinklingRefreshLayout refreshLayout, LinearLayout saveArea, ImageView saveIcon,
      TextView sendComment, ImageView shareNews, ConstraintLayout shareNewsArea,
      TextView shareText, TextView videoFullscreenTitle,
      SingleViewTouchableMotionLayout videoMotionLayout, VideoPlayer videoPlayer,
      TextView videoTitle) {
    // Must run before any assignment. It stores the component and root and sizes tracking for
    // _localFieldCount observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.closeImageView = closeImageView;
    this.commentContentInput = commentContentInput;
    this.commentLayout = commentLayout;
    this.commentListLayout = commentListLayout;
    this.commentTitle = commentTitle;
    this.commentUserIcon = commentUserIcon;
    this.createdNewsTime = createdNewsTime;
    this.errorPanel = errorPanel;
    this.keywordRecycleView = keywordRecycleView;
    this.likeArea = likeArea;
    this.likeIcon = likeIcon;
    this.loadMoreComment = loadMoreComment;
    this.loadingLayout = loadingLayout;
    this.mainContainer = mainContainer;
    this.menuToolBar = menuToolBar;
    this.newsScrollView = newsScrollView;
    this.numberLike = numberLike;
    this.playImageView = playImageView;
    this.recyclerViewCommentList = recyclerViewCommentList;
    this.refreshLayout = refreshLayout;
    this.saveArea = saveArea;
    this.saveIcon = saveIcon;
    this.sendComment = sendComment;
    this.shareNews = shareNews;
    this.shareNewsArea = shareNewsArea;
    this.shareText = shareText;
    this.videoFullscreenTitle = videoFullscreenTitle;
    this.videoMotionLayout = videoMotionLayout;
    this.videoPlayer = videoPlayer;
    this.videoTitle = videoTitle;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout params, and attachToRoot true also adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id through DataBindingUtil and returns the binding
    // typed as this class.
    return ViewDataBinding.<FragmentVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() into a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This parentless variant passes a null root and false to inflateInternal.
    return ViewDataBinding.<FragmentVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_video_detail, null, false, component);
  }

  /**
   * Builds a binding around a view that already exists. The view should be the root inflated from
   * fragment_video_detail.
   */
  public static FragmentVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  public static FragmentVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id mapping to this binding class.
    return (FragmentVideoDetailBinding)bind(component, view, R.layout.fragment_video_detail);
  }
}
