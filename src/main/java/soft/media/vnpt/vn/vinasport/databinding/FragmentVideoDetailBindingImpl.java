/*
 * Binds the video detail fragment layout. A static table gives each view a slot in a 31-entry
 * array, and the constructor casts those slots into the typed fields of the parent binding. Two
 * included layouts, the error panel and the loading layout, are kept as child bindings. No
 * variable is stored and executeBindings evaluates nothing of its own, so the dirty-flag word only
 * tracks a pending full rebind or a change in either child. executeBindings, invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass the call on to both children.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import soft.media.vnpt.vn.vinasport.BR;
import soft.media.vnpt.vn.vinasport.R;

public class FragmentVideoDetailBindingImpl extends FragmentVideoDetailBinding {

    /**
     * Included-layout table sized for every slot; only slot 0, the root, declares includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 is the total slot count: slot 0 is the root, slots 1 and 2 are the includes, and
        // slots 3 to 30 are views with ids. It must match the count passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // Includes under slot 0: error_connect_layout fills slot 1 and loading_layout fills slot
        // 2, which the constructor casts to ErrorConnectLayoutBinding and LoadingLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"error_connect_layout", "loading_layout"},
            new int[] {1, 2},
            new int[] {R.layout.error_connect_layout, R.layout.loading_layout});
        // Maps each view id to its slot. For example, R.id.btn_back goes to 4, and bindings[4]
        // becomes the first view argument, cast to ImageButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_tool_bar, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.main_container, 5);
        sViewsWithIds.put(R.id.video_player, 6);
        sViewsWithIds.put(R.id.close_imageView, 7);
        sViewsWithIds.put(R.id.play_imageView, 8);
        // Slot 9 is the last constructor argument, cast to TextView.
        sViewsWithIds.put(R.id.video_title, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.newsScrollView, 11);
        sViewsWithIds.put(R.id.keyword_recycleView, 12);
        sViewsWithIds.put(R.id.video_fullscreen_title, 13);
        sViewsWithIds.put(R.id.created_news_time, 14);
        sViewsWithIds.put(R.id.like_area, 15);
        sViewsWithIds.put(R.id.like_icon, 16);
        sViewsWithIds.put(R.id.numberLike, 17);
        sViewsWithIds.put(R.id.save_area, 18);
        sViewsWithIds.put(R.id.save_icon, 19);
        sViewsWithIds.put(R.id.share_news_area, 20);
        sViewsWithIds.put(R.id.share_news, 21);
        sViewsWithIds.put(R.id.share_text, 22);
        sViewsWithIds.put(R.id.comment_layout, 23);
        sViewsWithIds.put(R.id.comment_user_icon, 24);
        sViewsWithIds.put(R.id.comment_content_input, 25);
        sViewsWithIds.put(R.id.send_comment, 26);
        sViewsWithIds.put(R.id.comment_list_layout, 27);
        sViewsWithIds.put(R.id.comment_title, 28);
        sViewsWithIds.put(R.id.recycler_view_comment_list, 29);
        sViewsWithIds.put(R.id.load_more_comment, 30);
    }

    /**
     * Walks the root view once through mapBindings to fill the 31-slot array, then hands that
     * array to the private constructor.
     */
    public FragmentVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields this binding observes, the errorPanel and
        // loadingLayout children, which reach onFieldChange as ids 0 and 1. The view arguments
        // follow the parent constructor's parameter order, not slot order, so bindings[4] comes
        // before bindings[3].
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.EditText) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (soft.media.vnpt.vn.vinasport.common.customview.SingleViewTouchableMotionLayout) bindings[0]
            , (soft.media.vnpt.vn.vinasport.services.video.VideoPlayer) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Registers each included binding as a child so that its changes come back through
        // onFieldChange.
        setContainedBinding(this.errorPanel);
        setContainedBinding(this.loadingLayout);
        // Clears the tag on the root motion layout, bindings[0], now that its view has been
        // mapped.
        this.videoMotionLayout.setTag(null);
        // Stores this binding on the root view so that later bind calls on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 
     * @return true if the binding has pending updates that must be rebound to the views. False otherwise.
     */
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, and the children are asked afterwards outside it, so
        // a pending update in either included layout also counts.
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

    /**
      * Invalidates all the data bindings, causing a request to rerun all the data binding
      * logic.
      */
    public void invalidateAll() {
        synchronized(this) {
            // 0x4L is the bit above the two child flags and stands for a full rebind. Plain
            // assignment drops the child bits, and the children's own invalidateAll calls below
            // mark them dirty anyway.
            mDirtyFlags = 0x4L;
        }
        errorPanel.invalidateAll();
        loadingLayout.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both children the same lifecycle owner as this layout, so they observe under it.
        super.setLifecycleOwner(lifecycleOwner);
        errorPanel.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the children: 0 is errorPanel and 1 is loadingLayout.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorPanel((soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLoadingLayout((soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorPanel(soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding ErrorPanel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1. Any other fieldId returns false
            // and asks for no rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoadingLayout(soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding LoadingLayout, int fieldId) {
        switch (fieldId) {
            // Same rule as for the error panel, but it sets bit 0x2.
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
            // Flags are cleared before the children run, so a change raised while they bind sets a
            // fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings inside this pass instead of waiting for its own
        // frame.
        executeBindingsOn(errorPanel);
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorPanel
        flag 1 (0x2L): loadingLayout
    flag mapping end*/
}
