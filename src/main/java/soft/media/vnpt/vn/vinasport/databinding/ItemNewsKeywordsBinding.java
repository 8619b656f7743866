/*
 * Wraps item_news_keywords: a ConstraintLayout root with one required TextView. inflate builds the
 * tree and attaches it only on request, and bind checks that the single child exists before
 * wrapping it.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soft.media.vnpt.vn.vinasport.R;

public final class ItemNewsKeywordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView keywordsValue;

  private ItemNewsKeywordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView keywordsValue) {
    this.rootView = rootView;
    this.keywordsValue = keywordsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the step below does that when requested.
    View root = inflater.inflate(R.layout.item_news_keywords, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsKeywordsBinding bind(@NonNull View rootView) {
    // With only one child to find, the lookup throws straight away instead of using a labeled
    // block.
    TextView keywordsValue = ViewBindings.findChildViewById(rootView, R.id.keywords_value);
    if (keywordsValue == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.keywords_value)));
    }

    // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
    return new ItemNewsKeywordsBinding((ConstraintLayout) rootView, keywordsValue);
  }
}
