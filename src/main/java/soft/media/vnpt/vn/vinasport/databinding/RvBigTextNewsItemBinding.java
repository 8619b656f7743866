/*
 * Gives typed access to the eight views of the rv_big_text_news_item layout through Android data
 * binding. Callers get an instance only through the static inflate and bind methods. Each of these
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.rv_big_text_news_item. A subclass then receives the views found in the layout and
 * passes them to the protected constructor, which stores them in final public fields. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so every path
 * shares one implementation.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import soft.media.vnpt.vn.vinasport.R;

public abstract class RvBigTextNewsItemBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it points at the same view for
   * the life of the binding. Callers read it directly instead of calling findViewById.
   */
  @NonNull
  public final ConstraintLayout dataSourceLayout;

  @NonNull
  public final TextView homeNewsSource;

  @NonNull
  public final TextView homeNewsTitle;

  @NonNull
  public final TextView homeNumberLike;

  @NonNull
  public final TextView homePostedTimeNews;

  @NonNull
  public final ImageView icLike;

  @NonNull
  public final RoundedImageView rvHomeNewsThumbnail;

  @NonNull
  public final LinearLayout splitDot;

  /**
   * The views arrive in alphabetical field order, not in layout order, so a subclass must pass
   * each one in exactly this position. _localFieldCount is the number of observable fields the
   * superclass tracks for this binding.
   */
  protected RvBigTextNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dataSourceLayout, TextView homeNewsSource, TextView homeNewsTitle,
      TextView homeNumberLike, TextView homePostedTimeNews, ImageView icLike,
      RoundedImageView rvHomeNewsThumbnail, LinearLayout splitDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataSourceLayout = dataSourceLayout;
    this.homeNewsSource = homeNewsSource;
    this.homeNewsTitle = homeNewsTitle;
    this.homeNumberLike = homeNumberLike;
    this.homePostedTimeNews = homePostedTimeNews;
    this.icLike = icLike;
    this.rvHomeNewsThumbnail = rvHomeNewsThumbnail;
    this.splitDot = splitDot;
  }

  @NonNull
  public static RvBigTextNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvBigTextNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated row. The row is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<RvBigTextNewsItemBinding>inflateInternal(inflater, R.layout.rv_big_text_news_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvBigTextNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation as above, for inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvBigTextNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the view is returned detached, and the layout_
    // attributes of its XML root are not resolved against any container.
    return ViewDataBinding.<RvBigTextNewsItemBinding>inflateInternal(inflater, R.layout.rv_big_text_news_item, null, false, component);
  }

  public static RvBigTextNewsItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvBigTextNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated rv_big_text_news_item layout.
    return (RvBigTextNewsItemBinding)bind(component, view, R.layout.rv_big_text_news_item);
  }
}
