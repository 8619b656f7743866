/*
 * Holds typed references to the retry button, guideline and text view of error_connect_layout, and
 * provides static factories that inflate the layout or attach to a view already inflated from it.
 * Overloads without a component argument look up DataBindingUtil.getDefaultComponent() and forward
 * to a deprecated overload, which delegates to the base class with R.layout.error_connect_layout.
 * FragmentHomeBinding holds an instance of this type as its errorPanel field, so this layout's
 * views are also reached from fragment_home.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import soft.media.vnpt.vn.vinasport.R;

/**
 * Typed holder for the views of error_connect_layout. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class ErrorConnectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTry;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textView9;

  /**
   * The three views are stored in the order given here, so a concrete subclass must pass them as
   * btnTry, guideline, textView9.
   */
  protected ErrorConnectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTry, Guideline guideline, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTry = btnTry;
    this.guideline = guideline;
    this.textView9 = textView9;
  }

  @NonNull
  public static ErrorConnectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorConnectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while error_connect_layout maps to this binding type.
    return (ErrorConnectLayoutBinding)ViewDataBinding.<ErrorConnectLayoutBinding>inflateInternal(inflater, R.layout.error_connect_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorConnectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorConnectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot return an unattached root. Use the three-argument
    // overload when the parent is known.
    return (ErrorConnectLayoutBinding)ViewDataBinding.<ErrorConnectLayoutBinding>inflateInternal(inflater, R.layout.error_connect_layout, null, false, component);
  }

  public static ErrorConnectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorConnectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from error_connect_layout, or the cast fails.
    return (ErrorConnectLayoutBinding)bind(component, view, R.layout.error_connect_layout);
  }
}
