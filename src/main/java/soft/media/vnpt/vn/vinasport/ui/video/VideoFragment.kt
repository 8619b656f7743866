/*
 * Shows a list of video content items with pull-to-refresh and automatic load-more. The view
 * model's LiveData delivers each loaded batch, and handleLoadNewsSuccess appends it to
 * videoContents. The adapter was built on that same list, so the fragment and adapter share one
 * mutable list that is cleared and appended in place. A refresh clears the list and calls
 * fetchVideoByCategory(false); load-more calls it with true to fetch further items. isOpenDetail
 * records that a detail screen was opened, so that restoring the view keeps the current list
 * instead of reloading it.
 */
package soft.media.vnpt.vn.vinasport.ui.video

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.common.customview.FooterRefreshView
import soft.media.vnpt.vn.vinasport.common.customview.HeaderRefreshView
import soft.media.vnpt.vn.vinasport.common.utils.NetworkUtil
import soft.media.vnpt.vn.vinasport.databinding.FragmentVideoBinding
import soft.media.vnpt.vn.vinasport.ui.base.BaseFragment
import soft.media.vnpt.vn.vinasport.ui.base.adapter.MediaNewsAdapter
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

class VideoFragment : BaseFragment<VideoViewModel, FragmentVideoBinding>() {

    /**
     * Set to true when an item is selected. No code here sets it back to false, so every later
     * view restore keeps the existing list.
     */
    private var isOpenDetail:Boolean = false
    private var videoNewsAdapter: MediaNewsAdapter? = null
    /**
     * The adapter holds this same list object. It is always cleared or appended in place and never
     * replaced, so each notify call reflects its current contents.
     */
    private val videoContents = mutableListOf<ContentItem>()

    override fun initData() {
        // The observer is bound to the view lifecycle. A batch that arrives while the view is not
        // RESUMED is ignored and never appended.
        viewModel.getVideoListInfo().observe(viewLifecycleOwner, Observer {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                handleLoadNewsSuccess(it)
            }
        })
    }

    override fun initView() {
        val footerRefreshView = FooterRefreshView(baseContext)
        binding.refreshLayout.setBottomView(footerRefreshView)
        val headerRefreshView = HeaderRefreshView(baseContext)
        binding.refreshLayout.setHeaderView(headerRefreshView)
        // With auto load-more on, reaching the bottom triggers onLoadMore in initRefreshViewAction
        // without an extra pull.
        binding.refreshLayout.setAutoLoadMore(true)
        // canScrollVertically returns false, so the RecyclerView never scrolls vertically on its
        // own.
        binding.newsRecycleView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        // The adapter receives videoContents itself, not a copy.
        videoNewsAdapter = MediaNewsAdapter(baseContext, videoContents)
        binding.newsRecycleView.adapter = videoNewsAdapter

        binding.newsRecycleView.setHasFixedSize(false)
        binding.newsRecycleView.animation = null
        // Keeps up to 20 off-screen item views ready for reuse without rebinding.
        binding.newsRecycleView.setItemViewCacheSize(20)
        binding.newsRecycleView.isDrawingCacheEnabled = true
        binding.newsRecycleView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
    }

    /**
     * When no detail was opened, the list is emptied and the first batch is requested again. When
     * the user comes back from a detail screen, isOpenDetail is true, so the existing items are
     * only redrawn.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if(isNeedToReloadData()) {
            videoContents.clear()
            viewModel.fetchVideoByCategory(false)
        } else {
            videoNewsAdapter?.notifyDataSetChanged()
        }
    }

    private fun handleLoadNewsSuccess(loadedContent: List<ContentItem>) {
        hideProgressBar(binding.loadingLayout)
        // An empty batch shows the empty-result view but leaves any items already in the list.
        if (loadedContent.isNotEmpty()) {
            binding.resultContentEmpty.visibility = View.GONE
            videoContents.addAll(loadedContent)
            // itemCount is read after addAll. At most one item gets a full redraw; otherwise only
            // the new range is inserted, starting at the old list size. For example, 10 items plus
            // a batch of 5 gives size 15, so the insert starts at position 10 with count 5.
            if ((videoNewsAdapter?.itemCount ?: 0) <= 1) videoNewsAdapter?.notifyDataSetChanged() else videoNewsAdapter?.notifyItemRangeInserted(videoContents.size - loadedContent.size, loadedContent.size)
        } else {
            binding.resultContentEmpty.visibility = View.VISIBLE
        }
    }

    override fun initActions() {
        binding.errorPanel.btnTry.setOnClickListener { handleRefreshContent() }
        initRefreshViewAction()
        // isOpenDetail is set before the redirect so that onViewStateRestored later keeps the list
        // instead of reloading.
        videoNewsAdapter?.onContentSelected = { _, newsInfo ->
            isOpenDetail = true
            redirectNews(newsInfo)
        }
    }

    private fun isNeedToReloadData():Boolean{
        return !isOpenDetail
    }

    private fun initRefreshViewAction() {
        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Handler() binds to the calling thread's looper, here the UI thread, and runs the
                // refresh 300 ms after the pull.
                Handler().postDelayed({
                    handleRefreshContent()
                }, 300)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // Checks the network first: with a connection it hides the error panel and
                // requests more items, otherwise it shows the no-internet panel.
                Handler().postDelayed({
                    if (NetworkUtil.checkNetworkAvailable(baseContext)) {
                        binding.errorPanel.root.visibility = View.GONE
                        viewModel.fetchVideoByCategory(true)
                    } else {
                        showNoInternetMessage(binding.errorPanel)
                    }
                    // Runs in both branches, so the load-more footer always stops spinning.
                    binding.refreshLayout.finishLoadmore()
                }, 300)
            }
        })

    }

    /**
     * Used both by pull-to-refresh and by the error panel's retry button.
     */
    private fun handleRefreshContent() {
        if (NetworkUtil.checkNetworkAvailable(baseContext)) {
            binding.errorPanel.root.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
            // The list is emptied and the adapter notified before fetching, so no stale rows stay
            // on screen while the first batch loads.
            videoContents.clear()
            videoNewsAdapter?.notifyDataSetChanged()
            showProgressBar(binding.loadingLayout)
            viewModel.fetchVideoByCategory(false)
        } else {
            // When offline, both the list and the loading overlay are hidden so that only the
            // error panel shows.
            binding.refreshLayout.visibility = View.GONE
            binding.loadingLayout.homeGroupLoading.visibility = View.GONE
            showNoInternetMessage(binding.errorPanel)
        }
        // Runs whether or not the network was available, so the refresh header always closes.
        binding.refreshLayout.finishRefreshing()
    }


    /**
     * The bottom bar stays visible on this screen.
     */
    override fun isNeedHideBottomBar(): Boolean {
        return false
    }

    override fun provideLayoutId(): Int {
        return R.layout.fragment_video
    }

    override fun provideViewModelClass(): Class<VideoViewModel> {
        return VideoViewModel::class.java
    }
}
