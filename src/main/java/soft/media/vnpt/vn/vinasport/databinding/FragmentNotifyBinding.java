/*
 * Gives typed access to the notification screen layout: a toolbar with back and read-all buttons
 * and a title text, a refresh container around a notification list, a panel for an empty list, and
 * nested error and loading panels held as child bindings. An instance is obtained by inflating
 * R.layout.fragment_notify through a static inflate overload or by wrapping an existing view with
 * bind. In both cases the data binding library builds the concrete subclass, which passes every
 * view into the constructor once.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import soft.media.vnpt.vn.vinasport.R;

public abstract class FragmentNotifyBinding extends ViewDataBinding {
  /**
   * The toolbar widgets are exposed as separate fields, so callers can attach click handlers and
   * set the title directly.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnTitle;

  /**
   * A plain container with no child binding, shown or hidden by callers when the list has no
   * items.
   */
  @NonNull
  public final LinearLayout emptyNotifyLayout;

  /**
   * A child binding for an included layout rather than a plain view. Its inner views are reached
   * through it.
   */
  @NonNull
  public final ErrorConnectLayoutBinding errorPanel;

  @NonNull
  public final ImageButton iconReadAll;

  /**
   * A second child binding, of the same loading-layout type that the news screen uses.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final RecyclerView notifyRecycleView;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called by a subclass with views and child bindings it has already resolved. Each one is stored
   * once in a final field.
   */
  protected FragmentNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, TextView btnTitle, LinearLayout emptyNotifyLayout,
      ErrorConnectLayoutBinding errorPanel, ImageButton iconReadAll, LoadingLayoutBinding loadingLayout,
      RecyclerView notifyRecycleView, TwinklingRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnTitle = btnTitle;
    this.emptyNotifyLayout = emptyNotifyLayout;
    this.errorPanel = errorPanel;
    this.iconReadAll = iconReadAll;
    this.loadingLayout = loadingLayout;
    this.notifyRecycleView = notifyRecycleView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Forwards to the four-argument overload with the library's default binding component.
   */
  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root. With attachToRoot false, root only supplies layout parameters, and the
   * caller must add the view.
   */
  @NonNull
  @Deprecated
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNotifyBinding)ViewDataBinding.<FragmentNotifyBinding>inflateInternal(inflater, R.layout.fragment_notify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, through the two-argument overload.
   */
  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, without parent layout parameters.
    return (FragmentNotifyBinding)ViewDataBinding.<FragmentNotifyBinding>inflateInternal(inflater, R.layout.fragment_notify, null, false, component);
  }

  /**
   * Binds an existing fragment_notify view with the default component.
   */
  public static FragmentNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (FragmentNotifyBinding)bind(component, view, R.layout.fragment_notify);
  }
}
