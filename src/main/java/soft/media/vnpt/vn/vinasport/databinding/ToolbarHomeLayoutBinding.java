/*
 * Abstract data binding for the home toolbar. The static inflate and bind methods hand the
 * toolbar_home_layout id to ViewDataBinding, which creates the concrete subclass. That subclass's
 * constructor finds the three buttons and passes them up to the constructor here. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one explicitly.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import soft.media.vnpt.vn.vinasport.R;

/**
 * Typed holder for the views of toolbar_home_layout. Each field is set once in the constructor and
 * never reassigned.
 */
public abstract class ToolbarHomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNoUser;

  @NonNull
  public final ImageButton btnNotification;

  @NonNull
  public final ImageButton btnSearch;

  /**
   * The views arrive by position, so the subclass must pass them in this order: btnNoUser,
   * btnNotification, btnSearch. Note that btnNotification comes before btnSearch here, while their
   * slots in the id map run the other way, 3 before 2.
   */
  protected ToolbarHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnNoUser, ImageButton btnNotification, ImageButton btnSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoUser = btnNoUser;
    this.btnNotification = btnNotification;
    this.btnSearch = btnSearch;
  }

  @NonNull
  public static ToolbarHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the overload below, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while toolbar_home_layout maps to this binding type.
    return (ToolbarHomeLayoutBinding)ViewDataBinding.<ToolbarHomeLayoutBinding>inflateInternal(inflater, R.layout.toolbar_home_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params from a parent and
    // stays detached, so the caller must add it to a container.
    return (ToolbarHomeLayoutBinding)ViewDataBinding.<ToolbarHomeLayoutBinding>inflateInternal(inflater, R.layout.toolbar_home_layout, null, false, component);
  }

  public static ToolbarHomeLayoutBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below finds the binding for an already
    // inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from toolbar_home_layout, or the cast fails.
    return (ToolbarHomeLayoutBinding)bind(component, view, R.layout.toolbar_home_layout);
  }
}
