/*
 * Holds the root ConstraintLayout of rv_notify_item and its four child views, using plain view
 * binding rather than the data binding runtime. Both inflate overloads inflate the layout and
 * finish in bind. bind looks up the children in a fixed order: created date, description, title,
 * then thumbnail. It stops at the first one that is missing and throws with that view's resource
 * name. Otherwise it passes all four to the private constructor, whose fields then hold them for
 * the life of the binding.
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

public final class RvNotifyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notifyCreatedDate;

  @NonNull
  public final TextView notifyDescription;

  @NonNull
  public final TextView notifyTitle;

  @NonNull
  public final RoundedImageView rvNotifyThumbnail;

  private RvNotifyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notifyCreatedDate, @NonNull TextView notifyDescription,
      @NonNull TextView notifyTitle, @NonNull RoundedImageView rvNotifyThumbnail) {
    this.rootView = rootView;
    this.notifyCreatedDate = notifyCreatedDate;
    this.notifyDescription = notifyDescription;
    this.notifyTitle = notifyTitle;
    this.rvNotifyThumbnail = rvNotifyThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvNotifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so bind sees a complete view, and adds it to parent
    // only afterwards. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_notify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvNotifyItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching. If notify_title is missing, for example, the label is
    // left with id equal to R.id.notify_title, and the message names that view even though the
    // earlier two were found.
    missingId: {
      id = R.id.notify_created_date;
      TextView notifyCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (notifyCreatedDate == null) {
        break missingId;
      }

      id = R.id.notify_description;
      TextView notifyDescription = ViewBindings.findChildViewById(rootView, id);
      if (notifyDescription == null) {
        break missingId;
      }

      id = R.id.notify_title;
      TextView notifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifyTitle == null) {
        break missingId;
      }

      id = R.id.rv_notify_thumbnail;
      RoundedImageView rvNotifyThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifyThumbnail == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new RvNotifyItemBinding((ConstraintLayout) rootView, notifyCreatedDate,
          notifyDescription, notifyTitle, rvNotifyThumbnail);
    }
    // Resolves the failing id to its name, of the form package:id/notify_title, for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
