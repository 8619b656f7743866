/*
 * Concrete binding for the user settings layout. It walks the inflated view tree once, collects
 * each view that has an id into an array, and passes those views to the abstract parent's
 * constructor. The layout declares no variables and observes no fields, so the dirty-flag cycle
 * does no real work: invalidateAll sets a flag and requests a rebind, and executeBindings later
 * clears that flag without touching any view. hasPendingBindings reports true between those two
 * steps.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import soft.media.vnpt.vn.vinasport.R;

public class FragmentUserSettingBindingImpl extends FragmentUserSettingBinding {

    /**
     * Null because the layout contains no included sub-layouts that would need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is taken by
        // the root, so ids use slots 1 to 35. The array size of 36 must stay exactly one more than
        // the highest slot. Adding a view means adding an id here, giving it a new slot, and
        // adding a matching argument in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.header_background, 2);
        sViewsWithIds.put(R.id.back_btn_layout, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.user_info, 5);
        sViewsWithIds.put(R.id.user_avatar, 6);
        sViewsWithIds.put(R.id.userDisplayName, 7);
        sViewsWithIds.put(R.id.setting_button, 8);
        sViewsWithIds.put(R.id.pack_info_area, 9);
        sViewsWithIds.put(R.id.ic_pack, 10);
        sViewsWithIds.put(R.id.save_news_area, 11);
        sViewsWithIds.put(R.id.ic_save, 12);
        sViewsWithIds.put(R.id.personal_layout, 13);
        sViewsWithIds.put(R.id.user_info_title, 14);
        sViewsWithIds.put(R.id.liked_news, 15);
        sViewsWithIds.put(R.id.liked_social, 16);
        sViewsWithIds.put(R.id.liked_social_tile, 17);
        sViewsWithIds.put(R.id.google_layout, 18);
        sViewsWithIds.put(R.id.ic_google, 19);
        sViewsWithIds.put(R.id.googleName, 20);
        sViewsWithIds.put(R.id.facebook_layout, 21);
        sViewsWithIds.put(R.id.facebook_icon, 22);
        sViewsWithIds.put(R.id.facebookName, 23);
        sViewsWithIds.put(R.id.share_app_layout, 24);
        sViewsWithIds.put(R.id.share_app_icon, 25);
        sViewsWithIds.put(R.id.notificationSwitch, 26);
        sViewsWithIds.put(R.id.application_about_layout, 27);
        sViewsWithIds.put(R.id.application_title, 28);
        sViewsWithIds.put(R.id.service_introductions, 29);
        sViewsWithIds.put(R.id.pay_policy, 30);
        sViewsWithIds.put(R.id.service_policy, 31);
        sViewsWithIds.put(R.id.privacy_policy, 32);
        sViewsWithIds.put(R.id.promotion, 33);
        sViewsWithIds.put(R.id.application_version, 34);
        sViewsWithIds.put(R.id.logout_button, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUserSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree under root once. It places the root in slot 0 and each
        // view whose id is listed in sViewsWithIds in that id's slot. The resulting array feeds
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentUserSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot registered for its id. For example, application_about_layout
        // was put in slot 27, and bindings[27] goes first because applicationAboutLayout sorts
        // first alphabetically. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[35]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 holds the layout root, a ConstraintLayout. No public field exposes it; it is
        // reached through getRoot().
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Schedules the first binding pass. Because the layout has no expressions, that pass only
        // clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of mDirtyFlags share the lock on this with hasPendingBindings and
        // executeBindings, so a clear cannot interleave with a set.
        synchronized(this) {
                // 0x1 is the only flag this layout defines, and it stands for an
                // invalidate-everything request.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variableId, because the layout declares no variables
     * to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false. No observable is ever registered here, so nothing can mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, since there are no binding expressions to apply to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
