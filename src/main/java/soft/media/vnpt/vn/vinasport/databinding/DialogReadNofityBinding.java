/*
 * Gives typed access to the two buttons of the dialog_read_nofity layout and offers static ways to
 * get this binding, either by inflating that layout or by binding a view already inflated from it.
 * Each inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and hands off to its deprecated twin, which calls the base
 * class with R.layout.dialog_read_nofity and casts the result. A concrete subclass supplies the
 * button references through the protected constructor.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import soft.media.vnpt.vn.vinasport.R;

/**
 * Typed holder for the views of dialog_read_nofity. Each field is set once in the constructor and
 * never reassigned.
 */
public abstract class DialogReadNofityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  /**
   * Called only by subclasses, which find the two buttons in the inflated tree and pass them in
   * this parameter order, negative before positive, together with the count of observable slots
   * the base class should track.
   */
  protected DialogReadNofityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative, Button btnPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
  }

  @NonNull
  public static DialogReadNofityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReadNofityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while dialog_read_nofity maps to this binding type.
    return (DialogReadNofityBinding)ViewDataBinding.<DialogReadNofityBinding>inflateInternal(inflater, R.layout.dialog_read_nofity, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReadNofityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReadNofityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root stays detached and the
    // caller must add it to a hierarchy itself.
    return (DialogReadNofityBinding)ViewDataBinding.<DialogReadNofityBinding>inflateInternal(inflater, R.layout.dialog_read_nofity, null, false, component);
  }

  public static DialogReadNofityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReadNofityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from dialog_read_nofity, or the cast fails.
    return (DialogReadNofityBinding)bind(component, view, R.layout.dialog_read_nofity);
  }
}
