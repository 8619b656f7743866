/*
 * Exposes the two views of dialog_login_warning as final typed fields and offers static factories
 * that either inflate the layout or wrap a view that is already inflated. The non-deprecated
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal or bind and cast the result to this type.
 * DialogLoginWarningBindingImpl supplies the located views through the protected constructor.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import soft.media.vnpt.vn.vinasport.R;

/**
 * Typed holder for the views of dialog_login_warning. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class DialogLoginWarningBinding extends ViewDataBinding {
  /**
   * The view with id btn_positive, taken from slot 2 of the subclass's binding array.
   */
  @NonNull
  public final Button btnPositive;

  /**
   * The view with id tv_ignore, taken from slot 1 of the subclass's binding array.
   */
  @NonNull
  public final TextView tvIgnore;

  /**
   * Receives views the subclass has already located; the base class keeps the root and the
   * component.
   */
  protected DialogLoginWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPositive, TextView tvIgnore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.tvIgnore = tvIgnore;
  }

  @NonNull
  public static DialogLoginWarningBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil holds, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginWarningBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while dialog_login_warning maps to this binding type.
    return (DialogLoginWarningBinding)ViewDataBinding.<DialogLoginWarningBinding>inflateInternal(inflater, R.layout.dialog_login_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup as above, but with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root gets no parent layout params and the caller must
    // attach it.
    return (DialogLoginWarningBinding)ViewDataBinding.<DialogLoginWarningBinding>inflateInternal(inflater, R.layout.dialog_login_warning, null, false, component);
  }

  public static DialogLoginWarningBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from dialog_login_warning, or the cast fails.
    return (DialogLoginWarningBinding)bind(component, view, R.layout.dialog_login_warning);
  }
}
