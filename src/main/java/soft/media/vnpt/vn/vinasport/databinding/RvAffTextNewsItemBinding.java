package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import soft.media.vnpt.vn.vinasport.R;

/**
 * Binding for rv_aff_text_news_item. The layout has no views the code reaches by id, so it holds
 * only the root.
 */
public abstract class RvAffTextNewsItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the base class tracks.
   */
  protected RvAffTextNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RvAffTextNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvAffTextNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while rv_aff_text_news_item maps to this binding type.
    return (RvAffTextNewsItemBinding)ViewDataBinding.<RvAffTextNewsItemBinding>inflateInternal(inflater, R.layout.rv_aff_text_news_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvAffTextNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvAffTextNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and no parent layout params are applied.
    return (RvAffTextNewsItemBinding)ViewDataBinding.<RvAffTextNewsItemBinding>inflateInternal(inflater, R.layout.rv_aff_text_news_item, null, false, component);
  }

  public static RvAffTextNewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvAffTextNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from rv_aff_text_news_item, or the cast fails.
    return (RvAffTextNewsItemBinding)bind(component, view, R.layout.rv_aff_text_news_item);
  }
}
