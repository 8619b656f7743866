/*
 * Gives typed, non-null references to six views of the fragment_result_match layout, plus static
 * factories that inflate that layout or attach to an existing root. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the @Deprecated overloads that take
 * one, which hand R.layout.fragment_result_match to ViewDataBinding. The protected constructor is
 * the only place the final fields are assigned, so a subclass must supply every view there.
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
import androidx.recyclerview.widget.RecyclerView;

import soft.media.vnpt.vn.vinasport.R;

public abstract class FragmentResultMatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView clubText;

  @NonNull
  public final TextView difference;

  @NonNull
  public final RecyclerView orderRecycleView;

  @NonNull
  public final ConstraintLayout resultHeader;

  @NonNull
  public final TextView resultOrder;

  @NonNull
  public final TextView round;

  /**
   * Unlike FragmentPackageBinding, no nested bindings appear among the parameters, and
   * FragmentResultMatchBindingImpl passes 0 for _localFieldCount.
   */
  protected FragmentResultMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clubText, TextView difference, RecyclerView orderRecycleView,
      ConstraintLayout resultHeader, TextView resultOrder, TextView round) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clubText = clubText;
    this.difference = difference;
    this.orderRecycleView = orderRecycleView;
    this.resultHeader = resultHeader;
    this.resultOrder = resultOrder;
    this.round = round;
  }

  @NonNull
  public static FragmentResultMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResultMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated root to parent; false with a non-null parent only
    // borrows its layout parameters.
    return ViewDataBinding.<FragmentResultMatchBinding>inflateInternal(inflater, R.layout.fragment_result_match, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentResultMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResultMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching: the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentResultMatchBinding>inflateInternal(inflater, R.layout.fragment_result_match, null, false, component);
  }

  @NonNull
  public static FragmentResultMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResultMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_result_match layout; the cast narrows the base
    // binding type that bind returns.
    return (FragmentResultMatchBinding)bind(component, view, R.layout.fragment_result_match);
  }
}
