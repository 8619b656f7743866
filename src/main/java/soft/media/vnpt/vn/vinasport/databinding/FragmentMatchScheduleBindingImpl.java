/*
 * Concrete binding for the match schedule layout. A static table maps five view ids to array slots
 * 1 to 5. mapBindings fills that array from the view tree, and the private constructor casts the
 * slots into the parent's fields. The layout declares no variables. A single dirty flag, guarded
 * by the object's lock, is the only state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;

public class FragmentMatchScheduleBindingImpl extends FragmentMatchScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags are present, so only views found by id are mapped.
        sIncludes = null;
        // Each value is the slot index in the bindings array, with slot 0 reserved for the root.
        // The private constructor reads slots 1 to 5 by these exact numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(soft.media.vnpt.vn.vinasport.R.id.chip_group, 1);
        sViewsWithIds.put(soft.media.vnpt.vn.vinasport.R.id.calendar_chip, 2);
        sViewsWithIds.put(soft.media.vnpt.vn.vinasport.R.id.result_chip, 3);
        sViewsWithIds.put(soft.media.vnpt.vn.vinasport.R.id.matchRecycleView, 4);
        sViewsWithIds.put(soft.media.vnpt.vn.vinasport.R.id.result_match, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All bits start set, so the binding stays pending until the first pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMatchScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMatchScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The arguments follow the parent's parameter
        // order, not slot order: for example, calendarChip comes from slot 2 and chipGroup from
        // slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout tag on the root and stores this binding on the root view, so it can be
        // found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, as noted in the mapping comment below.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is nothing to match and every change report
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
