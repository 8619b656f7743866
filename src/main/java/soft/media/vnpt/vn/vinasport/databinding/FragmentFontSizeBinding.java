/*
 * Wraps fragment_font_size, whose only view reached by id is a SeekBar, and gives static factories
 * that inflate the layout or bind a view already inflated from it. Overloads without a component
 * take DataBindingUtil.getDefaultComponent() and pass through to a deprecated overload, which asks
 * the base class for this layout's binding and casts it.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import soft.media.vnpt.vn.vinasport.R;

/**
 * Typed holder for the views of fragment_font_size. Each field is set once in the constructor and
 * never reassigned.
 */
public abstract class FragmentFontSizeBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBar;

  /**
   * The seek bar is the only view handed over; subclasses find it and pass it here together with
   * their observable slot count.
   */
  protected FragmentFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
  }

  @NonNull
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Requires a non-null parent. When attachToRoot is true the inflated root is added to that
    // parent; otherwise the parent only shapes the root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while fragment_font_size maps to this binding type.
    return (FragmentFontSizeBinding)ViewDataBinding.<FragmentFontSizeBinding>inflateInternal(inflater, R.layout.fragment_font_size, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and the
    // caller decides where it goes.
    return (FragmentFontSizeBinding)ViewDataBinding.<FragmentFontSizeBinding>inflateInternal(inflater, R.layout.fragment_font_size, null, false, component);
  }

  public static FragmentFontSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFontSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from fragment_font_size, or the cast fails.
    return (FragmentFontSizeBinding)bind(component, view, R.layout.fragment_font_size);
  }
}
