/*
 * An abstract holder of typed references to the views of fragment_interacted_news, with static
 * factories that inflate the layout or bind an already inflated view. errorPanel and loadingLayout
 * are nested bindings of included layouts, not plain views. Each overload without a component
 * delegates to its component-taking twin with DataBindingUtil.getDefaultComponent(), and that twin
 * casts the binding returned by ViewDataBinding's inflateInternal or bind. A subclass supplies
 * every view through the protected constructor, in its parameter order.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import soft.media.vnpt.vn.vinasport.R;

/**
 * Typed holder for the views of fragment_interacted_news. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class FragmentInteractedNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnTitle;

  /**
   * A nested binding for the included error layout; its views are reached through it.
   */
  @NonNull
  public final ErrorConnectLayoutBinding errorPanel;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final RecyclerView newsRecycleView;

  /**
   * The pull-to-refresh container from the refreshlayout library.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final TextView resultMessage;

  /**
   * _localFieldCount is the number of observed slots the subclass reserves;
   * FragmentInteractedNewsBindingImpl passes 2, one for each include.
   */
  protected FragmentInteractedNewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, TextView btnTitle,
      ErrorConnectLayoutBinding errorPanel, LoadingLayoutBinding loadingLayout,
      RecyclerView newsRecycleView, TwinklingRefreshLayout refreshLayout, TextView resultMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnTitle = btnTitle;
    this.errorPanel = errorPanel;
    this.loadingLayout = loadingLayout;
    this.newsRecycleView = newsRecycleView;
    this.refreshLayout = refreshLayout;
    this.resultMessage = resultMessage;
  }

  /**
   * When attachToRoot is false, the inflated view is not added to root, but root still supplies
   * its layout parameters.
   */
  @NonNull
  public static FragmentInteractedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteractedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while fragment_interacted_news maps to this binding type.
    return (FragmentInteractedNewsBinding)ViewDataBinding.<FragmentInteractedNewsBinding>inflateInternal(inflater, R.layout.fragment_interacted_news, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and detached, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentInteractedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteractedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentInteractedNewsBinding)ViewDataBinding.<FragmentInteractedNewsBinding>inflateInternal(inflater, R.layout.fragment_interacted_news, null, false, component);
  }

  /**
   * Reuses the default component, like the inflate overloads.
   */
  public static FragmentInteractedNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInteractedNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from fragment_interacted_news, or the cast fails.
    return (FragmentInteractedNewsBinding)bind(component, view, R.layout.fragment_interacted_news);
  }
}
