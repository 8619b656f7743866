/*
 * An abstract holder of typed references to the views of fragment_notify_detail: back button,
 * title, date, search text, a WebView for the content, and one included loading layout. The static
 * inflate and bind overloads without a component delegate to their component-taking twins with
 * DataBindingUtil.getDefaultComponent(), and those twins cast the binding returned by
 * ViewDataBinding. A subclass supplies the views through the protected constructor, whose
 * parameter order differs from the slot order used in FragmentNotifyDetailBindingImpl.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import soft.media.vnpt.vn.vinasport.R;

/**
 * Typed holder for the views of fragment_notify_detail. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class FragmentNotifyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView contentSearch;

  @NonNull
  public final TextView createdDate;

  /**
   * A nested binding for an included layout, not a plain view.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  /**
   * A WebView that holds the notification's body content.
   */
  @NonNull
  public final WebView newsDetailContent;

  @NonNull
  public final TextView notifyTitle;

  /**
   * FragmentNotifyDetailBindingImpl passes 1 as _localFieldCount, the single slot observed for
   * loadingLayout.
   */
  protected FragmentNotifyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, TextView contentSearch, TextView createdDate,
      LoadingLayoutBinding loadingLayout, WebView newsDetailContent, TextView notifyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.contentSearch = contentSearch;
    this.createdDate = createdDate;
    this.loadingLayout = loadingLayout;
    this.newsDetailContent = newsDetailContent;
    this.notifyTitle = notifyTitle;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller attaches the
   * view.
   */
  @NonNull
  public static FragmentNotifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while fragment_notify_detail maps to this binding type.
    return (FragmentNotifyDetailBinding)ViewDataBinding.<FragmentNotifyDetailBinding>inflateInternal(inflater, R.layout.fragment_notify_detail, root, attachToRoot, component);
  }

  /**
   * Inflates detached with a null parent.
   */
  @NonNull
  public static FragmentNotifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNotifyDetailBinding)ViewDataBinding.<FragmentNotifyDetailBinding>inflateInternal(inflater, R.layout.fragment_notify_detail, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated fragment_notify_detail.
   */
  public static FragmentNotifyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotifyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from fragment_notify_detail, or the cast fails.
    return (FragmentNotifyDetailBinding)bind(component, view, R.layout.fragment_notify_detail);
  }
}
