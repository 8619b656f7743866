/*
 * Shows the user's saved or liked news as a list split into months, with the kind of list chosen
 * by a string argument read in onCreate. initView empties the shared row list, asks
 * UserSettingViewModel for data and attaches the adapter. initData then hands each list the view
 * model publishes to handleLoadNewsSuccess, which appends it with a SectionCalendar header before
 * each month's items. Pull-to-refresh clears the rows and fetches again, while load-more fetches
 * without clearing, so rows pile up until the next refresh. Tapping a row opens a text detail
 * through navigation, or a video detail through a direct fragment transaction.
 */
package soft.media.vnpt.vn.vinasport.ui.usersetting.news

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.common.customview.FooterRefreshView
import soft.media.vnpt.vn.vinasport.common.customview.HeaderRefreshView
import soft.media.vnpt.vn.vinasport.common.extension.convertFormatMonth
import soft.media.vnpt.vn.vinasport.common.extension.convertMonthDisplay
import soft.media.vnpt.vn.vinasport.common.utils.NetworkUtil
import soft.media.vnpt.vn.vinasport.databinding.FragmentInteractedNewsBinding
import soft.media.vnpt.vn.vinasport.ui.base.BaseFragment
import soft.media.vnpt.vn.vinasport.ui.newsdetail.video.VideoDetailFragment
import soft.media.vnpt.vn.vinasport.ui.usersetting.UserSettingViewModel
import soft.media.vnpt.vn.vinsport.entities.SectionCalendar
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

class InteractedNewFragment :
    BaseFragment<UserSettingViewModel, FragmentInteractedNewsBinding>() {

    /**
     * Created in initView, and initActions sets its click callback, so that callback is attached
     * only if initView has run first.
     */
    private var interactionNewsAdapter: InteractionNewsAdapter? = null
    /**
     * Only "SAVE_SCREEN" and "LIKED_SCREEN" set a title and start a fetch; any other value, or
     * missing arguments, leaves the title unset and loads nothing.
     */
    private var fragmentType: String? = null
    /**
     * Rows shared with the adapter, in display order: SectionCalendar headers mixed with
     * ContentItem entries. Only initView and a refresh empty it.
     */
    private val contentList = mutableListOf<Any>()

    /**
     * Reads the screen kind before any view exists, so initView can already use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            fragmentType = getString("INTERACTION_BUNDLE_INFO")
        }
    }

    override fun provideLayoutId(): Int = R.layout.fragment_interacted_news

    override fun provideViewModelClass(): Class<UserSettingViewModel> = UserSettingViewModel::class.java

    override fun isNeedHideBottomBar(): Boolean = true

    /**
     * Runs for each new view, so a recreated view starts with no rows and shows only what the
     * fetch issued here brings back.
     */
    override fun initView() {
        binding.refreshLayout.setBottomView(FooterRefreshView(baseContext))
        binding.refreshLayout.setHeaderView(HeaderRefreshView(baseContext))
        binding.refreshLayout.setAutoLoadMore(true)

        contentList.clear()
        when (fragmentType) {
            "SAVE_SCREEN" -> {
                binding.btnTitle.text = baseContext.getString(R.string.saved_news_title)
                viewModel.fetchSavedNews(false)
            }
            "LIKED_SCREEN" -> {
                binding.btnTitle.text = baseContext.getString(R.string.liked_news_title)
                viewModel.fetchLikedNews(false)
            }
        }

        interactionNewsAdapter = InteractionNewsAdapter(baseContext, contentList)
        binding.newsRecycleView.setAdapter(interactionNewsAdapter)
        binding.newsRecycleView.setHasFixedSize(false)

        binding.newsRecycleView.setAnimation(null)
        binding.newsRecycleView.setItemViewCacheSize(20)
        binding.newsRecycleView.setDrawingCacheEnabled(true)
        binding.newsRecycleView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
    }

    override fun initData() {
        // The last value, replayed when a new view starts, belongs to the list initView emptied and
        // is skipped; every later page is shown, also one that arrives before the view is resumed.
        val replayed = viewModel.getInteractedNewsList().value
        viewModel.getInteractedNewsList().observe(viewLifecycleOwner) { interactionNews ->
            if (interactionNews !== replayed) {
                handleLoadNewsSuccess(interactionNews)
            }
        }
    }

    override fun initActions() {
        // The retry button goes through the full refresh path, so it also clears the rows and
        // shows the progress bar.
        binding.errorPanel.btnTry.setOnClickListener { handleRefreshNews() }
        handleRefreshLayoutAction()
        binding.btnBack.setOnClickListener {
            popBackStack()
        }
        interactionNewsAdapter?.onSubjectClicked = { _, newsInfo ->
            val bundle = Bundle()
            bundle.putSerializable("NEW_INFO_KEY", newsInfo)
            when (newsInfo.type.toInt()) {
                // Text news goes through the navigation graph, with the item serialized under
                // "NEW_INFO_KEY".
                Constant.ItemType.NEWS_TYPE -> navigate(
                    R.id.action_interactedNewFragment_to_textNewsDetailFragment,
                    bundle
                )
                // Video items bypass navigation. After 500 ms on the current thread's looper, the
                // detail fragment replaces the host activity's motion_fragment container with a
                // slide-up animation, and commitNow applies it at once. Item types other than
                // these two do nothing.
                Constant.ItemType.VIDEO_TYPE -> {
                    val handler = Handler()
                    handler.postDelayed({
                        // A screen left or an app sent to the background meanwhile opens nothing.
                        if (!isAdded || isStateSaved) return@postDelayed
                        val fragment = VideoDetailFragment.newInstance(newsInfo)
                        val fm = hostActivity?.supportFragmentManager
                        fm?.beginTransaction()
                            ?.setCustomAnimations(R.anim.slide_in_up, 0)
                            ?.replace(R.id.motion_fragment, fragment)
                            ?.commitNow()
                    }, 500)
                }
            }
        }
    }

    private fun handleRefreshLayoutAction() {
        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                val handler = Handler()
                // The refresh starts after a 300 ms delay; handleRefreshNews itself closes the
                // header indicator.
                handler.postDelayed({ handleRefreshNews() }, 300)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                val handler = Handler()
                handler.postDelayed({
                    // Passes true, and the resulting page reaches the rows through the observer in
                    // initData.
                    if (NetworkUtil.checkNetworkAvailable(baseContext)) {
                        binding.errorPanel.root.visibility = View.GONE
                        loadDataFromServer(true)
                    } else {
                        showNoInternetMessage(binding.errorPanel)
                    }
                    // Runs on both branches, so the footer is closed even when no fetch was
                    // started.
                    binding.refreshLayout.finishLoadmore()
                }, 300)
            }
        })
    }

    private fun handleRefreshNews() {
        // Online, the rows are cleared and the adapter told before fetching, so the new data
        // arrives into an empty list. Offline, the existing rows stay and only the error panel is
        // shown.
        if (NetworkUtil.checkNetworkAvailable(baseContext)) {
            binding.errorPanel.root.visibility = View.GONE
            contentList.clear()
            interactionNewsAdapter?.notifyDataSetChanged()
            showProgressBar(binding.loadingLayout)
            loadDataFromServer(false)
        } else {
            showNoInternetMessage(binding.errorPanel)
        }
        // Called whether or not a fetch started, so the header indicator closes in both cases.
        binding.refreshLayout.finishRefreshing()
    }

    /**
     * Called for every list the view model publishes after the view starts; an empty list shows
     * resultMessage and leaves existing rows as they are.
     */
    private fun handleLoadNewsSuccess(interactionNews: List<ContentItem>) {
        hideProgressBar(binding.loadingLayout)
        if (interactionNews.isNotEmpty()) {
            binding.resultMessage.visibility = View.GONE

            // Group the news by month, each group preceded by a section header
            val groupedMap = interactionNews.groupBy {
                // groupBy keeps months in the order they first appear in the list, and items whose
                // createDate is null share one group.
                it.createDate?.convertFormatMonth()
            }
            val newSectionList = mutableListOf<Any>()
            groupedMap.forEach { (_, values) ->
                val item = values.firstOrNull()
                val createDate = item?.createDate.orEmpty()
                // The header label comes from the group's first item; with no context at that
                // moment, the header gets a null label.
                newSectionList.add(SectionCalendar(context?.let { createDate.convertMonthDisplay(it) }))
                newSectionList.addAll(values)
            }
            contentList.addAll(newSectionList)

            // Elvis binds tighter than <=, so this reads (itemCount ?: 0) <= 1, counted after the
            // append. At most one row redraws everything; otherwise only the new block is
            // announced. Example: 10 rows plus one header and three items gives 14 rows, and
            // positions 10 to 13 are inserted.
            if ((interactionNewsAdapter?.itemCount ?: 0 <= 1)) {
                interactionNewsAdapter?.notifyDataSetChanged()
            } else {
                interactionNewsAdapter?.notifyItemRangeInserted(
                    contentList.size - newSectionList.size, newSectionList.size
                )
            }
        } else {
            binding.resultMessage.visibility = View.VISIBLE
        }
    }

    /**
     * The flag is passed through unchanged: initView and refresh pass false, load-more passes
     * true; unknown types fetch nothing.
     */
    private fun loadDataFromServer(isLoadMore: Boolean) {
        when (fragmentType) {
            "SAVE_SCREEN" -> {
                viewModel.fetchSavedNews(isLoadMore)
            }

            "LIKED_SCREEN" -> {
                viewModel.fetchLikedNews(isLoadMore)
            }
        }
    }
}
