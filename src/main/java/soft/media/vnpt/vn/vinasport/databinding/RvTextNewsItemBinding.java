/*
 * Holds typed references to the views of the text news row: a data-source layout, a like icon, a
 * guideline, a dot separator, like-count, source, title and posted-time texts, and a rounded
 * thumbnail. inflate always inflates the row unattached, attaches it to the parent only on
 * request, and then calls bind. bind resolves all nine children by id in declaration order and
 * stops at the first one it cannot find. Either every field is non-null, or no binding is returned
 * at all.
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

public final class RvTextNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dataSourceLayout;

  @NonNull
  public final ImageView icLike;

  /**
   * A Guideline draws nothing and only positions the views constrained to it. It is exposed here
   * like any other child.
   */
  @NonNull
  public final Guideline newsGuideline;

  @NonNull
  public final LinearLayout splitDot;

  @NonNull
  public final TextView textNewsNumberLike;

  @NonNull
  public final TextView textNewsSource;

  @NonNull
  public final RoundedImageView textNewsThumbnail;

  @NonNull
  public final TextView textNewsTitle;

  @NonNull
  public final TextView textPostedTime;

  private RvTextNewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dataSourceLayout, @NonNull ImageView icLike,
      @NonNull Guideline newsGuideline, @NonNull LinearLayout splitDot,
      @NonNull TextView textNewsNumberLike, @NonNull TextView textNewsSource,
      @NonNull RoundedImageView textNewsThumbnail, @NonNull TextView textNewsTitle,
      @NonNull TextView textPostedTime) {
    this.rootView = rootView;
    this.dataSourceLayout = dataSourceLayout;
    this.icLike = icLike;
    this.newsGuideline = newsGuideline;
    this.splitDot = splitDot;
    this.textNewsNumberLike = textNewsNumberLike;
    this.textNewsSource = textNewsSource;
    this.textNewsThumbnail = textNewsThumbnail;
    this.textNewsTitle = textNewsTitle;
    this.textPostedTime = textPostedTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvTextNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for an unattached row with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvTextNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this row's root and not the parent.
    View root = inflater.inflate(R.layout.rv_text_news_item, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation has the same effect as inflating with attach true.
      // This throws a NullPointerException if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvTextNewsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run from data_source_layout to text_posted_time. The reported id is the first
    // missing one in that order. For example, if both ic_like and text_title are absent, the
    // message names ic_like.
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

      id = R.id.split_dot;
      LinearLayout splitDot = ViewBindings.findChildViewById(rootView, id);
      if (splitDot == null) {
        break missingId;
      }

      id = R.id.text_news_number_like;
      TextView textNewsNumberLike = ViewBindings.findChildViewById(rootView, id);
      if (textNewsNumberLike == null) {
        break missingId;
      }

      id = R.id.text_news_source;
      TextView textNewsSource = ViewBindings.findChildViewById(rootView, id);
      if (textNewsSource == null) {
        break missingId;
      }

      id = R.id.text_news_thumbnail;
      RoundedImageView textNewsThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (textNewsThumbnail == null) {
        break missingId;
      }

      id = R.id.text_news_title;
      TextView textNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNewsTitle == null) {
        break missingId;
      }

      id = R.id.text_posted_time;
      TextView textPostedTime = ViewBindings.findChildViewById(rootView, id);
      if (textPostedTime == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups succeeded. The root cast fails with a
      // ClassCastException unless the row's root is a ConstraintLayout.
      return new RvTextNewsItemBinding((ConstraintLayout) rootView, dataSourceLayout, icLike,
          newsGuideline, splitDot, textNewsNumberLike, textNewsSource, textNewsThumbnail,
          textNewsTitle, textPostedTime);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
