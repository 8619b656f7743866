/*
 * Declares the typed handles for the sea-game subject fragment layout and the static entry points
 * that inflate that layout or wrap a view already inflated from it. A concrete subclass maps the
 * views and passes them to the protected constructor, which stores each one in a public final
 * field exactly once. Every inflate and bind overload is tied to R.layout.fragment_seagame_subject
 * and delegates to ViewDataBinding.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import soft.media.vnpt.vn.vinasport.R;

public abstract class FragmentSeagameSubjectBinding extends ViewDataBinding {

    public final android.widget.ImageButton btnBack;

    public final android.widget.TextView btnTitle;

    /**
     * Bindings of included layouts rather than plain views; their inner views are reached through
     * these objects.
     */
    public final soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding errorPanel;

    public final soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding loadingLayout;

    public final androidx.recyclerview.widget.RecyclerView newsRecycleView;

    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout;

    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * _localFieldCount is the number of observable local fields the subclass tracks; each view
     * argument is stored exactly as given, with no null check.
     */
    protected FragmentSeagameSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton btnBack
        , android.widget.TextView btnTitle
        , soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding errorPanel
        , soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding loadingLayout
        , androidx.recyclerview.widget.RecyclerView newsRecycleView
        , com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnTitle = btnTitle;
        this.errorPanel = errorPanel;
        this.loadingLayout = loadingLayout;
        this.newsRecycleView = newsRecycleView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentSeagameSubjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSeagameSubjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSeagameSubjectBinding>inflateInternal(inflater, R.layout.fragment_seagame_subject, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSeagameSubjectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSeagameSubjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSeagameSubjectBinding>inflateInternal(inflater, R.layout.fragment_seagame_subject, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_seagame_subject, using the default component,
     * instead of inflating a new one.
     */
    public static FragmentSeagameSubjectBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSeagameSubjectBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSeagameSubjectBinding)bind(component, view, R.layout.fragment_seagame_subject);
    }
}
