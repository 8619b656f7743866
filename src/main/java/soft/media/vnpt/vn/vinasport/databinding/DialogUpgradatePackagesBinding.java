/*
 * Exposes the title text, status image and message text of dialog_upgradate_packages as typed
 * fields, and offers static factories that either inflate that layout or bind a view already
 * inflated from it. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload. That overload asks
 * the base class for a binding of R.layout.dialog_upgradate_packages and casts it to this type.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import soft.media.vnpt.vn.vinasport.R;

/**
 * Typed holder for the views of dialog_upgradate_packages. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class DialogUpgradatePackagesBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView tvMessage;

  /**
   * Fields are filled in the parameter order dialogTitle, imageStatus, tvMessage. Subclasses must
   * pass the views in exactly this order, which need not match the order of their own view slots.
   */
  protected DialogUpgradatePackagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogTitle, ImageView imageStatus, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitle = dialogTitle;
    this.imageStatus = imageStatus;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogUpgradatePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpgradatePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while dialog_upgradate_packages maps to this binding type.
    return (DialogUpgradatePackagesBinding)ViewDataBinding.<DialogUpgradatePackagesBinding>inflateInternal(inflater, R.layout.dialog_upgradate_packages, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpgradatePackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpgradatePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the dialog root comes back detached, ready to be
    // handed to whatever hosts it.
    return (DialogUpgradatePackagesBinding)ViewDataBinding.<DialogUpgradatePackagesBinding>inflateInternal(inflater, R.layout.dialog_upgradate_packages, null, false, component);
  }

  public static DialogUpgradatePackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpgradatePackagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from dialog_upgradate_packages, or the cast fails.
    return (DialogUpgradatePackagesBinding)bind(component, view, R.layout.dialog_upgradate_packages);
  }
}
