package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import soft.media.vnpt.vn.vinasport.R;

/**
 * Typed holder for the views of loading_layout. Each field is set once in the constructor and
 * never reassigned.
 */
public abstract class LoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeGroupLoading;

  /**
   * Its drawable is an AnimationDrawable that callers start and stop.
   */
  @NonNull
  public final ImageView ivLoading;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The views must
   * arrive in exactly this parameter order.
   */
  protected LoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeGroupLoading, ImageView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeGroupLoading = homeGroupLoading;
    this.ivLoading = ivLoading;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while loading_layout maps to this binding type.
    return (LoadingLayoutBinding)ViewDataBinding.<LoadingLayoutBinding>inflateInternal(inflater, R.layout.loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and no parent layout params are applied.
    return (LoadingLayoutBinding)ViewDataBinding.<LoadingLayoutBinding>inflateInternal(inflater, R.layout.loading_layout, null, false, component);
  }

  public static LoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from loading_layout, or the cast fails.
    return (LoadingLayoutBinding)bind(component, view, R.layout.loading_layout);
  }
}
