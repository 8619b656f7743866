/*
 * Gives typed access to the five views of the rv_package_item layout through Android data binding:
 * two TextViews, a RoundedImageView thumbnail and the register and unregister buttons. Callers go
 * through the static inflate and bind methods. Each ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.rv_package_item. A subclass then passes the views it found to
 * the protected constructor, which keeps them in final public fields. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one.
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

import com.makeramen.roundedimageview.RoundedImageView;

import soft.media.vnpt.vn.vinasport.R;

public abstract class RvPackageItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for as
   * long as the binding exists.
   */
  @NonNull
  public final TextView packageCommand;

  @NonNull
  public final TextView packageSyntax;

  @NonNull
  public final RoundedImageView packageThumbnail;

  @NonNull
  public final Button registerPackageBtn;

  @NonNull
  public final Button unregisterPackageBtn;

  /**
   * The view parameters are in alphabetical field order, so a subclass must pass the two Buttons
   * last, register before unregister. _localFieldCount is the number of observable fields the
   * superclass tracks.
   */
  protected RvPackageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView packageCommand, TextView packageSyntax, RoundedImageView packageThumbnail,
      Button registerPackageBtn, Button unregisterPackageBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packageCommand = packageCommand;
    this.packageSyntax = packageSyntax;
    this.packageThumbnail = packageThumbnail;
    this.registerPackageBtn = registerPackageBtn;
    this.unregisterPackageBtn = unregisterPackageBtn;
  }

  @NonNull
  public static RvPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params. The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<RvPackageItemBinding>inflateInternal(inflater, R.layout.rv_package_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the view is returned detached.
    return ViewDataBinding.<RvPackageItemBinding>inflateInternal(inflater, R.layout.rv_package_item, null, false, component);
  }

  public static RvPackageItemBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvPackageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated rv_package_item layout.
    return (RvPackageItemBinding)bind(component, view, R.layout.rv_package_item);
  }
}
