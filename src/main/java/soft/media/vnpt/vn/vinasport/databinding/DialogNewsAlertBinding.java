/*
 * Exposes the four views of dialog_news_alert (two buttons and two text views) as final typed
 * fields and offers static factories that inflate the layout or wrap an inflated view. Each
 * non-deprecated overload fills in DataBindingUtil's default component and forwards to a
 * deprecated overload. That overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_news_alert and casts the result. DialogNewsAlertBindingImpl provides the located
 * views through the protected constructor.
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
 * Typed holder for the views of dialog_news_alert. Each field is set once in the constructor and
 * never reassigned.
 */
public abstract class DialogNewsAlertBinding extends ViewDataBinding {
  /**
   * The view with id btn_negative, from slot 3 of the subclass's binding array.
   */
  @NonNull
  public final Button btnNegative;

  /**
   * The view with id btn_positive, from slot 4.
   */
  @NonNull
  public final Button btnPositive;

  /**
   * The view with id tv_message, from slot 2.
   */
  @NonNull
  public final TextView tvMessage;

  /**
   * The view with id tv_title, from slot 1.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass's casts follow this parameter order (negative, positive, message, title);
   * reordering one side alone would assign views to the wrong fields.
   */
  protected DialogNewsAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative, Button btnPositive, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNewsAlertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewsAlertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while dialog_news_alert maps to this binding type.
    return (DialogNewsAlertBinding)ViewDataBinding.<DialogNewsAlertBinding>inflateInternal(inflater, R.layout.dialog_news_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewsAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup as above, but with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewsAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root has no parent layout params and must be
    // attached by the caller.
    return (DialogNewsAlertBinding)ViewDataBinding.<DialogNewsAlertBinding>inflateInternal(inflater, R.layout.dialog_news_alert, null, false, component);
  }

  public static DialogNewsAlertBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewsAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from dialog_news_alert, or the cast fails.
    return (DialogNewsAlertBinding)bind(component, view, R.layout.dialog_news_alert);
  }
}
