/*
 * Declares the single-image banner slide binding for the data-binding framework, along with its
 * static factories. Each inflate overload goes through ViewDataBinding.inflateInternal with the
 * slider_banner layout. Each bind overload goes through ViewDataBinding.bind with the same layout.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so a subclass supplies the image view through the protected constructor.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import soft.media.vnpt.vn.vinasport.R;

public abstract class SliderBannerBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView newsSliderItemImg;

  protected SliderBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView newsSliderItemImg) {
    // The superclass is set up before the image field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.newsSliderItemImg = newsSliderItemImg;
  }

  @NonNull
  public static SliderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attach flag pass through, paired with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SliderBannerBinding>inflateInternal(inflater, R.layout.slider_banner, root, attachToRoot, component);
  }

  @NonNull
  public static SliderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the slide is inflated unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<SliderBannerBinding>inflateInternal(inflater, R.layout.slider_banner, null, false, component);
  }

  @NonNull
  public static SliderBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework picks the binding from the layout id, and the cast narrows its ViewDataBinding
    // result to this type.
    return (SliderBannerBinding)bind(component, view, R.layout.slider_banner);
  }
}
