/*
 * Holds the root ConstraintLayout of rv_calendar_section and its date_section TextView, using
 * plain view binding rather than the data binding runtime. Both inflate overloads inflate the
 * layout and finish in bind. bind looks up the child view and either builds the binding or throws,
 * naming the missing id.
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

import soft.media.vnpt.vn.vinasport.R;

public final class RvCalendarSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateSection;

  private RvCalendarSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateSection) {
    this.rootView = rootView;
    this.dateSection = dateSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCalendarSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCalendarSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the view exists before bind runs, then attaches
    // it by hand. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_calendar_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCalendarSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup, so leaving this labelled block leaves id holding the view
    // that was not found.
    missingId: {
      id = R.id.date_section;
      TextView dateSection = ViewBindings.findChildViewById(rootView, id);
      if (dateSection == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new RvCalendarSectionBinding((ConstraintLayout) rootView, dateSection);
    }
    // Turns the numeric id into its resource name, of the form package:id/date_section, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
