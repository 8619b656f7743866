package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import soft.media.vnpt.vn.vinasport.R;

/**
 * Holds the single RecyclerView of the fragment_tournaments_dialog layout. It offers inflate and
 * bind overloads that pass that layout id to ViewDataBinding, which returns the binding registered
 * for it. The field is set once in the constructor.
 */
public abstract class FragmentTournamentsDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerNewsProvince;

  /**
   * The subclass passes the count of observed local fields. For this layout that count is zero,
   * because nothing is observed.
   */
  protected FragmentTournamentsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerNewsProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerNewsProvince = recyclerNewsProvince;
  }

  /**
   * Uses the default component. The root is added to parent only when attachToParent is true, and
   * a null parent leaves the XML layout params unused.
   */
  @NonNull
  public static FragmentTournamentsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTournamentsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTournamentsDialogBinding>inflateInternal(inflater, R.layout.fragment_tournaments_dialog, parent, attachToParent, component);
  }

  /**
   * Inflates detached, so the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentTournamentsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTournamentsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTournamentsDialogBinding>inflateInternal(inflater, R.layout.fragment_tournaments_dialog, null, false, component);
  }

  /**
   * The view must be the root of a fragment_tournaments_dialog layout, since the lookup uses that
   * layout id.
   */
  @NonNull
  public static FragmentTournamentsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTournamentsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding made for this layout.
    return (FragmentTournamentsDialogBinding)bind(component, view, R.layout.fragment_tournaments_dialog);
  }
}
