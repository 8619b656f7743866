/*
 * Builds the fragment_text_detail binding. mapBindings fills an array of 30 slots: slot 0 is the
 * root container, slots 1 to 3 are the included error, loading and toolbar bindings, and slots 4
 * to 29 are the views with ids. The private constructor hands these to the base class in its
 * name-sorted parameter order. It then registers the three includes and calls invalidateAll. No
 * variables are bound, so dirty tracking only records include changes, and executeBindings
 * forwards to each include in turn.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soft.media.vnpt.vn.vinasport.BR;
import soft.media.vnpt.vn.vinasport.R;

public class FragmentTextDetailBindingImpl extends FragmentTextDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirty slots. Slot 0, the root, holds the three includes, stored at indices 1, 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"error_connect_layout", "loading_layout", "detail_tool_bar"},
            new int[] {1, 2, 3},
            new int[] {R.layout.error_connect_layout,
                R.layout.loading_layout,
                R.layout.detail_tool_bar});
        // Each id maps to the index the constructor casts. For example, R.id.comment_content_input
        // maps to 24, which becomes commentContentInput, the first constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.newsScrollView, 5);
        sViewsWithIds.put(R.id.news_title, 6);
        sViewsWithIds.put(R.id.data_source_layout, 7);
        sViewsWithIds.put(R.id.text_news_source, 8);
        sViewsWithIds.put(R.id.split_dot, 9);
        sViewsWithIds.put(R.id.created_news_time, 10);
        sViewsWithIds.put(R.id.news_detail_content, 11);
        sViewsWithIds.put(R.id.keyword_recycleView, 12);
        sViewsWithIds.put(R.id.share_news_area, 13);
        sViewsWithIds.put(R.id.like_area, 14);
        sViewsWithIds.put(R.id.like_icon, 15);
        sViewsWithIds.put(R.id.numberLike, 16);
        sViewsWithIds.put(R.id.save_area, 17);
        sViewsWithIds.put(R.id.save_icon, 18);
        sViewsWithIds.put(R.id.share_area, 19);
        sViewsWithIds.put(R.id.share_news, 20);
        sViewsWithIds.put(R.id.share_text, 21);
        sViewsWithIds.put(R.id.comment_layout, 22);
        sViewsWithIds.put(R.id.comment_user_icon, 23);
        sViewsWithIds.put(R.id.comment_content_input, 24);
        sViewsWithIds.put(R.id.send_comment, 25);
        sViewsWithIds.put(R.id.comment_list_layout, 26);
        sViewsWithIds.put(R.id.comment_title, 27);
        sViewsWithIds.put(R.id.recycler_view_comment_list, 28);
        sViewsWithIds.put(R.id.load_more_comment, 29);
    }

    public FragmentTextDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length of 30 must equal the largest index used, 29, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentTextDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 reserves one observed slot for each include, matching
        // localFieldId 0 to 2 in onFieldChange. The arguments are picked out of order, such as
        // bindings[24] first, to fit the base constructor's name-sorted parameter list.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding) bindings[2]
            , (soft.media.vnpt.vn.vinasport.databinding.DetailToolBarBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (soft.media.vnpt.vn.vinasport.common.customview.WrapWebView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Registers all three includes as children, so their changes are reported here and they
        // run when this binding executes.
        setContainedBinding(this.errorPanel);
        setContainedBinding(this.loadingLayout);
        setContainedBinding(this.menuToolBar);
        // Unlike the other layouts, the root is already a base-class field (newsDetailContainer,
        // bindings[0]), so its tag is cleared through that field. setRootTag then tags the root
        // with this binding.
        this.newsDetailContainer.setTag(null);
        setRootTag(root);
        // Runs last so every field, including the includes, is already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        errorPanel.invalidateAll();
        loadingLayout.invalidateAll();
        menuToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (menuToolBar.hasPendingBindings()) {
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
        errorPanel.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
        menuToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow a different order from the include indices. Id 0 is
        // menuToolBar (index 3), id 1 is errorPanel (index 1) and id 2 is loadingLayout (index 2).
        switch (localFieldId) {
            case 0 :
                return onChangeMenuToolBar((soft.media.vnpt.vn.vinasport.databinding.DetailToolBarBinding) object, fieldId);
            case 1 :
                return onChangeErrorPanel((soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLoadingLayout((soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuToolBar(soft.media.vnpt.vn.vinasport.databinding.DetailToolBarBinding MenuToolBar, int fieldId) {
        // Only a BR._all change counts. For example, starting from clean flags 0, this makes
        // mDirtyFlags 0x1, and hasPendingBindings reports true until executeBindings resets the
        // flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorPanel(soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding ErrorPanel, int fieldId) {
        // Same pattern for errorPanel: a BR._all change sets bit 0x2, and other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLayout(soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding LoadingLayout, int fieldId) {
        // For loadingLayout, a BR._all change sets bit 0x4. If the toolbar was already dirty, the
        // flags become 0x1 | 0x4 = 0x5.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorPanel);
        executeBindingsOn(loadingLayout);
        executeBindingsOn(menuToolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuToolBar
        flag 1 (0x2L): errorPanel
        flag 2 (0x4L): loadingLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
