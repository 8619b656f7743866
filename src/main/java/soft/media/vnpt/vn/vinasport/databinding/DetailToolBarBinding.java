package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import soft.media.vnpt.vn.vinasport.R;

/**
 * Typed holder for the views of detail_tool_bar. Each field is set once in the constructor and
 * never reassigned.
 */
public abstract class DetailToolBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  /**
   * The root view of the layout, the same object as getRoot().
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The views must
   * arrive in exactly this parameter order.
   */
  protected DetailToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DetailToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while detail_tool_bar maps to this binding type.
    return (DetailToolBarBinding)ViewDataBinding.<DetailToolBarBinding>inflateInternal(inflater, R.layout.detail_tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static DetailToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and no parent layout params are applied.
    return (DetailToolBarBinding)ViewDataBinding.<DetailToolBarBinding>inflateInternal(inflater, R.layout.detail_tool_bar, null, false, component);
  }

  public static DetailToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from detail_tool_bar, or the cast fails.
    return (DetailToolBarBinding)bind(component, view, R.layout.detail_tool_bar);
  }
}
