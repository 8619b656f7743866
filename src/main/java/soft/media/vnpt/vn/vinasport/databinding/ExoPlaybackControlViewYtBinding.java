/*
 * Wraps the YouTube-style playback control layout. inflate builds the view tree without attaching
 * it, optionally adds it to the parent, and hands the root to bind. bind looks up seven required
 * children by id and builds the holder only when every one is found; getRoot then returns the
 * ConstraintLayout root. If any child is missing, bind throws an exception naming the first
 * missing id instead.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import soft.media.vnpt.vn.vinasport.R;

public final class ExoPlaybackControlViewYtBinding implements ViewBinding {
  /**
   * The root is kept private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout exoLlControls;

  @NonNull
  public final LinearLayout exoLlTimebar;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton fullscreenButton;

  private ExoPlaybackControlViewYtBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout exoLlControls, @NonNull LinearLayout exoLlTimebar,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageButton fullscreenButton) {
    this.rootView = rootView;
    this.exoLlControls = exoLlControls;
    this.exoLlTimebar = exoLlTimebar;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.fullscreenButton = fullscreenButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlViewYtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewYtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the add
    // is done explicitly below. parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.exo_playback_control_view_yt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlViewYtBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Any null lookup leaves this labeled block early and skips the return. For example, if
    // exo_play is absent, the first three lookups succeed, id is R.id.exo_play, and that name ends
    // up in the exception message.
    missingId: {
      id = R.id.exo_ll_controls;
      LinearLayout exoLlControls = ViewBindings.findChildViewById(rootView, id);
      if (exoLlControls == null) {
        break missingId;
      }

      id = R.id.exo_ll_timebar;
      LinearLayout exoLlTimebar = ViewBindings.findChildViewById(rootView, id);
      if (exoLlTimebar == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.fullscreen_button;
      ImageButton fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind fails with a ClassCastException if it is
      // handed any other root type.
      return new ExoPlaybackControlViewYtBinding((ConstraintLayout) rootView, exoLlControls,
          exoLlTimebar, exoPause, exoPlay, exoPosition, exoProgress, fullscreenButton);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
