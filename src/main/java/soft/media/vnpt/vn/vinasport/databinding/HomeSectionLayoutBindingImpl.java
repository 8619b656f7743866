/*
 * Concrete binding for home_section_layout. It maps the root and two text views with ids into a
 * 3-slot array and passes them to the abstract parent. With no variables, includes or observed
 * fields, its only state is the dirty-flag word, which invalidateAll sets and executeBindings
 * clears without touching any view.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import soft.media.vnpt.vn.vinasport.R;

public class HomeSectionLayoutBindingImpl extends HomeSectionLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null.
        sIncludes = null;
        // Slot 0 is the root, and section_name and view_all take slots 1 and 2, which gives the
        // count of 3 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.section_name, 1);
        sViewsWithIds.put(R.id.view_all, 2);
    }

    public HomeSectionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeSectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag now that mapping is done.
        this.frameTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 
     * @return true if the binding has pending updates that must be rebound to the views. False otherwise.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
      * Invalidates all the data bindings, causing a request to rerun all the data binding
      * logic.
      */
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L is the only flag and means everything must be rebound.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
