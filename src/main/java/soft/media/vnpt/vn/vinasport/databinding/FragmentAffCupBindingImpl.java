/*
 * Concrete binding for the cup screen. It maps the inflated tree into an 18-slot array, fills the
 * abstract parent's fields from it, and drives the two included bindings alongside itself. A
 * 64-bit dirty mask records what needs rebinding: 0x1 and 0x2 are set when the loading or error
 * panel reports a whole-object change, and 0x4 is set by invalidateAll. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both included
 * bindings, so all three rebind, report and observe together.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import soft.media.vnpt.vn.vinasport.BR;
import soft.media.vnpt.vn.vinasport.R;

public class FragmentAffCupBindingImpl extends FragmentAffCupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: the root at 0, the two includes at 1 and 2, and the fifteen views with ids at
        // 3 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The includes hang off slot 0, the root; the names, slot indices and layout ids line up
        // by position.
        sIncludes.setIncludes(0, 
            new String[] {"error_connect_layout", "loading_layout"},
            new int[] {1, 2},
            new int[] {R.layout.error_connect_layout,
                R.layout.loading_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.nest_scrollview, 4);
        sViewsWithIds.put(R.id.lnContent, 5);
        sViewsWithIds.put(R.id.banner_news, 6);
        sViewsWithIds.put(R.id.sliderContent, 7);
        sViewsWithIds.put(R.id.viewpager_news, 8);
        sViewsWithIds.put(R.id.sliderDots, 9);
        sViewsWithIds.put(R.id.newsTitle, 10);
        sViewsWithIds.put(R.id.news_section, 11);
        sViewsWithIds.put(R.id.view_all_news, 12);
        sViewsWithIds.put(R.id.news_recycle_view, 13);
        sViewsWithIds.put(R.id.videoTitle, 14);
        sViewsWithIds.put(R.id.video_section, 15);
        sViewsWithIds.put(R.id.view_all_video, 16);
        sViewsWithIds.put(R.id.video_recycle_view, 17);
    }
    /**
     * The root view is held only so its tag can be cleared during construction.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentAffCupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills each slot from the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAffCupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local field 0 is loadingLayout and local field 1 is errorPanel,
        // matching the cases in onFieldChange. Each slot index matches the table; for example,
        // bindings[6] is banner_news.
        super(bindingComponent, root, 2
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Registers the includes as children so their rebinds run inside this binding's pass. This
        // must come after super has set the fields.
        setContainedBinding(errorPanel);
        setContainedBinding(loadingLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, once errorPanel and loadingLayout are set, because invalidateAll
        // dereferences both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two per-include bits, so a full invalidation can be told
                // apart from a panel change.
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
        // Pending work in either include counts as pending here too, even when this binding's own
        // mask is zero.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe with the same lifecycle owner.
        errorPanel.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids fall through and return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeErrorPanel((soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding LoadingLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change counts. For example, BR._all on field 0 ORs in 0x1,
            // giving 0x5 if an invalidateAll is still pending, and returning true lets the base
            // class schedule a rebind. Other field ids return false.
            case BR._all :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeErrorPanel(soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding ErrorPanel, int fieldId) {
        switch (fieldId) {
            case BR._all :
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
            // The mask is cleared under the lock before the includes run, so a change arriving
            // during the pass sets a bit that is seen next time.
            mDirtyFlags = 0;
        }
        // The nested bindings execute in the same pass, error panel first.
        executeBindingsOn(errorPanel);
        executeBindingsOn(loadingLayout);
    }
}
