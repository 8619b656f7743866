/*
 * Concrete binding for the news layout. It owns two included child bindings for the error and
 * loading panels. The static tables place the children in slots 1 and 2, the id-mapped views in
 * slots 3 to 11, and the root in slot 0. The private constructor casts each slot and registers the
 * children as contained bindings. From then on, invalidation, pending checks, lifecycle owner and
 * binding passes all fan out from this binding to both children. The dirty flag has three bits:
 * one per child and one for the whole binding.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import soft.media.vnpt.vn.vinasport.BR;
import soft.media.vnpt.vn.vinasport.R;

public class FragmentNewsBindingImpl extends FragmentNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve entries, one per slot in the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Index 0 means the includes sit directly under the root. Entries at the same position
        // match up: for example, "error_connect_layout" goes to slot 1 with
        // R.layout.error_connect_layout.
        sIncludes.setIncludes(0, 
            new String[] {"error_connect_layout", "loading_layout"},
            new int[] {1, 2},
            new int[] {R.layout.error_connect_layout,
                R.layout.loading_layout});
        // The id-mapped views start at slot 3 because slots 0 to 2 are taken by the root and the
        // two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabCategory, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.nest_scrollview, 5);
        sViewsWithIds.put(R.id.lnContent, 6);
        sViewsWithIds.put(R.id.sliderContent, 7);
        sViewsWithIds.put(R.id.viewpager_news, 8);
        sViewsWithIds.put(R.id.sliderDots, 9);
        sViewsWithIds.put(R.id.result_content, 10);
        sViewsWithIds.put(R.id.news_recycle_view, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All bits start set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, two includes and nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields, numbered 0 and 1, for the child bindings.
        // onFieldChange handles those numbers.
        super(bindingComponent, root, 2
            , (soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Links each child to this binding, so the child's rebind requests go through this binding
        // instead of being scheduled separately.
        setContainedBinding(this.errorPanel);
        setContainedBinding(this.loadingLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks the whole binding. The child bits stay clear because the children
                // are invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        errorPanel.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if its own bits are set or if either child still has work.
        if (errorPanel.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so anything they observe follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        errorPanel.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading panel and 1 is the error panel, matching flag bits 0x1 and
        // 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeErrorPanel((soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding LoadingLayout, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole child changed. It sets bit 0x1; for example, flags that were
            // 0 become 1, so hasPendingBindings returns true. Any other field id is ignored and
            // returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeErrorPanel(soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding ErrorPanel, int fieldId) {
        switch (fieldId) {
            // Same as the loading panel case, but it sets bit 0x2, so a change on both children
            // leaves 0x3.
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
            // Clears every flag before the child passes run, so a change reported during those
            // passes sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so a pass consists of flushing each child.
        executeBindingsOn(errorPanel);
        executeBindingsOn(loadingLayout);
    }
    /* flag mapping
        flag 0 (0x1L): loadingLayout
        flag 1 (0x2L): errorPanel
        flag 2 (0x4L): null
    flag mapping end*/
}
