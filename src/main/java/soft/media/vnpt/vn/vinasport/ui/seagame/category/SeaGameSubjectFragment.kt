/*
 * Shows a paged list of content items for one section, which is read from the fragment arguments.
 * initView builds the adapter over contentList and sets up pull-to-refresh and auto load more.
 * initActions then assigns the item click handler to that adapter, so initView must run first for
 * the handler to take effect. A pull-down clears the list and asks the view model for page 0. Load
 * more asks for the next page, and each page delivered through LiveData is appended in initData.
 * onViewStateRestored uses isOpenDetail to choose between reloading the list and keeping it.
 * isOpenDetail is set when an item is opened and reset by refresh, load more and resume.
 */
package soft.media.vnpt.vn.vinasport.ui.seagame.category

import android.os.Bundle
import android.os.Handler
import android.view.View

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout

import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.common.customview.FooterRefreshView
import soft.media.vnpt.vn.vinasport.common.customview.HeaderRefreshView
import soft.media.vnpt.vn.vinasport.common.utils.NetworkUtil
import soft.media.vnpt.vn.vinasport.databinding.FragmentSeagameSubjectBinding
import soft.media.vnpt.vn.vinasport.ui.base.BaseFragment
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinasport.ui.seagame.SeaGameAdapter
import soft.media.vnpt.vn.vinsport.entities.SectionModel
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

class SeaGameSubjectFragment: BaseFragment<SeaGameViewModel, FragmentSeagameSubjectBinding>() {

    /**
     * Stays null when the argument is missing or is not a SectionModel; every fetch is then
     * skipped by its ?.let.
     */
    private var sectionSelected: SectionModel? = null
    /**
     * Owned by this fragment and handed to the adapter when it is built. Every change made here is
     * followed by a notify call on the adapter.
     */
    private val contentList: MutableList<ContentItem> = mutableListOf()
    private var mediaNewsAdapter: SeaGameAdapter? = null
    /**
     * True only after an item has been opened. isNeedToReloadData reads it when the view is
     * restored.
     */
    private var isOpenDetail = false
    /** The last page taken into contentList, so the value LiveData replays to a new view is taken once. */
    private var shownContent: List<ContentItem>? = null

    override fun provideLayoutId(): Int = R.layout.fragment_seagame_subject
    override fun isNeedHideBottomBar(): Boolean { return true }
    override fun provideViewModelClass(): Class<SeaGameViewModel> = SeaGameViewModel::class.java
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            sectionSelected = it.getSerializable("SELECTED_SUBJECT") as? SectionModel
        }
    }

    override fun initView() {
        binding.run {
            btnTitle.text = sectionSelected?.sectionName
            refreshLayout.apply {
                setBottomView(FooterRefreshView(baseContext))
                setHeaderView(HeaderRefreshView(baseContext))
                setAutoLoadMore(true)
            }
            mediaNewsAdapter = SeaGameAdapter(baseContext, contentList)
            newsRecycleView.apply {
                adapter = mediaNewsAdapter
                setHasFixedSize(false)
                animation = null
                setItemViewCacheSize(20)
                isDrawingCacheEnabled = true
                drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
            }
        }
    }

    override fun initActions() {
        initRefreshViewAction()
        binding.btnBack.setOnClickListener { popBackStack() }
        // The flag is set after redirecting, so the restore that follows a return from the detail
        // keeps the list instead of reloading it.
        mediaNewsAdapter?.onSubjectClicked = { _, newsInfo ->
            redirectNews(newsInfo)
            isOpenDetail = true
        }
    }

    private fun initRefreshViewAction() {
        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Handler() binds to the looper of the calling thread. Both handlers wait 300 ms
                // before acting.
                Handler().postDelayed({
                    handleRefreshNews()
                }, 300)
            }
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                Handler().postDelayed({
                    if (NetworkUtil.checkNetworkAvailable(baseContext)) {
                        binding.errorPanel.root.visibility = View.GONE
                        isOpenDetail = false
                        sectionSelected?.let {
                            // Passing true lets the view model stop early once its page counter
                            // reaches the total page count. The footer is still finished below.
                            viewModel.fetchContentBySubjectID(it, true)
                        }
                    } else {
                        showNoInternetMessage(binding.errorPanel)
                    }
                    // Runs in every branch, so the load-more footer never stays open, even when no
                    // request is sent.
                    binding.refreshLayout.finishLoadmore()
                }, 300)
            }
        })
    }

    override fun initData() {
        // LiveData replays its last value when a new view starts. A page already in contentList is
        // not appended twice. Any other page is appended, also one that arrived while the view was
        // paused, or destroyed behind a detail, as the view model has counted it.
        viewModel.getListContent().observe(viewLifecycleOwner, { data ->
            if (data !== shownContent) {
                // Identity, not equality, is compared: a replay of the same list object is
                // skipped, while a new page with equal contents is still appended.
                shownContent = data
                hideProgressBar(binding.loadingLayout)
                mediaNewsAdapter?.notifyDataSetChanged()
                handleLoadNewsSuccess(data)
            }
        })
    }
    private fun handleLoadNewsSuccess(loadedContent: List<ContentItem>) {
        if (loadedContent.isNotEmpty()) {
            contentList.addAll(loadedContent)
            // A full redraw is used when the adapter reports at most one item. Otherwise only the
            // new range is announced, starting at the old size: 20 items plus a page of 20 inserts
            // 20 items at position 20.
            if ((mediaNewsAdapter?.itemCount ?: 0) <= 1) {
                mediaNewsAdapter?.notifyDataSetChanged()
            }else {
                mediaNewsAdapter?.notifyItemRangeInserted(contentList.size - loadedContent.size, loadedContent.size)
            }
        }
    }

    /**
     * The list is cleared before page 0 is requested, so the reply replaces the old items instead
     * of being appended to them.
     */
    private fun handleRefreshNews()  {
        if (NetworkUtil.checkNetworkAvailable(baseContext)) {
            binding.errorPanel.root.visibility = View.GONE
            contentList.clear()
            isOpenDetail = false
            mediaNewsAdapter?.notifyDataSetChanged()
            showProgressBar(binding.loadingLayout)
            sectionSelected?.let {
                viewModel.fetchContentBySubjectID(it, false)
            }
        } else {
            showNoInternetMessage(binding.errorPanel)
        }
        // Runs whether or not the network check passed, which closes the refresh header in both
        // cases.
        binding.refreshLayout.finishRefreshing()
    }

    /**
     * When logged in, user info is requested again by msisdn. Coming back from a detail keeps the
     * list; any other restore empties it, skips the page held from before, and requests page 0.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (isUserLogin()) {
            BaseViewModel.userDataInfo?.msisdn?.let {
                viewModel.fetchUserInfo(it)
            }
        }
        if (isNeedToReloadData()) {
            contentList.clear()
            // If the view model holds no page yet, this is null, and the first page delivered is
            // still appended.
            shownContent = viewModel.getListContent().value
            sectionSelected?.let {
                viewModel.fetchContentBySubjectID(it, false)
            }
        } else {
            handleResumeData()
        }
    }

    /**
     * Keeps the current items and clears the flag, so the next restore reloads unless another item
     * is opened first.
     */
    private fun handleResumeData() {
        hideProgressBar(binding.loadingLayout)
        binding.refreshLayout.visibility = View.VISIBLE
        isOpenDetail = false
        if (contentList.size > 0) {
            mediaNewsAdapter?.notifyDataSetChanged()
        }
    }
    /**
     * A reload happens whenever the last restore was not a return from an opened item.
     */
    private fun isNeedToReloadData(): Boolean = !isOpenDetail
}
