/*
 * Maps the inflated sea-game fragment layout onto the typed view fields of FragmentSeaGameBinding
 * and keeps its two included layouts, the error panel and the loading layout, in step with it. The
 * two static tables tell mapBindings which of 31 slots each included binding or id-bearing view
 * fills. The private constructor casts those slots into the superclass fields, registers the
 * includes as contained bindings and queues a first rebind. Pending work is one dirty-flag word
 * guarded by the binding's own lock: include notifications and invalidateAll set bits, and
 * executeBindings clears them all before running both includes' pending bindings.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import soft.media.vnpt.vn.vinasport.BR;
import soft.media.vnpt.vn.vinasport.R;

public class FragmentSeaGameBindingImpl extends FragmentSeaGameBinding {

    /**
     * Holds where each included layout sits; 31 is the total slot count and must match the count
     * passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The error_connect_layout include hangs directly under the root view in slot 0, and its
        // binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"error_connect_layout"},
            new int[] {3},
            new int[] {R.layout.error_connect_layout});
        // The loading_layout include sits inside the view in slot 1, which becomes lnContent, and
        // its binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"loading_layout"},
            new int[] {2},
            new int[] {R.layout.loading_layout});
        // Only slots 4 to 30 are found by view id; slots 0 to 3 are filled by the root, lnContent
        // and the two include bindings instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.nest_scrollview, 5);
        sViewsWithIds.put(R.id.banner_news, 6);
        sViewsWithIds.put(R.id.sliderContent, 7);
        sViewsWithIds.put(R.id.viewpager_news, 8);
        sViewsWithIds.put(R.id.sliderDots, 9);
        sViewsWithIds.put(R.id.define_layout, 10);
        sViewsWithIds.put(R.id.news_section, 11);
        sViewsWithIds.put(R.id.view_all_news, 12);
        sViewsWithIds.put(R.id.news_recycle_view, 13);
        sViewsWithIds.put(R.id.sea_game_order, 14);
        sViewsWithIds.put(R.id.order_title, 15);
        sViewsWithIds.put(R.id.resultHeader, 16);
        sViewsWithIds.put(R.id.number_order, 17);
        sViewsWithIds.put(R.id.clubText, 18);
        sViewsWithIds.put(R.id.gold_title, 19);
        sViewsWithIds.put(R.id.ic_gold, 20);
        sViewsWithIds.put(R.id.silver_title, 21);
        sViewsWithIds.put(R.id.ic_silver, 22);
        sViewsWithIds.put(R.id.bronze_title, 23);
        sViewsWithIds.put(R.id.ic_bronze, 24);
        sViewsWithIds.put(R.id.orderRecycleView, 25);
        sViewsWithIds.put(R.id.result_order, 26);
        sViewsWithIds.put(R.id.video_layout, 27);
        sViewsWithIds.put(R.id.video_section, 28);
        sViewsWithIds.put(R.id.view_all_video, 29);
        sViewsWithIds.put(R.id.video_recycle_view, 30);
    }
    /**
     * Root ConstraintLayout taken from slot 0; in this class it is only used to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSeaGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the 31-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentSeaGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per include, and each cast assumes
        // that slot holds that view type; a layout change that alters a view's class makes
        // construction throw ClassCastException.
        super(bindingComponent, root, 2
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Registering the includes as contained bindings makes this binding their container, so
        // their rebinds are routed through it.
        setContainedBinding(this.errorPanel);
        // Clears the marker tag that let mapBindings find lnContent, so the view's tag no longer
        // holds that marker.
        this.lnContent.setTag(null);
        setContainedBinding(this.loadingLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // Queues the first bind even though the layout has no variables that could trigger one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        loadingLayout.invalidateAll();
        errorPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (errorPanel.hasPendingBindings()) {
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
        loadingLayout.setLifecycleOwner(lifecycleOwner);
        errorPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorPanel((soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLoadingLayout((soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only an any-property notice sets bit 0x1 and returns true; a single-property notice changes
     * nothing. Example: flags 0x4 after construction become 0x5.
     */
    private boolean onChangeErrorPanel(ErrorConnectLayoutBinding ErrorPanel, int fieldId) {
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
     * Same rule with bit 0x2: flags 0x4 become 0x6, or 0x5 become 0x7.
     */
    private boolean onChangeLoadingLayout(LoadingLayoutBinding LoadingLayout, int fieldId) {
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
        executeBindingsOn(loadingLayout);
        executeBindingsOn(errorPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorPanel
        flag 1 (0x2L): loadingLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
