/*
 * Connects a fragment_package view tree to the typed fields of FragmentPackageBinding and keeps
 * its two nested bindings in step with it. The static tables tell mapBindings which slot of an
 * 11-entry array each view or included layout lands in, and the private constructor casts those
 * slots into the fields. Invalidation, pending checks, lifecycle owner and execution are each
 * forwarded to errorPanel and loadingLayout. A whole-object change in either nested binding sets
 * its own bit in mDirtyFlags. No expressions are evaluated here, so executeBindings only clears
 * the flags and flushes the children.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPackageBindingImpl extends FragmentPackageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: the root at 0, the two includes at 1 and 2, and the eight id-bearing views at
        // 3 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Both includes sit directly under the root (slot 0); error_connect_layout fills slot 1
        // and loading_layout slot 2, matching the bindings[1] and bindings[2] casts below.
        sIncludes.setIncludes(0, 
            new String[] {"error_connect_layout", "loading_layout"},
            new int[] {1, 2},
            new int[] {soft.media.vnpt.vn.vinasport.R.layout.error_connect_layout, soft.media.vnpt.vn.vinasport.R.layout.loading_layout});
        // Maps view ids to array slots; a view whose id is not listed here, and that is neither
        // the root nor an include, gets no slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(soft.media.vnpt.vn.vinasport.R.id.toolbar, 3);
        sViewsWithIds.put(soft.media.vnpt.vn.vinasport.R.id.btn_back, 4);
        sViewsWithIds.put(soft.media.vnpt.vn.vinasport.R.id.btn_title, 5);
        sViewsWithIds.put(soft.media.vnpt.vn.vinasport.R.id.refresh_layout, 6);
        sViewsWithIds.put(soft.media.vnpt.vn.vinasport.R.id.nest_scrollview, 7);
        sViewsWithIds.put(soft.media.vnpt.vn.vinasport.R.id.lnContent, 8);
        sViewsWithIds.put(soft.media.vnpt.vn.vinasport.R.id.news_recycle_view, 9);
        sViewsWithIds.put(soft.media.vnpt.vn.vinasport.R.id.result_message, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled array that the private
        // constructor unpacks; its size must stay equal to the 11 used for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields. Slot 0 is loadingLayout and slot 1 is
        // errorPanel, the order onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Registers each nested binding as contained in this one, so that a rebind it requests is
        // routed through this binding.
        setContainedBinding(this.errorPanel);
        setContainedBinding(this.loadingLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings recognises the root by its layout tag; once mapping is done the tag is
        // cleared so it does not stay on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Leaves only the catch-all flag 0x4 set, so the first scheduled pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops the per-child bits 0x1 and 0x2, since a full
                // rebind covers them.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated as well, so their own state is refreshed on the same
        // pass.
        errorPanel.invalidateAll();
        loadingLayout.invalidateAll();
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock; the children are checked afterwards, outside it,
            // because they keep their own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Nothing is stored; true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to each nested binding, so all three observe under one
        // lifecycle.
        errorPanel.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slot order behind the 2 passed in the constructor; a true
        // return tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeErrorPanel((soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding LoadingLayout, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == soft.media.vnpt.vn.vinasport.BR._all) {
            synchronized(this) {
                    // Example: with mDirtyFlags at 0 this yields 0x1, and hasPendingBindings then
                    // returns true until executeBindings resets it. Any other field id reports no
                    // change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorPanel(soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding ErrorPanel, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == soft.media.vnpt.vn.vinasport.BR._all) {
            // Same pattern as onChangeLoadingLayout but with bit 0x2; from 0x1 it gives 0x3.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during execution
            // sets a bit that stays pending for the next pass.
            mDirtyFlags = 0;
        }
        // Both nested bindings are flushed on every pass, whichever bit was set.
        executeBindingsOn(errorPanel);
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingLayout
        flag 1 (0x2L): errorPanel
        flag 2 (0x4L): null
    flag mapping end*/
}
