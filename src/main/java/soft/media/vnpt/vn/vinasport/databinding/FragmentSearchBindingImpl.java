/*
 * Builds FragmentSearchBinding for an inflated search layout by mapping 17 view slots and wiring
 * the loading and error includes, both placed directly under the root LinearLayout. The private
 * constructor unpacks the mapped array into the superclass fields, registers the includes, tags
 * the root and queues a first rebind. A single dirty-flag word guarded by the binding's own lock
 * records pending work: the loading include sets 0x1, the error include sets 0x2 and invalidateAll
 * sets 0x4. executeBindings clears the word and then runs each include's pending bindings, loading
 * layout first.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import soft.media.vnpt.vn.vinasport.BR;
import soft.media.vnpt.vn.vinasport.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 is the root, 1 holds the loading include's binding, 2 the error include's
        // binding, and 3 to 16 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout", "error_connect_layout"},
            new int[] {1, 2},
            new int[] {R.layout.loading_layout, R.layout.error_connect_layout});
        // Slots 0 to 2 are not listed here because the root and the two include bindings fill
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.search_detail_textsearch, 5);
        sViewsWithIds.put(R.id.edt_detail_textsearch, 6);
        sViewsWithIds.put(R.id.keywordPanel, 7);
        sViewsWithIds.put(R.id.hot_keyword_recycleView, 8);
        sViewsWithIds.put(R.id.recentSearchLayout, 9);
        sViewsWithIds.put(R.id.recent_keyword_recycleView, 10);
        sViewsWithIds.put(R.id.result_search, 11);
        sViewsWithIds.put(R.id.search_refresh_layout, 12);
        sViewsWithIds.put(R.id.nest_scrollview, 13);
        sViewsWithIds.put(R.id.search_title, 14);
        sViewsWithIds.put(R.id.content_search, 15);
        sViewsWithIds.put(R.id.result_news_recycleView, 16);
    }

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and hands the 17-slot array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout in slot 0 doubles as the newsDetailContainer field, so no separate
        // root field is kept; the 2 counts the observed includes.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[6]
            , (soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Registers both includes with this binding as their container, so their rebinds route
        // through it.
        setContainedBinding(this.errorPanel);
        setContainedBinding(this.loadingLayout);
        // Clears the marker tag on the root, which is newsDetailContainer.
        this.newsDetailContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Queues the first bind and leaves the flags at 0x4 until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        loadingLayout.invalidateAll();
        errorPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (errorPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
        errorPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeErrorPanel((soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only an any-property notice sets bit 0x1 and returns true; for example, flags 0x4 become
     * 0x5.
     */
    private boolean onChangeLoadingLayout(LoadingLayoutBinding LoadingLayout, int fieldId) {
        switch (fieldId) {
            // BR._all means any property changed
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule with bit 0x2: flags 0x5 become 0x7, and a single-property notice returns false.
     */
    private boolean onChangeErrorPanel(ErrorConnectLayoutBinding ErrorPanel, int fieldId) {
        switch (fieldId) {
            // BR._all means any property changed
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingLayout);
        executeBindingsOn(errorPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingLayout
        flag 1 (0x2L): errorPanel
        flag 2 (0x4L): null
    flag mapping end*/
}
