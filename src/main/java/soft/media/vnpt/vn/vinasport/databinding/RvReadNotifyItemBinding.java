/*
 * Holds typed references to the views of the read-notification row: a created-date text, a
 * description, a title and a rounded thumbnail under a ConstraintLayout root. inflate builds the
 * tree from the row layout and passes it to bind. bind looks up each child by id in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. The fields are
 * final, so each binding stays tied to the one row it was built from.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import soft.media.vnpt.vn.vinasport.R;

public final class RvReadNotifyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView readNotifyCreatedDate;

  @NonNull
  public final TextView readNotifyDescription;

  @NonNull
  public final TextView readNotifyTitle;

  @NonNull
  public final RoundedImageView rvReadNotifyThumbnail;

  private RvReadNotifyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView readNotifyCreatedDate, @NonNull TextView readNotifyDescription,
      @NonNull TextView readNotifyTitle, @NonNull RoundedImageView rvReadNotifyThumbnail) {
    this.rootView = rootView;
    this.readNotifyCreatedDate = readNotifyCreatedDate;
    this.readNotifyDescription = readNotifyDescription;
    this.readNotifyTitle = readNotifyTitle;
    this.rvReadNotifyThumbnail = rvReadNotifyThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvReadNotifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvReadNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row's own root rather than the parent, which bind
    // needs. When a parent is given, it still supplies the layout parameters.
    View root = inflater.inflate(R.layout.rv_read_notify_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvReadNotifyItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the shared error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.read_notify_created_date;
      TextView readNotifyCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (readNotifyCreatedDate == null) {
        break missingId;
      }

      id = R.id.read_notify_description;
      TextView readNotifyDescription = ViewBindings.findChildViewById(rootView, id);
      if (readNotifyDescription == null) {
        break missingId;
      }

      id = R.id.read_notify_title;
      TextView readNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (readNotifyTitle == null) {
        break missingId;
      }

      id = R.id.rv_read_notify_thumbnail;
      RoundedImageView rvReadNotifyThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (rvReadNotifyThumbnail == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here.
      return new RvReadNotifyItemBinding((ConstraintLayout) rootView, readNotifyCreatedDate,
          readNotifyDescription, readNotifyTitle, rvReadNotifyThumbnail);
    }
    // getResourceName gives the full package:type/name form, so the message identifies the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
