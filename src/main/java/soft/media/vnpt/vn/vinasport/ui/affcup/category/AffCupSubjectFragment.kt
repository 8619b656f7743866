/*
 * Shows a pull-to-refresh, auto-load-more list of content items for the section passed in the
 * fragment arguments, driven by SeaGameViewModel. A refresh empties contentList and asks for page
 * 0, and a load-more asks for the next page. Each list the view model publishes through
 * getListContent is appended to contentList, and the adapter is notified afterwards. isOpenDetail
 * records that a detail screen was opened, so a restore after it keeps the list instead of
 * reloading, while shownContent stops a replayed page from being appended twice.
 */
package soft.media.vnpt.vn.vinasport.ui.affcup.category

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.common.customview.FooterRefreshView
import soft.media.vnpt.vn.vinasport.common.customview.HeaderRefreshView
import soft.media.vnpt.vn.vinasport.common.utils.NetworkUtil
import soft.media.vnpt.vn.vinasport.databinding.FragmentAffSubjectBinding
import soft.media.vnpt.vn.vinasport.ui.base.BaseFragment
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinasport.ui.seagame.SeaGameAdapter
import soft.media.vnpt.vn.vinasport.ui.seagame.category.SeaGameViewModel
import soft.media.vnpt.vn.vinsport.entities.SectionModel
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

class AffCupSubjectFragment : BaseFragment<SeaGameViewModel, FragmentAffSubjectBinding>() {

    private var mediaNewsAdapter: SeaGameAdapter? = null
    /**
     * Cleared and appended in place rather than replaced, and handed to the adapter in initView;
     * every change here is followed by a notify call on the adapter.
     */
    private var contentList = mutableListOf<ContentItem>()
    private var sectionSelected: SectionModel? = null

    /**
     * Set when an item opens a detail screen and cleared by refresh, load-more and resume;
     * isNeedToReloadData reads it on each restore.
     */
    private var isOpenDetail = false
    /** The last page taken into contentList, so the value LiveData replays to a new view is taken once. */
    private var shownContent: List<ContentItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing argument or one that is not a SectionModel gives null, and every later
            // fetch is then skipped through sectionSelected?.let.
            sectionSelected =
                arguments?.getSerializable("SELECTED_SUBJECT") as? SectionModel
        }
    }

    override fun provideViewModelClass(): Class<SeaGameViewModel> {
        return SeaGameViewModel::class.java
    }

    override fun provideLayoutId(): Int {
        return R.layout.fragment_aff_subject
    }

    override fun isNeedHideBottomBar(): Boolean {
        return true
    }

    override fun initView() {
        binding.btnTitle.text = (sectionSelected?.sectionName)
        binding.refreshLayout.setBottomView(FooterRefreshView(baseContext))
        val headerRefreshView = HeaderRefreshView(baseContext)
        binding.refreshLayout.setHeaderView(headerRefreshView)
        binding.refreshLayout.setAutoLoadMore(true)
        mediaNewsAdapter = SeaGameAdapter(baseContext, contentList)
        binding.newsRecycleView.adapter = mediaNewsAdapter
        binding.newsRecycleView.setHasFixedSize(false)
        binding.newsRecycleView.setAnimation(null)
        binding.newsRecycleView.setItemViewCacheSize(20)
        binding.newsRecycleView.setDrawingCacheEnabled(true)
        binding.newsRecycleView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
    }

    override fun initActions() {
        binding.errorPanel.btnTry.setOnClickListener { handleRefreshNews() }
        initRefreshViewAction()
        binding.btnBack.setOnClickListener { popBackStack() }
        // The flag is set after redirecting, so when this view is restored on return the current
        // list is kept instead of reloaded.
        mediaNewsAdapter?.onSubjectClicked = { _, newsInfo ->
            redirectNews(newsInfo)
            isOpenDetail = true
        }
    }

    private fun initRefreshViewAction() {
        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Both actions run after 300 ms on a Handler tied to the calling thread's Looper.
                Handler().postDelayed({ handleRefreshNews() }, 300)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                Handler().postDelayed({
                    if (NetworkUtil.checkNetworkAvailable(baseContext)) {
                        binding.errorPanel.getRoot().visibility = View.GONE
                        isOpenDetail = false
                        sectionSelected?.let { viewModel.fetchContentBySubjectID(it, true) }
                    } else {
                        showNoInternetMessage(binding.errorPanel)
                    }
                    // The footer is closed whether or not a request was made, including when there
                    // is no network.
                    binding.refreshLayout.finishLoadmore()
                }, 300)

            }
        })
    }

    override fun initData() {

        // LiveData replays its last value when a new view starts. A page already in contentList is
        // not appended twice. Any other page is appended, also one that arrived while the view was
        // paused, or destroyed behind a detail, as the view model has counted it.
        viewModel.getListContent().observe(viewLifecycleOwner) {
            // This is an identity check: a replay of the same list object is ignored, while a new
            // list with equal contents is still appended.
            if (it !== shownContent) {
                shownContent = it
                hideProgressBar(binding.loadingLayout)
                mediaNewsAdapter?.notifyDataSetChanged()
                handleLoadNewsSuccess(it)
            }
        }

    }

    private fun handleLoadNewsSuccess(loadedContent: List<ContentItem>) {
        if (loadedContent.isNotEmpty()) {
            contentList.addAll(loadedContent)
            // With at most one item the whole list is redrawn; otherwise only the new range is
            // inserted. For example, 20 items followed by 20 more gives a size of 40 and inserts
            // 20 items starting at position 20.
            if ((mediaNewsAdapter?.getItemCount() ?: 0) <= 1) {
                mediaNewsAdapter?.notifyDataSetChanged()
            } else {
                mediaNewsAdapter?.notifyItemRangeInserted(
                    contentList.size - loadedContent.size,
                    loadedContent.size
                )
            }
        }
    }

    private fun handleRefreshNews() {
        if (NetworkUtil.checkNetworkAvailable(baseContext)) {
            binding.errorPanel.getRoot().visibility = View.GONE
            // Clearing before the fetch makes the arriving page 0 replace the old rows instead of
            // adding to them.
            contentList.clear()
            isOpenDetail = false
            mediaNewsAdapter?.notifyDataSetChanged()
            showProgressBar(binding.loadingLayout)
            sectionSelected?.let { viewModel.fetchContentBySubjectID(it, false) }
        } else {
            showNoInternetMessage(binding.errorPanel)
        }
        // The header is closed whether or not a request was made.
        binding.refreshLayout.finishRefreshing()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Requests the user info again on every restore while a user is logged in and cached user
        // data exists.
        if (isUserLogin() && BaseViewModel.userDataInfo != null) {
            BaseViewModel.userDataInfo?.msisdn?.let { viewModel.fetchUserInfo(it) }
        }

        // Restores start from page 0 on an emptied list, which skips the page held from before,
        // except when returning from the detail screen, which keeps the current list.
        if (isNeedToReloadData()) {
            contentList.clear()
            // The value held now counts as shown, so its replay to the new observer is ignored and
            // only the freshly fetched page gets appended.
            shownContent = viewModel.getListContent().value
            sectionSelected?.let { viewModel.fetchContentBySubjectID(it, false) }
        } else {
            handleResumeData()
        }
    }

    private fun handleResumeData() {
        hideProgressBar(binding.loadingLayout)
        // Clearing the flag here means the next restore reloads unless another detail screen is
        // opened first.
        binding.refreshLayout.setVisibility(View.VISIBLE)
        isOpenDetail = false
        if (contentList.size > 0) {
            mediaNewsAdapter?.notifyDataSetChanged()
        }
    }

    //nếu đang mở màn hình chi tiết thì ko tải lại list content, nếu ko thì load lại list content
    private fun isNeedToReloadData(): Boolean {
        return isOpenDetail.not()
    }
}
