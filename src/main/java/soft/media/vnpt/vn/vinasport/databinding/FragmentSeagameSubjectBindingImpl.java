/*
 * Maps the views of the sea-game subject fragment layout into the FragmentSeagameSubjectBinding
 * fields and keeps its two included layouts in step with it. Both includes hang directly under the
 * root: the error layout's binding fills slot 1 and the loading layout's fills slot 2. The
 * toolbar, back button, title, refresh layout and list are found by id in slots 3 to 7. Pending
 * work is a single dirty-flag word under the binding's own lock: include notifications and
 * invalidateAll set bits, and executeBindings clears them and runs each include's pending
 * bindings, error panel first.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import soft.media.vnpt.vn.vinasport.BR;
import soft.media.vnpt.vn.vinasport.R;

public class FragmentSeagameSubjectBindingImpl extends FragmentSeagameSubjectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all; slot 0 is the root ConstraintLayout that hosts both includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"error_connect_layout", "loading_layout"},
            new int[] {1, 2},
            new int[] {R.layout.error_connect_layout, R.layout.loading_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.btn_title, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.news_recycle_view, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSeagameSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 8-slot array from the two tables in a single pass over the tree
        // under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSeagameSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed includes, and each cast assumes the slot holds that view type.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding) bindings[1]
            , (soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Makes this binding the container of both includes, so their rebinds go through it.
        setContainedBinding(this.errorPanel);
        setContainedBinding(this.loadingLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's marker tag once the mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (errorPanel.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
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
        errorPanel.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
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
     * An any-property notice sets bit 0x1 (flags 0x4 become 0x5) and returns true; a
     * single-property notice returns false.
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
     * An any-property notice sets bit 0x2, so flags 0x5 become 0x7.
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
