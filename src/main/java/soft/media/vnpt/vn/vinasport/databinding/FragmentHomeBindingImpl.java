/*
 * Binds the views of the home fragment layout to typed fields and keeps its three included layouts
 * (toolbar, error panel and loading panel) in step with this binding. Construction maps the view
 * tree into a 12-slot array, passes the views to the base class, registers each include as
 * contained, and then marks everything dirty. Dirty state lives in one long of bit flags: bits 0
 * to 2 mark an include that reported a change, and bit 3 marks this binding itself. invalidateAll
 * sets the flags and requests a rebind, and executeBindings later clears them and runs each
 * include; hasPendingBindings and setLifecycleOwner fan out to the same three includes.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import soft.media.vnpt.vn.vinasport.BR;
import soft.media.vnpt.vn.vinasport.R;

/**
 * Concrete binding for fragment_home. Its only work is keeping the included bindings in step
 * with it.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array, so mapBindings can place each
     * matching view at that index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: the root is 0, the includes are 1, 2, 3 and the views with ids follow.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The includes sit directly under the root (slot 0), in this order in the layout.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_home_layout", "error_connect_layout", "loading_layout"},
            new int[] {1, 2, 3},
            new int[] {R.layout.toolbar_home_layout,
                R.layout.error_connect_layout,
                R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is then cast to TwinklingRefreshLayout in the private constructor; a slot and its
        // cast must change together.
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.lnContent, 5);
        sViewsWithIds.put(R.id.sliderContent, 6);
        sViewsWithIds.put(R.id.viewpager_home_news, 7);
        sViewsWithIds.put(R.id.sliderDots, 8);
        sViewsWithIds.put(R.id.banner_news, 9);
        sViewsWithIds.put(R.id.hashtag_recycle_view, 10);
        sViewsWithIds.put(R.id.news_recycle_view, 11);
    }
    /**
     * The root FrameLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The all-ones start value never survives construction, because the constructor's
     * invalidateAll replaces it with 0x8 before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 for the root plus the 11 slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot per included binding; the casts follow the base constructor's
        // parameter order, not the slot numbers.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (soft.media.vnpt.vn.vinasport.databinding.ToolbarHomeLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Each include is registered as contained by this binding, so that it is driven through
        // this binding's rebind cycle.
        setContainedBinding(this.homeToolBar);
        setContainedBinding(this.errorPanel);
        setContainedBinding(this.loadingLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding after its own tag is cleared, so a later lookup from the
        // root view finds this binding.
        setRootTag(root);
        // Guarantees that the first executeBindings pass reaches all three includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the onChange handlers also update under the same
        // lock.
        synchronized(this) {
                // 0x8L is the binding's own flag. The included bindings are invalidated below.
                mDirtyFlags = 0x8L;
        }
        homeToolBar.invalidateAll();
        errorPanel.invalidateAll();
        loadingLayout.invalidateAll();
        // Called after the includes are invalidated, so that a single pass of executeBindings
        // covers them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first. For example, with flags at 0 after a pass, a later
        // invalidation of the loading layout still returns true at the third include check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeToolBar.hasPendingBindings()) {
            return true;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is matched here, and the arguments are not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        homeToolBar.setLifecycleOwner(lifecycleOwner);
        errorPanel.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i is the i-th included binding of the flag mapping below.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeToolBar((soft.media.vnpt.vn.vinasport.databinding.ToolbarHomeLayoutBinding) object, fieldId);
            case 1 :
                return onChangeErrorPanel((soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLoadingLayout((soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding) object, fieldId);
        }
        // An unknown slot returns false, so no flag is set and no rebind follows.
        return false;
    }
    private boolean onChangeHomeToolBar(soft.media.vnpt.vn.vinasport.databinding.ToolbarHomeLayoutBinding HomeToolBar, int fieldId) {
        // Only BR._all counts as a change. For example, the toolbar reporting BR._all turns flags
        // 0 into 0x1 and returns true, while any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorPanel(soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding ErrorPanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLayout(soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding LoadingLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included bindings run.
            mDirtyFlags = 0;
        }
        // The includes run in declaration order: toolbar, then error panel, then loading layout.
        executeBindingsOn(homeToolBar);
        executeBindingsOn(errorPanel);
        executeBindingsOn(loadingLayout);
    }

    /* flag mapping
        flag 0 (0x1L): homeToolBar
        flag 1 (0x2L): errorPanel
        flag 2 (0x4L): loadingLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
