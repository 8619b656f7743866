/*
 * View binding, not data binding, for the loading section: inflate creates the layout and bind
 * wraps its root, the only view kept. VideoPlayerBindingImpl calls bind on the included root it
 * finds.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import soft.media.vnpt.vn.vinasport.R;

/**
 * View binding for video_player_loading, included by video_player. It holds only the root.
 */
public final class VideoPlayerLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VideoPlayerLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply, then adds the view
    // explicitly. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.video_player_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerLoadingBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null root is rejected here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view. The cast throws if it is not a LinearLayout.
    return new VideoPlayerLoadingBinding((LinearLayout) rootView);
  }
}
