/*
 * Shows a paged list of content items for the section passed in the fragment arguments, with
 * pull-to-refresh and automatic load-more. The fragment owns a mutable list that the adapter reads
 * by reference; the view model delivers each fetched page through LiveData, and the fragment
 * appends it and tells the adapter which rows changed. A refresh clears the list and asks for the
 * first page again, while load-more asks for the next page. Both check the network first and show
 * the error panel when it is unavailable.
 */
package soft.media.vnpt.vn.vinasport.ui.subjectnews

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.Lifecycle
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.common.customview.FooterRefreshView
import soft.media.vnpt.vn.vinasport.common.customview.HeaderRefreshView
import soft.media.vnpt.vn.vinasport.common.utils.NetworkUtil
import soft.media.vnpt.vn.vinasport.databinding.FragmentSubjectNewsBinding
import soft.media.vnpt.vn.vinasport.ui.base.BaseFragment
import soft.media.vnpt.vn.vinasport.ui.base.adapter.MediaNewsAdapter
import soft.media.vnpt.vn.vinsport.entities.SectionModel
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

class SubjectNewsFragment : BaseFragment<SubjectNewsViewModel, FragmentSubjectNewsBinding>() {
    private var sectionSelected: SectionModel? = null
    /**
     * Backing list shared with the adapter, so every change here must be followed by an adapter
     * notify call.
     */
    private val contentList = mutableListOf<ContentItem>()
    private var mediaNewsAdapter: MediaNewsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // as? gives null when the argument is missing or is not a SectionModel, and every
            // fetch is then skipped because it needs sectionCode.
            sectionSelected = arguments?.getSerializable("SELECTED_SUBJECT") as? SectionModel
        }
    }

    override fun initView() {
        binding.btnTitle.text = sectionSelected?.sectionName
        val footerRefreshView = FooterRefreshView(baseContext)
        binding.refreshLayout.setBottomView(footerRefreshView)

        val headerRefreshView = HeaderRefreshView(baseContext)
        binding.refreshLayout.setHeaderView(headerRefreshView)
        binding.refreshLayout.setAutoLoadMore(true)

        mediaNewsAdapter = MediaNewsAdapter(baseContext, contentList, true)
        binding.newsRecycleView.adapter = mediaNewsAdapter
        binding.newsRecycleView.setHasFixedSize(false)
        binding.newsRecycleView.setAnimation(null)
        binding.newsRecycleView.setItemViewCacheSize(20)
        binding.newsRecycleView.setDrawingCacheEnabled(true)
        binding.newsRecycleView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)

        // First-page request; isLoadMore false resets paging in the view model, and nothing is
        // requested without a section code.
        sectionSelected?.sectionCode?.let {
            contentList.clear()
            viewModel.fetchContentBySubjectID("",
                it, false
            )
        }
    }

    override fun initActions() {
        binding.errorPanel.btnTry.setOnClickListener { handleRefreshNews() }
        initRefreshViewAction()
        binding.btnBack.setOnClickListener {
            popBackStack()
        }

        // Attached only if initView has already created the adapter, because of the safe call.
        mediaNewsAdapter?.onContentSelected = { pos, newsInfo ->
            redirectNews(newsInfo)
        }
    }

    private fun initRefreshViewAction() {
        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Runs 300 ms later on this thread's looper; handleRefreshNews also closes the
                // refresh indicator.
                Handler().postDelayed({
                    handleRefreshNews()
                }, 300L)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                Handler().postDelayed({
                    if (NetworkUtil.checkNetworkAvailable(baseContext)) {
                        binding.errorPanel.root.visibility = View.GONE
                        sectionSelected?.sectionCode?.let {
                            // isLoadMore true asks for the view model's next page, or for nothing
                            // once the last page has been reached.
                            viewModel.fetchContentBySubjectID("",
                                it, true
                            )
                        }
                    } else {
                        showNoInternetMessage(binding.errorPanel)
                    }
                    // Closed whether or not a request was sent; the page itself arrives later
                    // through the observer in initData.
                    binding.refreshLayout.finishLoadmore()
                }, 300L)
            }
        })
    }

    override fun initData() {
        viewModel.getListContent().observe(viewLifecycleOwner) { contentList ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                hideProgressBar(binding.loadingLayout)
                handleLoadNewsSuccess(contentList)
            }
        }
    }

    private fun handleLoadNewsSuccess(loadedContent: List<ContentItem>) {
        // An empty page leaves both the list and the adapter untouched.
        if (loadedContent.isNotEmpty()) {
            contentList.addAll(loadedContent)
            // itemCount is read after addAll, so it already includes the new page; with at most
            // one row the whole adapter is redrawn, otherwise only the appended range is
            // announced, e.g. 20 rows plus a page of 20 inserts 20 rows starting at position 40 -
            // 20 = 20.
            if ((mediaNewsAdapter?.itemCount ?: 0) <= 1) {
                mediaNewsAdapter?.notifyDataSetChanged()
            } else {
                mediaNewsAdapter?.notifyItemRangeInserted(contentList.size - loadedContent.size, loadedContent.size)
            }
        }
    }

    private fun handleRefreshNews() {
        if (NetworkUtil.checkNetworkAvailable(baseContext)) {
            binding.errorPanel.root.visibility = View.GONE
            // Emptying and notifying before the fetch keeps the first page from being appended to
            // the old rows.
            contentList.clear()
            mediaNewsAdapter?.notifyDataSetChanged()
            showProgressBar(binding.loadingLayout)
            sectionSelected?.sectionCode?.let {
                viewModel.fetchContentBySubjectID("",
                    it, false
                )
            }
        } else {
            showNoInternetMessage(binding.errorPanel)
        }
        binding.refreshLayout.finishRefreshing()
    }

    override fun isNeedHideBottomBar(): Boolean {
        return true
    }

    override fun provideViewModelClass() = SubjectNewsViewModel::class.java
    override fun provideLayoutId() = R.layout.fragment_subject_news
}
