/*
 * Holds typed references to the views of the small video row: a data-source layout, a like icon, a
 * guideline, a dot separator, duration, like-count, posted-time, source and title texts, and a
 * rounded thumbnail. inflate creates the row unattached, adds it to the parent only when asked,
 * and then calls bind. bind finds all ten children by id in a fixed order and builds the binding
 * only if every one is present. Otherwise it throws, naming the first absent view. Once built, the
 * binding's references cannot change.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import soft.media.vnpt.vn.vinasport.R;

public final class RvVideoSmallItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dataSourceLayout;

  @NonNull
  public final ImageView icLike;

  /**
   * A Guideline draws nothing and only anchors the views constrained to it.
   */
  @NonNull
  public final Guideline newsGuideline;

  /**
   * The six views named smallVideo... are found through camelCase ids. The other children use ids
   * with underscores.
   */
  @NonNull
  public final TextView smallVideoDuration;

  @NonNull
  public final TextView smallVideoNumberLike;

  @NonNull
  public final TextView smallVideoPostedTime;

  @NonNull
  public final TextView smallVideoSource;

  @NonNull
  public final RoundedImageView smallVideoThumbnail;

  @NonNull
  public final TextView smallVideoTitle;

  @NonNull
  public final LinearLayout splitDot;

  private RvVideoSmallItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dataSourceLayout, @NonNull ImageView icLike,
      @NonNull Guideline newsGuideline, @NonNull TextView smallVideoDuration,
      @NonNull TextView smallVideoNumberLike, @NonNull TextView smallVideoPostedTime,
      @NonNull TextView smallVideoSource, @NonNull RoundedImageView smallVideoThumbnail,
      @NonNull TextView smallVideoTitle, @NonNull LinearLayout splitDot) {
    this.rootView = rootView;
    this.dataSourceLayout = dataSourceLayout;
    this.icLike = icLike;
    this.newsGuideline = newsGuideline;
    this.smallVideoDuration = smallVideoDuration;
    this.smallVideoNumberLike = smallVideoNumberLike;
    this.smallVideoPostedTime = smallVideoPostedTime;
    this.smallVideoSource = smallVideoSource;
    this.smallVideoThumbnail = smallVideoThumbnail;
    this.smallVideoTitle = smallVideoTitle;
    this.splitDot = splitDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvVideoSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for an unattached row with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvVideoSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this row's root rather than the parent. When a parent
    // is given, it still provides layout parameters.
    View root = inflater.inflate(R.layout.rv_video_small_item, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvVideoSmallItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order is data_source_layout, ic_like, news_guideline, the six smallVideo ids, then
    // split_dot. The error names the first missing id in this order. For example, if
    // smallVideoTitle and split_dot are both absent, the message names smallVideoTitle.
    missingId: {
      id = R.id.data_source_layout;
      ConstraintLayout dataSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataSourceLayout == null) {
        break missingId;
      }

      id = R.id.ic_like;
      ImageView icLike = ViewBindings.findChildViewById(rootView, id);
      if (icLike == null) {
        break missingId;
      }

      id = R.id.news_guideline;
      Guideline newsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (newsGuideline == null) {
        break missingId;
      }

      id = R.id.smallVideoDuration;
      TextView smallVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoDuration == null) {
        break missingId;
      }

      id = R.id.smallVideoNumberLike;
      TextView smallVideoNumberLike = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoNumberLike == null) {
        break missingId;
      }

      id = R.id.smallVideoPostedTime;
      TextView smallVideoPostedTime = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoPostedTime == null) {
        break missingId;
      }

      id = R.id.smallVideoSource;
      TextView smallVideoSource = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoSource == null) {
        break missingId;
      }

      id = R.id.smallVideoThumbnail;
      RoundedImageView smallVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.smallVideoTitle;
      TextView smallVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoTitle == null) {
        break missingId;
      }

      id = R.id.split_dot;
      LinearLayout splitDot = ViewBindings.findChildViewById(rootView, id);
      if (splitDot == null) {
        break missingId;
      }

      // Reaching this line means all ten lookups succeeded. The root cast throws a
      // ClassCastException if the row's root is not a ConstraintLayout.
      return new RvVideoSmallItemBinding((ConstraintLayout) rootView, dataSourceLayout, icLike,
          newsGuideline, smallVideoDuration, smallVideoNumberLike, smallVideoPostedTime,
          smallVideoSource, smallVideoThumbnail, smallVideoTitle, splitDot);
    }
    // id still holds the failed lookup, so getResourceName turns it into the package:type/name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
