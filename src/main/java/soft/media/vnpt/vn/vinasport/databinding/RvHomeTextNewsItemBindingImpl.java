/*
 * Finds the views of rv_home_text_news_item once and passes them to RvHomeTextNewsItemBinding. The
 * public constructor calls mapBindings with nine slots: slot 0 holds the root ConstraintLayout,
 * and slots 1 to 8 hold the views listed in sViewsWithIds. The private constructor casts each slot
 * into the parent's fields, then starts the first binding pass. There are no variables or observed
 * fields, so each pass only raises and clears mDirtyFlags.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import soft.media.vnpt.vn.vinasport.R;

public class RvHomeTextNewsItemBindingImpl extends RvHomeTextNewsItemBinding {

    /**
     * Null, meaning mapBindings has no included layouts to descend into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id the array slot mapBindings stores it in. The numbers must agree
        // with the constructor's indexes. For example, home_number_like is put at 8 and reaches
        // homeNumberLike as bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_home_news_thumbnail, 1);
        sViewsWithIds.put(R.id.home_news_title, 2);
        sViewsWithIds.put(R.id.data_source_layout, 3);
        sViewsWithIds.put(R.id.home_news_source, 4);
        sViewsWithIds.put(R.id.split_dot, 5);
        sViewsWithIds.put(R.id.home_posted_time_news, 6);
        sViewsWithIds.put(R.id.ic_like, 7);
        sViewsWithIds.put(R.id.home_number_like, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RvHomeTextNewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: one for the root and one for each of the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RvHomeTextNewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, consistent with onFieldChange never observing anything.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag once mapBindings is done with it, then setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single flag bit used here.
                // hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind arranges for executeBindings to run later rather than inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so the
            // read sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and discards the value, because this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. No view is written, because there are no binding expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
