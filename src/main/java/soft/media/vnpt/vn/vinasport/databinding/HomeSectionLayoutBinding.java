/*
 * Declares the typed view fields of home_section_layout and the static entry points that create or
 * attach a binding for it. Every inflate and bind overload ends in the data binding library. That
 * library supplies the concrete subclass, which fills the three fields through the protected
 * constructor. Overloads without a component use DataBindingUtil's default component.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import soft.media.vnpt.vn.vinasport.R;

public abstract class HomeSectionLayoutBinding extends ViewDataBinding {
  /**
   * The implementation fills this from slot 0, the root, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout frameTitle;

  @NonNull
  public final TextView sectionName;

  @NonNull
  public final TextView viewAll;

  /**
   * _localFieldCount is the number of observed fields, and the implementation passes 0.
   */
  protected HomeSectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout frameTitle, TextView sectionName, TextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameTitle = frameTitle;
    this.sectionName = sectionName;
    this.viewAll = viewAll;
  }

  @NonNull
  public static HomeSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_section_layout, attaching it to root only when attachToRoot is true,
    // and returns the binding made for it.
    return ViewDataBinding.<HomeSectionLayoutBinding>inflateInternal(inflater, R.layout.home_section_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated root gets no layout params from a parent.
    return ViewDataBinding.<HomeSectionLayoutBinding>inflateInternal(inflater, R.layout.home_section_layout, null, false, component);
  }

  public static HomeSectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from home_section_layout.
    return (HomeSectionLayoutBinding)bind(component, view, R.layout.home_section_layout);
  }
}
