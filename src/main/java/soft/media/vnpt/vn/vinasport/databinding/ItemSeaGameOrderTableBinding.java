/*
 * Binds item_sea_game_order_table: seven required child views, one ImageView and six TextViews,
 * under a ConstraintLayout root. inflate builds the tree without letting the inflater attach it,
 * adds it to the parent only on request, and hands the root to bind. bind looks the ids up one at
 * a time and either returns the finished binding or throws with the first missing id.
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

public final class ItemSeaGameOrderTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bronzeNumber;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView goldNumber;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView silverNumber;

  @NonNull
  public final TextView totalMetal;

  /**
   * Private, so instances exist only after bind has found all seven views.
   */
  private ItemSeaGameOrderTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bronzeNumber, @NonNull ImageView countryFlag,
      @NonNull TextView countryName, @NonNull TextView goldNumber, @NonNull TextView orderNumber,
      @NonNull TextView silverNumber, @NonNull TextView totalMetal) {
    this.rootView = rootView;
    this.bronzeNumber = bronzeNumber;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
    this.goldNumber = goldNumber;
    this.orderNumber = orderNumber;
    this.silverNumber = silverNumber;
    this.totalMetal = totalMetal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeaGameOrderTableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeaGameOrderTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the next step; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_sea_game_order_table, parent, false);
    // attachToParent true requires a parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeaGameOrderTableBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in the declared order, which is not screen order. For example, if countryName
    // and totalMetal are both absent, countryName is reported and totalMetal is never searched.
    missingId: {
      id = R.id.bronzeNumber;
      TextView bronzeNumber = ViewBindings.findChildViewById(rootView, id);
      if (bronzeNumber == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.goldNumber;
      TextView goldNumber = ViewBindings.findChildViewById(rootView, id);
      if (goldNumber == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.silverNumber;
      TextView silverNumber = ViewBindings.findChildViewById(rootView, id);
      if (silverNumber == null) {
        break missingId;
      }

      id = R.id.totalMetal;
      TextView totalMetal = ViewBindings.findChildViewById(rootView, id);
      if (totalMetal == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // seven lookups have passed.
      return new ItemSeaGameOrderTableBinding((ConstraintLayout) rootView, bronzeNumber,
          countryFlag, countryName, goldNumber, orderNumber, silverNumber, totalMetal);
    }
    // Only reached through a break. getResourceName returns the package:id/name form placed after
    // the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
