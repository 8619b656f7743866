package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import soft.media.vnpt.vn.vinasport.R;

/**
 * Binding for dialog_upgradate_success. The layout has no views the code reaches by id, so it
 * holds only the root.
 */
public abstract class DialogUpgradateSuccessBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the base class tracks.
   */
  protected DialogUpgradateSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogUpgradateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpgradateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while dialog_upgradate_success maps to this binding type.
    return (DialogUpgradateSuccessBinding)ViewDataBinding.<DialogUpgradateSuccessBinding>inflateInternal(inflater, R.layout.dialog_upgradate_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpgradateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpgradateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and no parent layout params are applied.
    return (DialogUpgradateSuccessBinding)ViewDataBinding.<DialogUpgradateSuccessBinding>inflateInternal(inflater, R.layout.dialog_upgradate_success, null, false, component);
  }

  public static DialogUpgradateSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpgradateSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from dialog_upgradate_success, or the cast fails.
    return (DialogUpgradateSuccessBinding)bind(component, view, R.layout.dialog_upgradate_success);
  }
}
