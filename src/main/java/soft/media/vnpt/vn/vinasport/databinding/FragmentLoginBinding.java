/*
 * Gives typed access to the views of the login screen layout: a phone-number input, buttons for
 * the login choices, guide and skip texts, two guidelines, a social-login container and a nested
 * loading panel. An instance is obtained in one of two ways. The static inflate overloads create
 * the layout, and the bind overloads attach to a view that already exists. Both routes go through
 * the data binding library, which builds the concrete subclass and fills every final field once,
 * in the constructor.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import soft.media.vnpt.vn.vinasport.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton facebookBtn;

  @NonNull
  public final ImageButton googleBtn;

  @NonNull
  public final EditText inputNumber;

  /**
   * Held as a child binding rather than a raw view, so the loading panel's own views are reached
   * through this object.
   */
  @NonNull
  public final ProgressLoadingLayoutBinding loadingLayout;

  @NonNull
  public final ImageButton login3G;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView loginGuide;

  @NonNull
  public final Guideline loginGuideline;

  @NonNull
  public final Guideline loginGuidelineSocial;

  @NonNull
  public final TextView skipLoginTxt;

  @NonNull
  public final ConstraintLayout socialLoginLayout;

  /**
   * Subclasses pass in views they have already located. The fields are final, so these references
   * stay fixed for the life of the binding.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton facebookBtn, ImageButton googleBtn, EditText inputNumber,
      ProgressLoadingLayoutBinding loadingLayout, ImageButton login3G, Button loginBtn,
      TextView loginGuide, Guideline loginGuideline, Guideline loginGuidelineSocial,
      TextView skipLoginTxt, ConstraintLayout socialLoginLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookBtn = facebookBtn;
    this.googleBtn = googleBtn;
    this.inputNumber = inputNumber;
    this.loadingLayout = loadingLayout;
    this.login3G = login3G;
    this.loginBtn = loginBtn;
    this.loginGuide = loginGuide;
    this.loginGuideline = loginGuideline;
    this.loginGuidelineSocial = loginGuidelineSocial;
    this.skipLoginTxt = skipLoginTxt;
    this.socialLoginLayout = socialLoginLayout;
  }

  /**
   * Forwards to the four-argument overload with the library's default binding component, so both
   * calls return the same kind of binding.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_login with root as the parent. If attachToRoot is false, root only
   * supplies layout parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLoginBinding)ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * For callers with no parent at hand. It passes the default component to the two-argument
   * overload.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag inflate the layout detached, so no parent layout parameters
    // are applied to its root.
    return (FragmentLoginBinding)ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_login, using the default component.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
