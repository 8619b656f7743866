/*
 * Binds item_order_table: six required child views, one ImageView and five TextViews, under a
 * ConstraintLayout root. inflate creates the views without letting the inflater attach them, adds
 * them to the parent itself when asked, then passes the root to bind. bind searches the ids in the
 * declared order and throws a NullPointerException naming the first one absent.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soft.media.vnpt.vn.vinasport.R;

public final class ItemOrderTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clubLogo;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final TextView difference;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView round;

  @NonNull
  public final TextView totalPoint;

  /**
   * Private, so bind is the only path, and it calls this only once all six views are found.
   */
  private ItemOrderTableBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clubLogo,
      @NonNull TextView clubName, @NonNull TextView difference, @NonNull TextView orderNumber,
      @NonNull TextView round, @NonNull TextView totalPoint) {
    this.rootView = rootView;
    this.clubLogo = clubLogo;
    this.clubName = clubName;
    this.difference = difference;
    this.orderNumber = orderNumber;
    this.round = round;
    this.totalPoint = totalPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a given parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_order_table, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTableBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The order here decides which id is reported. For example, if both difference and round are
    // missing, the message names difference, because round is never searched.
    missingId: {
      id = R.id.clubLogo;
      ImageView clubLogo = ViewBindings.findChildViewById(rootView, id);
      if (clubLogo == null) {
        break missingId;
      }

      id = R.id.clubName;
      TextView clubName = ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.difference;
      TextView difference = ViewBindings.findChildViewById(rootView, id);
      if (difference == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.round;
      TextView round = ViewBindings.findChildViewById(rootView, id);
      if (round == null) {
        break missingId;
      }

      id = R.id.totalPoint;
      TextView totalPoint = ViewBindings.findChildViewById(rootView, id);
      if (totalPoint == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here.
      return new ItemOrderTableBinding((ConstraintLayout) rootView, clubLogo, clubName, difference,
          orderNumber, round, totalPoint);
    }
    // Only reached through a break. The name has the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
