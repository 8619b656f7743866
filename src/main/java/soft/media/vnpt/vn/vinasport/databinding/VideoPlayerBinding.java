/*
 * Abstract data binding for the video player screen. Besides the player view and its overlay, it
 * holds two nested view bindings for the loading and retry sections that the layout includes. The
 * static inflate and bind overloads resolve the default component and pass the video_player layout
 * id to ViewDataBinding. ViewDataBinding creates the concrete subclass, which fills these fields
 * through the constructor.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import soft.media.vnpt.vn.vinasport.R;
import soft.media.vnpt.vn.vinasport.common.customview.youtubeview.view.DoubleTapPlayerView;
import soft.media.vnpt.vn.vinasport.common.customview.youtubeview.view.YouTubeOverlay;

/**
 * Typed holder for the views of video_player. Each field is set once in the constructor and never
 * reassigned.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {
  /**
   * Set from whatever the subclass passes, which is null when mapBindings found no view in that
   * slot.
   */
  @NonNull
  public final VideoPlayerLoadingBinding linearLayoutLoading;

  /**
   * linearLayoutRetry and linearLayoutLoading are nested view bindings for included layouts.
   */
  @NonNull
  public final VideoPlayerRetryBinding linearLayoutRetry;

  /**
   * The custom player view and overlay are cast directly from slots 1 and 2 of the subclass's
   * binding array. A view of another type in those slots makes construction fail with a
   * ClassCastException.
   */
  @NonNull
  public final DoubleTapPlayerView previewPlayerView;

  @NonNull
  public final YouTubeOverlay ytOverlay;

  /**
   * The four views arrive by position: loading, retry, player, overlay. The subclass's super call
   * must keep exactly this order.
   */
  protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoPlayerLoadingBinding linearLayoutLoading, VideoPlayerRetryBinding linearLayoutRetry,
      DoubleTapPlayerView previewPlayerView, YouTubeOverlay ytOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutLoading = linearLayoutLoading;
    this.linearLayoutRetry = linearLayoutRetry;
    this.previewPlayerView = previewPlayerView;
    this.ytOverlay = ytOverlay;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while video_player maps to this binding type.
    return (VideoPlayerBinding)ViewDataBinding.<VideoPlayerBinding>inflateInternal(inflater, R.layout.video_player, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is left detached and without parent
    // layout params, so the caller attaches it.
    return (VideoPlayerBinding)ViewDataBinding.<VideoPlayerBinding>inflateInternal(inflater, R.layout.video_player, null, false, component);
  }

  public static VideoPlayerBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the deprecated overload, which looks up the
    // existing binding for the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from video_player, or the cast fails.
    return (VideoPlayerBinding)bind(component, view, R.layout.video_player);
  }
}
