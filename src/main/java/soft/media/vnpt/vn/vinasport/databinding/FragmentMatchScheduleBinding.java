/*
 * Gives typed access to the match schedule layout: two chips inside a chip group, a list for
 * matches and a result text. Callers get an instance either by inflating
 * R.layout.fragment_match_schedule through a static inflate overload or by wrapping an existing
 * view with bind. The data binding library then builds the concrete subclass, which supplies every
 * view to the constructor exactly once.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import soft.media.vnpt.vn.vinasport.R;

public abstract class FragmentMatchScheduleBinding extends ViewDataBinding {
  @NonNull
  public final Chip calendarChip;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final RecyclerView matchRecycleView;

  @NonNull
  public final Chip resultChip;

  @NonNull
  public final TextView resultMatch;

  /**
   * Called by a subclass with views it has already found. The fields are final, so these
   * references never change afterwards.
   */
  protected FragmentMatchScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip calendarChip, ChipGroup chipGroup, RecyclerView matchRecycleView, Chip resultChip,
      TextView resultMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarChip = calendarChip;
    this.chipGroup = chipGroup;
    this.matchRecycleView = matchRecycleView;
    this.resultChip = resultChip;
    this.resultMatch = resultMatch;
  }

  /**
   * Uses the default binding component and forwards to the four-argument overload.
   */
  @NonNull
  public static FragmentMatchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under root. With attachToRoot false, root only supplies layout parameters,
   * and the caller adds the view later.
   */
  @NonNull
  @Deprecated
  public static FragmentMatchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMatchScheduleBinding)ViewDataBinding.<FragmentMatchScheduleBinding>inflateInternal(inflater, R.layout.fragment_match_schedule, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent through the two-argument overload.
   */
  @NonNull
  public static FragmentMatchScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached and ignores parent layout
    // parameters.
    return (FragmentMatchScheduleBinding)ViewDataBinding.<FragmentMatchScheduleBinding>inflateInternal(inflater, R.layout.fragment_match_schedule, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from this layout, using the default component.
   */
  public static FragmentMatchScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class for the view.
    return (FragmentMatchScheduleBinding)bind(component, view, R.layout.fragment_match_schedule);
  }
}
