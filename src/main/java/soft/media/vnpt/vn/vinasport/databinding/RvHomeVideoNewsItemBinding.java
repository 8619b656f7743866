/*
 * Gives typed access to the ten views of the rv_home_video_news_item layout through Android data
 * binding. This includes two ConstraintLayouts: one around the thumbnail and one around the source
 * line. Callers go through the static inflate and bind methods. Each ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.rv_home_video_news_item. A
 * subclass then passes the found views to the protected constructor, which keeps them in final
 * public fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import soft.media.vnpt.vn.vinasport.R;

public abstract class RvHomeVideoNewsItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to one view for the
   * binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout dataSourceLayout;

  @NonNull
  public final ImageView icLike;

  @NonNull
  public final TextView postedTime;

  @NonNull
  public final RoundedImageView rvHomeVideoThumbnail;

  @NonNull
  public final LinearLayout splitDot;

  @NonNull
  public final ConstraintLayout thumbnailArea;

  @NonNull
  public final TextView videoLike;

  @NonNull
  public final TextView videoSource;

  @NonNull
  public final TextView videoTime;

  @NonNull
  public final TextView videoTitle;

  /**
   * The ten view parameters are in alphabetical field order. Two are ConstraintLayouts and four
   * are TextViews, so a subclass must keep this exact order to put each view in the intended
   * field.
   */
  protected RvHomeVideoNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dataSourceLayout, ImageView icLike, TextView postedTime,
      RoundedImageView rvHomeVideoThumbnail, LinearLayout splitDot, ConstraintLayout thumbnailArea,
      TextView videoLike, TextView videoSource, TextView videoTime, TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataSourceLayout = dataSourceLayout;
    this.icLike = icLike;
    this.postedTime = postedTime;
    this.rvHomeVideoThumbnail = rvHomeVideoThumbnail;
    this.splitDot = splitDot;
    this.thumbnailArea = thumbnailArea;
    this.videoLike = videoLike;
    this.videoSource = videoSource;
    this.videoTime = videoTime;
    this.videoTitle = videoTitle;
  }

  @NonNull
  public static RvHomeVideoNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvHomeVideoNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides the layout params. The inflated view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<RvHomeVideoNewsItemBinding>inflateInternal(inflater, R.layout.rv_home_video_news_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvHomeVideoNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvHomeVideoNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the view comes back detached, and its root layout_ attributes are
    // not resolved against a container.
    return ViewDataBinding.<RvHomeVideoNewsItemBinding>inflateInternal(inflater, R.layout.rv_home_video_news_item, null, false, component);
  }

  public static RvHomeVideoNewsItemBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvHomeVideoNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated rv_home_video_news_item layout.
    return (RvHomeVideoNewsItemBinding)bind(component, view, R.layout.rv_home_video_news_item);
  }
}
