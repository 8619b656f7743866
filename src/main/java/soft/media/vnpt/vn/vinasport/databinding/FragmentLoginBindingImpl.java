/*
 * Concrete binding for the login layout. A static table maps each view id to a slot in an array,
 * and mapBindings fills that array from the view tree. The private constructor casts each slot
 * into the matching parent field and wraps slot 1 in its own loading-panel binding. The layout has
 * no variables or observable fields. Binding state is therefore a single dirty flag: invalidateAll
 * sets it, hasPendingBindings reads it, and executeBindings clears it. All three touch it under
 * the object's lock.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import soft.media.vnpt.vn.vinasport.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags. The loading panel is found by plain id and wrapped by hand in
        // the constructor.
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so ids start at 1.
        // These numbers must match the indices read in the private constructor, or the casts there
        // hit the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_layout, 1);
        sViewsWithIds.put(R.id.login_guideline, 2);
        sViewsWithIds.put(R.id.inputNumber, 3);
        sViewsWithIds.put(R.id.login_btn, 4);
        sViewsWithIds.put(R.id.login_guideline_social, 5);
        sViewsWithIds.put(R.id.login_guide, 6);
        sViewsWithIds.put(R.id.social_login_layout, 7);
        sViewsWithIds.put(R.id.login3G, 8);
        sViewsWithIds.put(R.id.googleBtn, 9);
        sViewsWithIds.put(R.id.facebookBtn, 10);
        sViewsWithIds.put(R.id.skip_login_txt, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Every bit starts set, so the binding counts as pending until the first executeBindings pass
     * clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root in slot 0 plus eleven id-mapped views in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no local fields. Slot 1 becomes a
        // ProgressLoadingLayoutBinding when that view was found, and null when it was not.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (bindings[1] != null) ? soft.media.vnpt.vn.vinasport.databinding.ProgressLoadingLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout left on its root. setRootTag then stores this binding on the
        // root view, so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout has, as the mapping note at the end of the
                // class records.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings, instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending work.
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
        // The switch has no cases because no local fields are registered, so every change report
        // is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flags. After it,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
