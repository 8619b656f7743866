/*
 * Declares the typed handles for the search fragment layout and the static entry points that
 * inflate it or bind an existing view to it. The handles cover the back button, the search input
 * views, the hot and recent keyword panels, the result list with its refresh layout, and the
 * bindings of the included loading and error layouts. A concrete subclass maps the inflated views
 * and passes them to the protected constructor, which stores each one in a public final field.
 * Every inflate and bind overload is tied to R.layout.fragment_search and delegates the work to
 * ViewDataBinding.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import soft.media.vnpt.vn.vinasport.R;

public abstract class FragmentSearchBinding extends ViewDataBinding {

    public final android.widget.ImageButton btnBack;

    public final android.widget.TextView contentSearch;

    public final android.widget.EditText edtDetailTextsearch;

    /**
     * A binding of an included layout rather than a view; the error panel's own views are reached
     * through it.
     */
    public final soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding errorPanel;

    public final androidx.recyclerview.widget.RecyclerView hotKeywordRecycleView;

    public final android.widget.LinearLayout keywordPanel;

    public final android.widget.LinearLayout linearLayout;

    /**
     * Also an included layout's binding, used the same way as errorPanel.
     */
    public final soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding loadingLayout;

    public final androidx.core.widget.NestedScrollView nestScrollview;

    /**
     * This container is the layout's root view, placed in slot 0 by the subclass mapping.
     */
    public final android.widget.LinearLayout newsDetailContainer;

    public final androidx.recyclerview.widget.RecyclerView recentKeywordRecycleView;

    public final android.widget.LinearLayout recentSearchLayout;

    public final androidx.recyclerview.widget.RecyclerView resultNewsRecycleView;

    public final android.widget.TextView resultSearch;

    /**
     * An appcompat SearchView, exposed alongside the EditText edtDetailTextsearch; this class does
     * not tie the two together.
     */
    public final androidx.appcompat.widget.SearchView searchDetailTextsearch;

    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout searchRefreshLayout;

    public final android.widget.TextView searchTitle;

    /**
     * _localFieldCount is the number of observable local fields the subclass tracks; the
     * constructor does no checks and stores each argument once.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton btnBack
        , android.widget.TextView contentSearch
        , android.widget.EditText edtDetailTextsearch
        , soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding errorPanel
        , androidx.recyclerview.widget.RecyclerView hotKeywordRecycleView
        , android.widget.LinearLayout keywordPanel
        , android.widget.LinearLayout linearLayout
        , soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding loadingLayout
        , androidx.core.widget.NestedScrollView nestScrollview
        , android.widget.LinearLayout newsDetailContainer
        , androidx.recyclerview.widget.RecyclerView recentKeywordRecycleView
        , android.widget.LinearLayout recentSearchLayout
        , androidx.recyclerview.widget.RecyclerView resultNewsRecycleView
        , android.widget.TextView resultSearch
        , androidx.appcompat.widget.SearchView searchDetailTextsearch
        , com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout searchRefreshLayout
        , android.widget.TextView searchTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.contentSearch = contentSearch;
        this.edtDetailTextsearch = edtDetailTextsearch;
        this.errorPanel = errorPanel;
        this.hotKeywordRecycleView = hotKeywordRecycleView;
        this.keywordPanel = keywordPanel;
        this.linearLayout = linearLayout;
        this.loadingLayout = loadingLayout;
        this.nestScrollview = nestScrollview;
        this.newsDetailContainer = newsDetailContainer;
        this.recentKeywordRecycleView = recentKeywordRecycleView;
        this.recentSearchLayout = recentSearchLayout;
        this.resultNewsRecycleView = resultNewsRecycleView;
        this.resultSearch = resultSearch;
        this.searchDetailTextsearch = searchDetailTextsearch;
        this.searchRefreshLayout = searchRefreshLayout;
        this.searchTitle = searchTitle;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }
    /**
     * Binds a view already inflated from fragment_search, using the default component.
     */
    public static FragmentSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
    }
}
