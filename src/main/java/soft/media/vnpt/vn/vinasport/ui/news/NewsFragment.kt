/*
 * Shows a news screen with category tabs, an auto-advancing slider of featured items, and a paged
 * list of contents for the selected tab, with pull-to-refresh and automatic load-more. When the
 * view state is restored, categories and slider items are fetched from the view model. Selecting a
 * tab clears the list and requests its first page, and every content emission is appended to the
 * list. The isOpenDetail flag is set when an item is opened; on the next restore it makes the
 * screen reuse the lists it already holds instead of refetching them. LiveData updates are applied
 * only while the view lifecycle is RESUMED.
 */
package soft.media.vnpt.vn.vinasport.ui.news

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout

import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.common.customview.FooterRefreshView
import soft.media.vnpt.vn.vinasport.common.customview.HeaderRefreshView
import soft.media.vnpt.vn.vinasport.common.extension.changeTextStyle
import soft.media.vnpt.vn.vinasport.common.extension.createTab
import soft.media.vnpt.vn.vinasport.common.extension.resumeTab
import soft.media.vnpt.vn.vinasport.common.extension.updateSliderDotsTransition
import soft.media.vnpt.vn.vinasport.common.utils.NetworkUtil
import soft.media.vnpt.vn.vinasport.databinding.FragmentNewsBinding
import soft.media.vnpt.vn.vinasport.ui.base.BaseFragment
import soft.media.vnpt.vn.vinasport.ui.base.adapter.MediaNewsAdapter
import soft.media.vnpt.vn.vinasport.ui.base.adapter.SliderNewsAdapter
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem
import soft.media.vnpt.vn.vinsport.response.subject.SubjectItem

class NewsFragment : BaseFragment<NewsViewModel, FragmentNewsBinding>() {
    private var selectedSubject: SubjectItem? = null
    /**
     * Set to true by both item click handlers and read through isNeedToReloadData.
     * handleResumeData sets it back to false, so only the first restore after opening an item
     * skips the reload.
     */
    private var isOpenDetail: Boolean = false
    private var resumePosition = 0
    private var sliderAdapter: SliderNewsAdapter? = null
    private val categoryList: MutableList<SubjectItem> = mutableListOf()
    private var mediaAdapter: MediaNewsAdapter? = null
    /**
     * Passed to the MediaNewsAdapter constructor in initView. It is then changed in place, and
     * each change is followed by a notify call on that adapter.
     */
    private var contentList: MutableList<ContentItem> = mutableListOf()
    private var sliderNews: MutableList<ContentItem> = mutableListOf()
    /**
     * Rebuilt by updateSliderViewPager, so its size always equals sliderNews.size after each
     * slider update.
     */
    private val dots = mutableListOf<ImageView>()

    override fun initActions() {
        // The retry button uses the same path as pull-to-refresh, so a retry also checks the
        // network and reloads the first page.
        binding.errorPanel.btnTry.setOnClickListener { handleRefreshNews() }
        initRefreshViewAction()
        binding.tabCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.changeTextStyle(true)
                // The position is stored in the view model before the fetch starts.
                // handleTabSelected indexes categoryList with it, so the tabs must have been built
                // from that same list.
                viewModel.setSelectedPosition(tab.position)
                handleTabSelected(tab.position)
                resumePosition = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.changeTextStyle(false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // These use safe calls, so the click handlers are attached only if initView has already
        // created the adapters. Opening an item also stops the slider timer.
        mediaAdapter?.onContentSelected = { _, newsInfo ->
            isOpenDetail = true
            redirectNews(newsInfo)
            sliderAdapter?.stopTimer()
        }

        sliderAdapter?.onContentSelected = {
            isOpenDetail = true
            redirectNews(it)
            sliderAdapter?.stopTimer()
        }
    }

    override fun initData() {
        viewModel.getMenuCategory().observe(this@NewsFragment.viewLifecycleOwner) {
            // Emissions that arrive while the view is not RESUMED are dropped, not queued.
            if (this@NewsFragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                categoryList.clear()
                // Five category codes are kept out of the tabs. For example, [SPORT_HOT, X,
                // SPORT_RANK] produces a single tab for X.
                val resultCategory = it.filter { category ->
                    category.code != "SPORT_HOT"
                            && category.code != "SPORT_VIDEO"
                            && category.code != "SPORT_RANK"
                            && category.code != "SPORT_SCORE"
                            && category.code != "SPORT_TIMETABLE"
                }

                categoryList.addAll(resultCategory)
                initTab()
            }
        }

        viewModel.getSliderInfo().observe(this@NewsFragment.viewLifecycleOwner) {
            if (this@NewsFragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                initSliderData(it)
            }
        }

        viewModel.getContentListInfo().observe(this@NewsFragment.viewLifecycleOwner) {
            if (this@NewsFragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Hides the loader that was shown by loadCategoryListFromServer or
                // handleRefreshNews before the page is appended.
                hideProgressBar(binding.loadingLayout)
                handleLoadNewsSuccess(it)
            }
        }
    }

    override fun initView() {
        sliderAdapter = SliderNewsAdapter(binding.viewpagerNews, sliderNews)
        binding.viewpagerNews.adapter = sliderAdapter

        val bottomView = FooterRefreshView(baseContext)
        binding.refreshLayout.setBottomView(bottomView)

        val headerView = HeaderRefreshView(baseContext)
        binding.refreshLayout.setHeaderView(headerView)

        // Lets TwinklingRefreshLayout call onLoadMore by itself when the bottom is reached, which
        // requests the next page for selectedSubject.
        binding.refreshLayout.setAutoLoadMore(true)
        // The list itself does not scroll vertically
        binding.newsRecycleView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        mediaAdapter = MediaNewsAdapter(baseContext, contentList, isLoadMoreAdapter = true)
        binding.newsRecycleView.adapter = mediaAdapter
        binding.newsRecycleView.setHasFixedSize(false)
        binding.newsRecycleView.setAnimation(null)
        // Keeps up to 20 off-screen item views without rebinding them.
        binding.newsRecycleView.setItemViewCacheSize(20)
        binding.newsRecycleView.setDrawingCacheEnabled(true)
        binding.newsRecycleView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
    }

    private fun initTab() {
        binding.tabCategory.removeAllTabs()
        binding.tabCategory.createTab(categoryList)
    }

    /**
     * Fetches only the categories and the slider. Contents are fetched later, when a tab gets
     * selected.
     */
    private fun loadCategoryListFromServer() {
        showProgressBar(binding.loadingLayout)
        viewModel.fetchMenuCategory()
        viewModel.fetchSliderInfo()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // On a first show, or on any restore not preceded by opening an item, everything is
        // fetched again. After returning from a detail, the lists already held are reused.
        if (isNeedToReloadData()) {
            loadCategoryListFromServer()
        } else {
            handleResumeData()
        }
    }

    private fun initSliderData(resultNews: List<ContentItem>) {
        if (resultNews.isNotEmpty()) {
            sliderNews.clear()
            sliderNews.addAll(resultNews)
            sliderAdapter?.notifyDataSetChanged()
            updateSliderViewPager()
        }
    }

    private fun isNeedToReloadData(): Boolean {
        return !isOpenDetail
    }

    private fun handleResumeData() {
        isOpenDetail = false
        // Reselects the previous category tab, but only when the fragment lifecycle (not the view
        // lifecycle) is exactly STARTED.
        viewModel.getPreviousSelectedCate().observe(this@NewsFragment.viewLifecycleOwner) {
            if (this.lifecycle.currentState == Lifecycle.State.STARTED) {
                binding.tabCategory.resumeTab(categoryList, it)
            }
        }

        // The adapters are notified again so the retained slider and content lists are drawn in
        // the recreated views.
        if (sliderNews.size > 0) {
            sliderAdapter?.notifyDataSetChanged()
            updateSliderViewPager()
        }

        if (contentList.size > 0) {
            mediaAdapter?.notifyDataSetChanged()
        }
    }

    private fun handleTabSelected(selectedTabPosition: Int) {
        selectedSubject = categoryList[selectedTabPosition]
        // The list is cleared before the request because handleLoadNewsSuccess always appends.
        // Without the clear, the first page of the new tab would follow the old tab's items.
        contentList.clear()
        mediaAdapter?.notifyDataSetChanged()

        selectedSubject?.let {
            viewModel.fetchContentsByCategory(it, isLoadMore = false)
        }
    }

    private fun initRefreshViewAction() {
        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Waits 300 ms before refreshing on the main-thread Handler.
                Handler().postDelayed({
                    handleRefreshNews()
                }, 300)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                Handler().postDelayed({
                    // When the network is down, no page is requested and the error panel is shown.
                    if (NetworkUtil.checkNetworkAvailable(baseContext)) {
                        binding.errorPanel.root.visibility = View.GONE
                        selectedSubject?.let {
                            viewModel.fetchContentsByCategory(it, isLoadMore = true)
                        }
                    } else {
                        this@NewsFragment.showNoInternetMessage(binding.errorPanel)
                    }
                    // Ends the load-more animation right after the request is issued, without
                    // waiting for the result.
                    binding.refreshLayout.finishLoadmore()
                }, 300)
            }
        })
    }

    private fun handleLoadNewsSuccess(loadedContent: List<ContentItem>) {
        if (loadedContent.isNotEmpty()) {
            // resultContent is shown only when a load returns no items. This includes an empty
            // load-more page, which shows it even when the list still holds earlier items.
            binding.resultContent.visibility = View.INVISIBLE
            contentList.addAll(loadedContent)

            // If the adapter reports at most one item, it is fully redrawn. Otherwise only the new
            // range is inserted at the old size. For example, 10 held plus 5 loaded gives a list
            // of 15 and an insertion at 15 − 5 = 10 of 5 items.
            if (mediaAdapter?.itemCount ?: 0 <= 1) {
                mediaAdapter?.notifyDataSetChanged()
            } else {
                val insertPosition = contentList.size - loadedContent.size
                mediaAdapter?.notifyItemRangeInserted(insertPosition, loadedContent.size)
            }
        } else {
            binding.resultContent.visibility = View.VISIBLE
        }
    }

    private fun updateSliderViewPager() {
        dots.clear()
        // Creates one indicator dot per slider item and keeps them for the page transition.
        dots.addAll(updateIndicator(binding.sliderDots, sliderNews.size))
        binding.viewpagerNews.updateSliderDotsTransition(dots, sliderNews.size, baseContext)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the slider timer when the view goes away, so no paging is driven after that.
        sliderAdapter?.stopTimer()
    }

    private fun handleRefreshNews() {
        // When online, the slider and list are shown again, the list is cleared and the first page
        // is refetched. If no subject has been selected yet, the loader appears but nothing is
        // requested.
        if (NetworkUtil.checkNetworkAvailable(baseContext)) {
            binding.errorPanel.root.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
            binding.sliderContent.visibility = View.VISIBLE
            contentList.clear()
            mediaAdapter?.notifyDataSetChanged()
            showProgressBar(binding.loadingLayout)
            selectedSubject?.let {
                viewModel.fetchContentsByCategory(it, isLoadMore = false)
            }
        } else {
            // When offline, the content and the loader are hidden, and the error panel with its
            // retry button is shown.
            binding.refreshLayout.visibility = View.GONE
            binding.sliderContent.visibility = View.GONE
            binding.loadingLayout.homeGroupLoading.visibility = View.GONE
            showNoInternetMessage(binding.errorPanel)
        }

        // Runs in both branches, so the pull-to-refresh header always closes.
        binding.refreshLayout.finishRefreshing()
    }

    override fun provideViewModelClass(): Class<NewsViewModel> = NewsViewModel::class.java

    override fun isNeedHideBottomBar(): Boolean = false

    override fun provideLayoutId(): Int = R.layout.fragment_news
}
