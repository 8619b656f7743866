/*
 * Shows a screen made of an auto-advancing news slider, a text news list, a video news list and an
 * ordered info table, all fed by four LiveData streams from SeaGameViewModel. initView builds each
 * adapter over a list that the fragment owns. initData observes the streams and copies each
 * non-empty result into the matching list before notifying its adapter. loadDataFromServer starts
 * the fetches. isOpenDetail is shared state: any item click sets it, and when the view is restored
 * the fragment then reuses its cached lists instead of fetching again.
 */
package soft.media.vnpt.vn.vinasport.ui.seagame

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.common.customview.FooterRefreshView
import soft.media.vnpt.vn.vinasport.common.customview.HeaderRefreshView
import soft.media.vnpt.vn.vinasport.common.extension.updateSliderDotsTransition
import soft.media.vnpt.vn.vinasport.common.utils.NetworkUtil
import soft.media.vnpt.vn.vinasport.databinding.FragmentSeaGameBinding
import soft.media.vnpt.vn.vinasport.ui.base.BaseFragment
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinasport.ui.base.adapter.SliderNewsAdapter
import soft.media.vnpt.vn.vinsport.entities.SectionModel
import soft.media.vnpt.vn.vinsport.response.sport.SeaGameInfoItem
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

class SeaGameFragment : BaseFragment<SeaGameViewModel, FragmentSeaGameBinding>() {

    /**
     * Set true by every item click and reset by handleResumeData, so only the first view restore
     * after opening an item skips the reload.
     */
    private var isOpenDetail = false
    private var seaGameInfoAdapter: OrderSeaGameAdapter? = null
    private var sliderAdapter: SliderNewsAdapter? = null
    private var textNewsAdapter: SeaGameAdapter? = null
    private var videoNewsAdapter: SeaGameAdapter? = null
    /**
     * The handlers refill these lists in place (clear, then addAll) rather than replacing them,
     * because each list was handed to its adapter in initView.
     */
    private val sliderNews = ArrayList<ContentItem>()
    private val videoNews = ArrayList<ContentItem>()
    private val textNews = ArrayList<ContentItem>()
    private val seaGameInfo = ArrayList<SeaGameInfoItem>()
    /**
     * Rebuilt on every updateSliderViewPager call so that the dot count matches the current slider
     * size.
     */
    private val dots: ArrayList<ImageView> = ArrayList()

    override fun initView() {
        sliderAdapter = SliderNewsAdapter(binding.viewpagerNews, sliderNews)
        binding.viewpagerNews.adapter = sliderAdapter
        binding.refreshLayout.run {
            setBottomView(FooterRefreshView(baseContext))
            setHeaderView(HeaderRefreshView(baseContext))
            setAutoLoadMore(true)
        }

        binding.newsRecycleView.run {
            // Vertical scrolling is turned off for this list, so the list itself never scrolls.
            layoutManager = object : LinearLayoutManager(this@SeaGameFragment.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }
        textNewsAdapter = SeaGameAdapter(baseContext, textNews)
        binding.newsRecycleView.run {
            adapter = textNewsAdapter
            setHasFixedSize(false)
            setAnimation(null)
            setItemViewCacheSize(20)
            isDrawingCacheEnabled = true
            drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        }

        videoNewsAdapter = SeaGameAdapter(baseContext, videoNews)
        binding.videoRecycleView.run {
            adapter = videoNewsAdapter
            setHasFixedSize(false)
            setAnimation(null)
            setItemViewCacheSize(20)
            isDrawingCacheEnabled = true
            drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        }

        binding.orderRecycleView.run {
            layoutManager = object : LinearLayoutManager(this@SeaGameFragment.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }
        seaGameInfoAdapter = OrderSeaGameAdapter(seaGameInfo, baseContext)
        binding.orderRecycleView.run {
            adapter = seaGameInfoAdapter
            setHasFixedSize(false)
            setAnimation(null)
            setItemViewCacheSize(20)
        }
    }

    override fun initData() {
        viewModel.apply {
            // Each observer acts only while the view lifecycle is RESUMED and ignores null or
            // empty lists. An empty response therefore leaves the previous items on screen, and a
            // value delivered while the view is only STARTED is dropped.
            getTextNewsInfo().observe(viewLifecycleOwner, { itModel ->
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    if (!itModel.isNullOrEmpty()) {
                        handleLoadNewsSuccess(itModel)
                    }
                }
            })

            getSliderNewsInfo().observe(viewLifecycleOwner, { itModel ->
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    if (!itModel.isNullOrEmpty()) {
                        initSliderData(itModel)
                    }
                }
            })

            getVideoNewsInfo().observe(viewLifecycleOwner, { itModel ->
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    if (!itModel.isNullOrEmpty()) {
                        handleLoadVideoSuccess(itModel)
                    }
                }
            })

            getSeaGameInfo().observe(viewLifecycleOwner, { itModel ->
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    if (!itModel.isNullOrEmpty()) {
                        Log.d("xxx", itModel.size.toString())
                        // Only this handler hides the progress bar, so the loading layout stays up
                        // until table data arrives, even if the news lists have already loaded.
                        handleLoadSeaGameSuccess(itModel)
                    }
                }
            })
        }
    }

    /**
     * The empty check repeats the one in the observer so that direct callers are covered too.
     */
    private fun initSliderData(contentList: List<ContentItem>) {
        if (contentList.isNullOrEmpty()) {
            return
        }
        sliderNews.clear()
        sliderNews.addAll(contentList)
        sliderAdapter?.notifyDataSetChanged()
        // Brings back the content, refresh layout and slider section that setUiPreloadData or the
        // offline branch of loadDataFromServer hid.
        binding.lnContent.visibility = View.VISIBLE
        binding.refreshLayout.visibility = View.VISIBLE
        binding.sliderContent.visibility = View.VISIBLE
        updateSliderViewPager()
    }

    override fun initActions() {
        binding.errorPanel.btnTry.setOnClickListener { loadDataFromServer() }
        // The three click handlers share one order. Marking the detail as open comes before
        // redirecting, so that the next onViewStateRestored takes the resume path, and the slider
        // timer is stopped while away.
        sliderAdapter?.onContentSelected = {
            isOpenDetail = true
            stopSlider()
            redirectNews(it)
        }

        textNewsAdapter?.onSubjectClicked = { _, it ->
            isOpenDetail = true
            stopSlider()
            redirectNews(it)
        }

        videoNewsAdapter?.onSubjectClicked = { _, it ->
            isOpenDetail = true
            stopSlider()
            redirectNews(it)
        }

        // The refresh runs 300 ms after the gesture. When online it empties the text, video and
        // table lists (the slider keeps its items) and reloads. Offline it shows the error panel
        // instead. finishRefreshing closes the header on both paths.
        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                Handler().postDelayed({
                    if (NetworkUtil.checkNetworkAvailable(baseContext, false)) {
                        binding.errorPanel.root.visibility = View.GONE
                        videoNews.clear()
                        textNews.clear()
                        seaGameInfo.clear()
                        textNewsAdapter?.notifyDataSetChanged()
                        videoNewsAdapter?.notifyDataSetChanged()
                        seaGameInfoAdapter?.notifyDataSetChanged()
                        loadDataFromServer()
                    } else {
                        showNoInternetMessage(binding.errorPanel)
                    }
                    binding.refreshLayout.finishRefreshing()
                }, 300)
            }

            // Nothing is paged in here; the footer is closed after 300 ms.
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                Handler().postDelayed({
                    binding.refreshLayout.finishLoadmore()
                }, 300)
            }
        })

        // Both "view all" buttons navigate to the same destination with a SectionModel under
        // "SELECTED_SUBJECT". They differ only in the title and the second value, "1" here and "3"
        // for video.
        binding.viewAllNews.setOnClickListener {
            navigate(
                R.id.action_affCupFragment_to_affCupSubjectFragment,
                Bundle().apply {
                    putSerializable(
                        "SELECTED_SUBJECT",
                        SectionModel(
                            null,
                            "Tin Tức",
                            "1",
                            "SPORT_SG31",
                        )
                    )
                }
            )
        }

        binding.viewAllVideo.setOnClickListener {
            navigate(
                R.id.action_affCupFragment_to_affCupSubjectFragment,
                Bundle().apply {
                    putSerializable(
                        "SELECTED_SUBJECT",
                        SectionModel(
                            null,
                            "Video",
                            "3",
                            "SPORT_SG31",
                        )
                    )
                }
            )
        }
    }

    /**
     * Reloads on a fresh view and resumes from cached lists after returning from a detail. For
     * example, on first display isOpenDetail is false, so data is fetched. After a tap it is true,
     * so handleResumeData redraws the cached items without a network call.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (isUserLogin()) {
            // The user info is refreshed on every restore when logged in, independently of the
            // reload decision.
            BaseViewModel.userDataInfo?.msisdn?.let { viewModel.fetchUserInfo(it) }
        }
        if (isNeedToReloadData()) {
            loadDataFromServer()
        } else {
            handleResumeData()
        }
    }

    override fun isNeedHideBottomBar(): Boolean {
        return false
    }

    override fun provideLayoutId(): Int {
        return R.layout.fragment_sea_game
    }

    override fun provideViewModelClass(): Class<SeaGameViewModel> {
        return SeaGameViewModel::class.java
    }

    /**
     * Replaces the whole text list when the result is non-empty, so there is no appending across
     * loads.
     */
    private fun handleLoadNewsSuccess(
        loadedContent: List<ContentItem>
    ) {
        if (!loadedContent.isNullOrEmpty()) {
            textNews.clear()
            textNews.addAll(loadedContent)
            textNewsAdapter?.notifyDataSetChanged()
        }
    }

    private fun handleLoadVideoSuccess(loadedContent: List<ContentItem>) {
        if (!loadedContent.isNullOrEmpty()) {
            videoNews.clear()
            videoNews.addAll(loadedContent)
            videoNewsAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Like the other handlers it replaces the list wholesale. In addition it ends the loading
     * state.
     */
    private fun handleLoadSeaGameSuccess(loadedContent: List<SeaGameInfoItem>) {
        if (!loadedContent.isNullOrEmpty()) {
            seaGameInfo.clear()
            seaGameInfo.addAll(loadedContent)
            seaGameInfoAdapter?.notifyDataSetChanged()
            hideProgressBar(binding.loadingLayout)
        }
    }

    private fun isNeedToReloadData(): Boolean {
        return !isOpenDetail
    }

    /**
     * The UI is switched to its loading state before the network check, so the offline branch has
     * to hide the loading group again and show the error panel, whose retry button calls this
     * method once more.
     */
    private fun loadDataFromServer() {
        setUiPreloadData()
        if (NetworkUtil.checkNetworkAvailable(baseContext, false)) {
            // No slider fetch is issued here; the slider observer only reacts to whatever
            // getSliderNewsInfo emits.
            viewModel.fetchTextContents()
            viewModel.fetchVideoContents()
            viewModel.fetchTableOrder()
        } else {
            binding.refreshLayout.visibility = View.GONE
            binding.sliderContent.visibility = View.GONE
            binding.loadingLayout.homeGroupLoading.visibility = View.GONE
            showNoInternetMessage(binding.errorPanel)
        }
    }

    private fun setUiPreloadData() {
        showProgressBar(binding.loadingLayout)
        binding.lnContent.visibility = View.GONE
        binding.refreshLayout.visibility = View.GONE
        binding.errorPanel.root.visibility = View.GONE
    }

    /**
     * Builds one indicator dot per slider item, for example 5 items give 5 dots, and binds the
     * pager transition to that list and count.
     */
    private fun updateSliderViewPager() {
        dots.clear()
        dots.addAll(updateIndicator(binding.sliderDots, sliderNews.size))
        binding.viewpagerNews.updateSliderDotsTransition(dots, sliderNews.size, baseContext)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the slider timer so that it does not keep running after the view is gone.
        stopSlider()
    }

    /**
     * Shows the cached content without fetching and clears isOpenDetail, so a later restore
     * reloads normally. The slider is redrawn only when it still holds items.
     */
    private fun handleResumeData() {
        hideProgressBar(binding.loadingLayout)
        binding.lnContent.visibility = View.VISIBLE
        binding.refreshLayout.visibility = View.VISIBLE
        isOpenDetail = false
        if (sliderNews.size > 0) {
            sliderAdapter?.notifyDataSetChanged()
            updateSliderViewPager()
        }
    }

    private fun stopSlider() {
        sliderAdapter?.stopTimer()
    }
}
