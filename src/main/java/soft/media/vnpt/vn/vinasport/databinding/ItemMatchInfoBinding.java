/*
 * Holds the nine required child views of item_match_info under a ConstraintLayout root. inflate
 * builds the view tree without letting the inflater attach it, adds it to the parent itself when
 * asked, and passes the root to bind. bind looks up each child in a fixed order and either builds
 * the binding or throws, naming the first id it could not find. The binding keeps only references
 * and has no update logic.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soft.media.vnpt.vn.vinasport.R;

public final class ItemMatchInfoBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clubLogoTeamA;

  @NonNull
  public final ImageView clubLogoTeamB;

  @NonNull
  public final TextView clubNameTeamA;

  @NonNull
  public final TextView clubNameTeamB;

  /**
   * The Guideline is also required, so binding a layout that lacks it fails like any other missing
   * view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView matchDay;

  @NonNull
  public final TextView matchScoreTeamA;

  @NonNull
  public final TextView matchScoreTeamB;

  @NonNull
  public final TextView matchTime;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemMatchInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clubLogoTeamA, @NonNull ImageView clubLogoTeamB,
      @NonNull TextView clubNameTeamA, @NonNull TextView clubNameTeamB,
      @NonNull Guideline guideline, @NonNull TextView matchDay, @NonNull TextView matchScoreTeamA,
      @NonNull TextView matchScoreTeamB, @NonNull TextView matchTime) {
    this.rootView = rootView;
    this.clubLogoTeamA = clubLogoTeamA;
    this.clubLogoTeamB = clubLogoTeamB;
    this.clubNameTeamA = clubNameTeamA;
    this.clubNameTeamB = clubNameTeamB;
    this.guideline = guideline;
    this.matchDay = matchDay;
    this.matchScoreTeamA = matchScoreTeamA;
    this.matchScoreTeamB = matchScoreTeamB;
    this.matchTime = matchTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. A non-null parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.item_match_info, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is reassigned before each lookup, so a break reports the first missing view in this
    // order. For example, if clubLogoTeamA and matchTime are both absent, the message names
    // clubLogoTeamA and matchTime is never searched.
    missingId: {
      id = R.id.clubLogoTeamA;
      ImageView clubLogoTeamA = ViewBindings.findChildViewById(rootView, id);
      if (clubLogoTeamA == null) {
        break missingId;
      }

      id = R.id.clubLogoTeamB;
      ImageView clubLogoTeamB = ViewBindings.findChildViewById(rootView, id);
      if (clubLogoTeamB == null) {
        break missingId;
      }

      id = R.id.clubNameTeamA;
      TextView clubNameTeamA = ViewBindings.findChildViewById(rootView, id);
      if (clubNameTeamA == null) {
        break missingId;
      }

      id = R.id.clubNameTeamB;
      TextView clubNameTeamB = ViewBindings.findChildViewById(rootView, id);
      if (clubNameTeamB == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.matchDay;
      TextView matchDay = ViewBindings.findChildViewById(rootView, id);
      if (matchDay == null) {
        break missingId;
      }

      id = R.id.matchScoreTeamA;
      TextView matchScoreTeamA = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreTeamA == null) {
        break missingId;
      }

      id = R.id.matchScoreTeamB;
      TextView matchScoreTeamB = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreTeamB == null) {
        break missingId;
      }

      id = R.id.matchTime;
      TextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws a ClassCastException even after
      // all nine children were found.
      return new ItemMatchInfoBinding((ConstraintLayout) rootView, clubLogoTeamA, clubLogoTeamB,
          clubNameTeamA, clubNameTeamB, guideline, matchDay, matchScoreTeamA, matchScoreTeamB,
          matchTime);
    }
    // Reached only through a break. getResourceName gives the full package:id/name form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
