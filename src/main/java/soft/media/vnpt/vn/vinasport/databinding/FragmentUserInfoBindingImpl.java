/*
 * Concrete binding for the user-info layout. The static tables map the two includes and 24 view
 * ids onto a 27-slot array, and the constructor casts each slot into its public field. No
 * expressions are bound, so rebinding only clears mDirtyFlags and forwards to the error and
 * loading bindings. The dirty bits are shared state, guarded by a lock on this object. Local field
 * ids and flag bits are ordered errorPanel first, the reverse of the user-guide binding.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import soft.media.vnpt.vn.vinasport.BR;
import soft.media.vnpt.vn.vinasport.R;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 27 slots: 0 is the root, 1 and 2 are the included error and loading bindings,
        // and 3 to 26 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"error_connect_layout", "loading_layout"},
            new int[] {1, 2},
            new int[] {R.layout.error_connect_layout,
                R.layout.loading_layout});
        // Slot numbers do not follow field order. For example, avatarLayout, the first view
        // argument of the constructor, is slot 7, and userInfoLayout is slot 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.btn_title, 5);
        sViewsWithIds.put(R.id.btn_edit, 6);
        sViewsWithIds.put(R.id.avatar_layout, 7);
        sViewsWithIds.put(R.id.update_avatar_layout, 8);
        sViewsWithIds.put(R.id.user_avatar, 9);
        sViewsWithIds.put(R.id.user_full_name, 10);
        sViewsWithIds.put(R.id.update_info_layout, 11);
        sViewsWithIds.put(R.id.input_info, 12);
        sViewsWithIds.put(R.id.inputPhoneNumber, 13);
        sViewsWithIds.put(R.id.inputNickName, 14);
        sViewsWithIds.put(R.id.inputGenderLayout, 15);
        sViewsWithIds.put(R.id.inputGender, 16);
        sViewsWithIds.put(R.id.inputDOB, 17);
        sViewsWithIds.put(R.id.confirm_update_button, 18);
        sViewsWithIds.put(R.id.user_info_layout, 19);
        sViewsWithIds.put(R.id.phone_info, 20);
        sViewsWithIds.put(R.id.phoneNumber, 21);
        sViewsWithIds.put(R.id.user_display, 22);
        sViewsWithIds.put(R.id.nick_name, 23);
        sViewsWithIds.put(R.id.gender_info, 24);
        sViewsWithIds.put(R.id.user_gender, 25);
        sViewsWithIds.put(R.id.user_dob, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 27-slot array that the private constructor
        // unpacks; the 27 must match the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot. Slot 18 (confirm_update_button)
        // must be an AppCompatButton, or construction fails with a ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.EditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            );
        // Makes this binding the parent of both includes, so their rebinds are driven from here.
        this.setContainedBinding(this.errorPanel);
        this.setContainedBinding(this.loadingLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup on the view finds this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is the full-rebind bit; assigning instead of OR-ing drops bits 0 and 1,
                // which the full rebind covers anyway.
                mDirtyFlags = 0x4L;
        }
        errorPanel.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own bits are checked under the lock and the nested bindings are checked after it;
        // any dirty one yields true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing; any variable id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorPanel.setLifecycleOwner(lifecycleOwner);
        // Nested bindings get the same owner, so anything they observe follows this screen's
        // lifecycle.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unlike the user-guide binding, local field 0 is errorPanel and 1 is loadingLayout here,
        // and the bits follow that order; the ids are not interchangeable between the two classes.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorPanel((soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLoadingLayout((soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorPanel(soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding ErrorPanel, int fieldId) {
        // A BR._all change sets bit 0x1 and returns true so a rebind is requested; any other field
        // id changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLayout(soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding LoadingLayout, int fieldId) {
        // The same rule for loadingLayout, using bit 0x2.
        if (fieldId == BR._all) {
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
            // Clearing first means a change that arrives while the nested bindings execute sets a
            // new bit and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorPanel);
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorPanel
        flag 1 (0x2L): loadingLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
