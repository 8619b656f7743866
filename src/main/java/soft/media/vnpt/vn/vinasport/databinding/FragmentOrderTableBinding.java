/*
 * Exposes the view pager, tab layout and selector row of fragment_order_table as final typed
 * fields. Instances come from the inflate overloads, which inflate the layout anew, or from bind,
 * which wraps a view already inflated from it. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one. The
 * data binding runtime then picks the concrete subclass for the layout id.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import soft.media.vnpt.vn.vinasport.R;

/**
 * Typed holder for the views of fragment_order_table. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class FragmentOrderTableBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager orderViewPager;

  @NonNull
  public final TabLayout tabCategory;

  /**
   * Holds the TextView leagueName, which callers reach by id.
   */
  @NonNull
  public final LinearLayout tournamentSelector;

  /**
   * Subclasses call this with views they have already located in the inflated tree. The base class
   * keeps the component, the root and the count of observed fields.
   */
  protected FragmentOrderTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager orderViewPager, TabLayout tabCategory, LinearLayout tournamentSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderViewPager = orderViewPager;
    this.tabCategory = tabCategory;
    this.tournamentSelector = tournamentSelector;
  }

  /**
   * Attaches the inflated root to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentOrderTableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderTableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while fragment_order_table maps to this binding type.
    return (FragmentOrderTableBinding)ViewDataBinding.<FragmentOrderTableBinding>inflateInternal(inflater, R.layout.fragment_order_table, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOrderTableBinding)ViewDataBinding.<FragmentOrderTableBinding>inflateInternal(inflater, R.layout.fragment_order_table, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default component.
   */
  public static FragmentOrderTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from fragment_order_table, or the cast fails.
    return (FragmentOrderTableBinding)bind(component, view, R.layout.fragment_order_table);
  }
}
