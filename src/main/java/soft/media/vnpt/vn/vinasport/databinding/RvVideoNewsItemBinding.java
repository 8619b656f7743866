/*
 * Declares the typed view fields of the video news row for the data-binding framework, along with
 * the static factories that create a binding. Each inflate overload goes through
 * ViewDataBinding.inflateInternal with the rv_video_news_item layout. Each bind overload goes
 * through ViewDataBinding.bind with the same layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a subclass supplies the actual
 * views through the protected constructor.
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

public abstract class RvVideoNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dataSourceLayout;

  @NonNull
  public final ImageView icLike;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView numberLike;

  @NonNull
  public final TextView postedTime;

  @NonNull
  public final RoundedImageView rvNewsThumbnail;

  @NonNull
  public final LinearLayout splitDot;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final TextView videoTabSource;

  protected RvVideoNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dataSourceLayout, ImageView icLike, TextView newsTitle, TextView numberLike,
      TextView postedTime, RoundedImageView rvNewsThumbnail, LinearLayout splitDot,
      TextView videoDuration, TextView videoTabSource) {
    // The superclass is set up first, and the nine view fields are assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataSourceLayout = dataSourceLayout;
    this.icLike = icLike;
    this.newsTitle = newsTitle;
    this.numberLike = numberLike;
    this.postedTime = postedTime;
    this.rvNewsThumbnail = rvNewsThumbnail;
    this.splitDot = splitDot;
    this.videoDuration = videoDuration;
    this.videoTabSource = videoTabSource;
  }

  @NonNull
  public static RvVideoNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attach choice pass through unchanged, paired with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvVideoNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and passes straight to inflateInternal together with the
    // layout id.
    return ViewDataBinding.<RvVideoNewsItemBinding>inflateInternal(inflater, R.layout.rv_video_news_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvVideoNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvVideoNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the row is inflated unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<RvVideoNewsItemBinding>inflateInternal(inflater, R.layout.rv_video_news_item, null, false, component);
  }

  @NonNull
  public static RvVideoNewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvVideoNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework picks the binding from the layout id, and the cast narrows its ViewDataBinding
    // result to this type.
    return (RvVideoNewsItemBinding)bind(component, view, R.layout.rv_video_news_item);
  }
}
