/*
 * View binding for the retry section. bind looks up the try-again button under the given root and
 * wraps the root and the button together, while inflate creates the layout first and then calls
 * bind. Unlike the loading binding, a missing child throws an exception that names the missing
 * view.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soft.media.vnpt.vn.vinasport.R;

/**
 * View binding for video_player_retry, included by video_player: the root and its retry button.
 */
public final class VideoPlayerRetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton appCompatButtonTryAgain;

  private VideoPlayerRetryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton appCompatButtonTryAgain) {
    this.rootView = rootView;
    this.appCompatButtonTryAgain = appCompatButtonTryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so layout params come from the parent, then adds the view only when
    // asked. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.video_player_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerRetryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to the shared error path below, with id still
    // holding the searched id. Without the button, the message reads "Missing required view with
    // ID: " followed by its full resource name in the form package:id/appCompatButtonTryAgain.
    missingId: {
      id = R.id.appCompatButtonTryAgain;
      AppCompatButton appCompatButtonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButtonTryAgain == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout, even when the
      // button is found.
      return new VideoPlayerRetryBinding((LinearLayout) rootView, appCompatButtonTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
