/*
 * Shows the user's notifications as a paged list with pull-to-refresh, load-more, a mark-all-read
 * dialog and a detail screen. NotifyViewModel publishes each fetched page on notifyList; the
 * observer here appends it to contentList, which the adapter shows. Opening a detail sets
 * isOpenDetail, so when the view is rebuilt onViewStateRestored keeps the current list instead of
 * fetching page 0 again. The shownNotify field and the RESUMED checks stop LiveData's replay of
 * its last value to a new view from being applied twice.
 */
package soft.media.vnpt.vn.vinasport.ui.notification

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.common.customview.FooterRefreshView
import soft.media.vnpt.vn.vinasport.common.customview.HeaderRefreshView
import soft.media.vnpt.vn.vinasport.common.utils.NetworkUtil
import soft.media.vnpt.vn.vinasport.databinding.FragmentNotifyBinding
import soft.media.vnpt.vn.vinasport.ui.base.BaseFragment
import soft.media.vnpt.vn.vinsport.response.notify.NotifyItem

class NotifyFragment: BaseFragment<NotifyViewModel, FragmentNotifyBinding>() {

    /**
     * Set when a row opens the detail screen; onViewStateRestored reads it to choose between
     * reloading and keeping the list, and handleResumeData clears it so the next rebuild reloads.
     */
    private var isOpenDetail = false
    private var notifyAdapter: NotifyAdapter? = null
    /**
     * Holds every page received so far; it is passed to the adapter and afterwards only changed in
     * place, each change followed by notifyDataSetChanged.
     */
    private val contentList = mutableListOf<NotifyItem>()
    /** The last page taken into contentList, so the value LiveData replays to a new view is taken once. */
    private var shownNotify: List<NotifyItem>? = null

    override fun initView() {
        val loadMoreView = FooterRefreshView(baseContext)
        binding.refreshLayout.setBottomView(loadMoreView)
        val headerView = HeaderRefreshView(baseContext)
        binding.refreshLayout.setHeaderView(headerView)
        // Reaching the bottom starts onLoadMore without a pull, so pages keep coming while the
        // user scrolls.
        binding.refreshLayout.setAutoLoadMore(true)

        notifyAdapter = NotifyAdapter(baseContext, contentList)
        binding.notifyRecycleView.adapter = notifyAdapter
        binding.notifyRecycleView.setHasFixedSize(false)
        binding.notifyRecycleView.setAnimation(null)
        binding.notifyRecycleView.setItemViewCacheSize(20)
        binding.notifyRecycleView.isDrawingCacheEnabled = true
        binding.notifyRecycleView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
    }

    override fun initActions() {
        binding.errorPanel.btnTry.setOnClickListener { handleRefresh() }
        initRefreshViewAction()
        binding.btnBack.setOnClickListener {
            popBackStack()
        }
        binding.iconReadAll.setOnClickListener {
            showDialogReadAll()
        }

        // The item goes to the detail screen as a Serializable under "NOTIFY_BUNDLE"; isOpenDetail
        // is set first so that coming back keeps this list.
        notifyAdapter?.onContentSelected = { _: Int, notifyInfo: NotifyItem ->
            isOpenDetail = true
            val bundle = Bundle().apply {
                putSerializable("NOTIFY_BUNDLE", notifyInfo)
            }
            navigate(R.id.action_notifyFragment_to_notifyDetailFragment, bundle)
        }
    }

    private fun initRefreshViewAction() {
        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // After 300 ms, asks for the next page; fetchAllNotify(true) sends nothing once
                // the last page is in, and the observer appends whatever arrives.
                Handler().postDelayed({
                    if (NetworkUtil.checkNetworkAvailable(baseContext)) {
                        // ẩn errorPanel lỗi ngay lập tức và reload lại api
                        binding.errorPanel.root.visibility = View.GONE
                        viewModel.fetchAllNotify(true)
                    } else {
                        showNoInternetMessage(binding.errorPanel)
                    }
                    // Ends the footer animation right after the request is sent, not when the page
                    // arrives.
                    binding.refreshLayout.finishLoadmore()
                }, 300)
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                Handler().postDelayed({
                    handleRefresh()
                }, 300)
            }
        })
    }

    private fun showDialogReadAll() {
        val builder = ReadNotifyDialog.Builder(baseContext)
        builder.setCancelWhenClickOutside(true)
        builder.setPositiveButton{
            viewModel.markAllNotifyAsRead()
        }
        val dialog = builder.create()
        dialog.show()
    }

    override fun initData() {
        // notify content list
        viewModel.notifyList.observe(viewLifecycleOwner, Observer {
            // A page already in contentList, replayed when a new view starts, is skipped. Any other
            // page is taken, also one that arrived while the view was stopped or behind a detail.
            if (it === shownNotify) return@Observer
            shownNotify = it
            hideProgressBar(binding.loadingLayout)
            // Any empty page, including one from load-more, hides the list and shows the empty
            // layout.
            if (it.isNotEmpty()) {
                binding.emptyNotifyLayout.visibility = View.GONE
                binding.refreshLayout.visibility  = View.VISIBLE
                contentList.addAll(it)
                notifyAdapter?.notifyDataSetChanged()
            } else {
                binding.refreshLayout.visibility  = View.GONE
                binding.emptyNotifyLayout.visibility = View.VISIBLE
            }
        })

        // mark as read
        viewModel.markReadInfo.observe(viewLifecycleOwner, Observer {
            // A new view first gets the replayed value while only STARTED, so this check skips it;
            // a mark-all result acts only on the resumed view.
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED ) return@Observer
            if (it) {
                // Items are cleared first so that page 0 fetched below replaces the list instead
                // of being appended.
                contentList.clear()
                notifyAdapter?.notifyDataSetChanged()

                //refresh icon mark as read all
                viewModel.fetchNumberUnread()
                //call api again
                viewModel.fetchAllNotify(false)
            }
        })

        //number notify is read
        viewModel.isReadAllNotify.observe(viewLifecycleOwner, Observer {
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED ) return@Observer
            if (it) {
                // true means the unread count is 0, so the read-all button is disabled and shows
                // the read icon.
                binding.toolbar.findViewById<ImageButton>(R.id.icon_read_all).isEnabled = false
                binding.toolbar.findViewById<ImageButton>(R.id.icon_read_all).setImageResource(R.drawable.ic_notify_read)
            } else {
                binding.toolbar.findViewById<ImageButton>(R.id.icon_read_all).isEnabled = true
                binding.toolbar.findViewById<ImageButton>(R.id.icon_read_all).setImageResource(R.drawable.ic_notify_unread)
            }
        })
    }

    override fun provideLayoutId(): Int {
        return R.layout.fragment_notify
    }

    override fun provideViewModelClass(): Class<NotifyViewModel> {
        return NotifyViewModel::class.java
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewModel.fetchNumberUnread()
        if (isNeedToReloadData()) {
            // Records the value LiveData will replay when the view starts, so the observer skips
            // it and takes only the fresh page 0.
            shownNotify = viewModel.notifyList.value
            showProgressBar(binding.loadingLayout)
            viewModel.fetchAllNotify(false)
        } else {
            handleResumeData()
        }
    }


    override fun isNeedHideBottomBar(): Boolean {
        return true
    }

    private fun isNeedToReloadData(): Boolean {
        return !isOpenDetail
    }

    private fun handleResumeData() {
        hideProgressBar(binding.loadingLayout)
        binding.refreshLayout.visibility = View.VISIBLE
        isOpenDetail = false
        if (contentList.size > 0)
            notifyAdapter?.notifyDataSetChanged()
    }

    private fun handleRefresh() {
        if (NetworkUtil.checkNetworkAvailable(baseContext)) {
            // ẩn errorPanel lỗi ngay lập tức và reload lại api
            binding.errorPanel.root.visibility = View.GONE
            // Clearing before the fetch makes page 0 replace the list; the observer appends each
            // page.
            contentList.clear()
            notifyAdapter?.notifyDataSetChanged()
            showProgressBar(binding.loadingLayout)
            viewModel.fetchAllNotify(false)
            viewModel.fetchNumberUnread()
        } else {
            showNoInternetMessage(binding.errorPanel)
        }
        // Runs in both branches so the header stops spinning even when there is no network.
        binding.refreshLayout.finishRefreshing()
    }
}
