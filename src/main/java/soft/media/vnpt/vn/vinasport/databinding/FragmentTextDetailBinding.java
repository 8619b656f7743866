package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import soft.media.vnpt.vn.vinasport.R;
import soft.media.vnpt.vn.vinasport.common.customview.WrapWebView;

/**
 * Holds typed references to every view of the fragment_text_detail layout. These cover the title,
 * source and time row, a web content view, a keyword list, like, save and share areas, the comment
 * input and comment list, and three included bindings: error panel, loading panel and toolbar. The
 * inflate and bind overloads pass the layout id to ViewDataBinding, which returns the binding
 * created for it. The fields are set once in the constructor and read by callers after inflating.
 */
public abstract class FragmentTextDetailBinding extends ViewDataBinding {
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

  @NonNull
  public final ConstraintLayout dataSourceLayout;

  /**
   * This is a nested binding, not a View. Its views are reached through its own fields or
   * getRoot().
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
   * This is also a nested binding; it is invalidated and rebound together with this one.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  /**
   * This is a nested binding for the included toolbar layout, not a Toolbar view.
   */
  @NonNull
  public final DetailToolBarBinding menuToolBar;

  /**
   * This is the root of the layout; the subclass fills it from slot 0 of the mapped array.
   */
  @NonNull
  public final ConstraintLayout newsDetailContainer;

  /**
   * This is a project WebView subclass, so its behaviour is defined outside this class.
   */
  @NonNull
  public final WrapWebView newsDetailContent;

  @NonNull
  public final NestedScrollView newsScrollView;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView numberLike;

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
  public final ConstraintLayout shareArea;

  @NonNull
  public final ImageView shareNews;

  @NonNull
  public final ConstraintLayout shareNewsArea;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final LinearLayout splitDot;

  @NonNull
  public final TextView textNewsSource;

  /**
   * Parameters follow the field declaration order, sorted by name with uppercase letters first, as
   * in loadMoreComment before loadingLayout. Callers must pass views in exactly this order,
   * because most of them share a type and a swap would still compile.
   */
  protected FragmentTextDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText commentContentInput, ConstraintLayout commentLayout,
      ConstraintLayout commentListLayout, TextView commentTitle,
      RoundedImageView commentUserIcon, TextView createdNewsTime,
      ConstraintLayout dataSourceLayout, ErrorConnectLayoutBinding errorPanel,
      RecyclerView keywordRecycleView, LinearLayout likeArea, ImageView likeIcon,
      TextView loadMoreComment, LoadingLayoutBinding loadingLayout,
      DetailToolBarBinding menuToolBar, ConstraintLayout newsDetailContainer,
      WrapWebView newsDetailContent, NestedScrollView newsScrollView, TextView newsTitle,
      TextView numberLike, RecyclerView recyclerViewCommentList,
      TwinklingRefreshLayout refreshLayout, LinearLayout saveArea, ImageView saveIcon,
      TextView sendComment, ConstraintLayout shareArea, ImageView shareNews,
      ConstraintLayout shareNewsArea, TextView shareText, LinearLayout splitDot,
      TextView textNewsSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentContentInput = commentContentInput;
    this.commentLayout = commentLayout;
    this.commentListLayout = commentListLayout;
    this.commentTitle = commentTitle;
    this.commentUserIcon = commentUserIcon;
    this.createdNewsTime = createdNewsTime;
    this.dataSourceLayout = dataSourceLayout;
    this.errorPanel = errorPanel;
    this.keywordRecycleView = keywordRecycleView;
    this.likeArea = likeArea;
    this.likeIcon = likeIcon;
    this.loadMoreComment = loadMoreComment;
    this.loadingLayout = loadingLayout;
    this.menuToolBar = menuToolBar;
    this.newsDetailContainer = newsDetailContainer;
    this.newsDetailContent = newsDetailContent;
    this.newsScrollView = newsScrollView;
    this.newsTitle = newsTitle;
    this.numberLike = numberLike;
    this.recyclerViewCommentList = recyclerViewCommentList;
    this.refreshLayout = refreshLayout;
    this.saveArea = saveArea;
    this.saveIcon = saveIcon;
    this.sendComment = sendComment;
    this.shareArea = shareArea;
    this.shareNews = shareNews;
    this.shareNewsArea = shareNewsArea;
    this.shareText = shareText;
    this.splitDot = splitDot;
    this.textNewsSource = textNewsSource;
  }

  /**
   * Uses the default binding component. The root is attached to parent only when attachToParent is
   * true, and with a null parent the XML layout params are not applied.
   */
  @NonNull
  public static FragmentTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_text_detail and returns the binding object
    // registered for that layout, cast to this type.
    return ViewDataBinding.<FragmentTextDetailBinding>inflateInternal(inflater, R.layout.fragment_text_detail, parent, attachToParent, component);
  }

  /**
   * With no parent and no attach, the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentTextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTextDetailBinding>inflateInternal(inflater, R.layout.fragment_text_detail, null, false, component);
  }

  /**
   * The view must be the root of a fragment_text_detail layout, since the lookup is keyed on that
   * layout id.
   */
  @NonNull
  public static FragmentTextDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding made for this layout id.
    return (FragmentTextDetailBinding)bind(component, view, R.layout.fragment_text_detail);
  }
}
