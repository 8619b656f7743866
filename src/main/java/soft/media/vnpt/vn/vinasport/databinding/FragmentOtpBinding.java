/*
 * Exposes the back button, confirm button, OTP entry view, message and resend texts of
 * fragment_otp as final typed fields, plus a nested binding for its included loading layout.
 * Instances come from the inflate overloads, which create a new view tree, or from bind, which
 * wraps one already inflated from the same layout. Overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take it.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;

import soft.media.vnpt.vn.vinasport.R;

/**
 * Typed holder for the views of fragment_otp. Each field is set once in the constructor and never
 * reassigned.
 */
public abstract class FragmentOtpBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button confirmButton;

  /**
   * A nested view binding for an included layout, not a plain view.
   */
  @NonNull
  public final ProgressLoadingLayoutBinding loadingLayout;

  @NonNull
  public final TextView otpMessage;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView resendOpt;

  /**
   * Subclasses pass the views and the nested binding already found in the tree. Each is stored
   * once, so later binding passes never swap them.
   */
  protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, Button confirmButton, ProgressLoadingLayoutBinding loadingLayout,
      TextView otpMessage, OtpView otpView, TextView resendOpt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.confirmButton = confirmButton;
    this.loadingLayout = loadingLayout;
    this.otpMessage = otpMessage;
    this.otpView = otpView;
    this.resendOpt = resendOpt;
  }

  /**
   * Adds the inflated root to root only if attachToRoot is true, using the default component.
   */
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while fragment_otp maps to this binding type.
    return (FragmentOtpBinding)ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the new root belongs to no view group until the caller adds
   * it.
   */
  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOtpBinding)ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
  }

  /**
   * Reuses a view that already exists rather than inflating, with the default component.
   */
  public static FragmentOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from fragment_otp, or the cast fails.
    return (FragmentOtpBinding)bind(component, view, R.layout.fragment_otp);
  }
}
