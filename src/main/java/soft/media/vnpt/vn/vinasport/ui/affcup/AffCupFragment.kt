/*
 * Shows a sports news screen with a timed image slider, a text-news list and a video-news list,
 * all fed by LiveData from the shared view model. initView binds the adapters to three lists that
 * the fragment owns, initData subscribes to the view model's three streams, and initActions
 * attaches the click, refresh and navigation handlers. On each view restore, the screen either
 * reloads from the network or, after coming back from a detail screen, shows again what it already
 * holds. The isOpenDetail flag chooses between those two paths. Loaded text and video items are
 * appended, so every fresh load must empty those lists first.
 */
package soft.media.vnpt.vn.vinasport.ui.affcup

import android.os.Bundle
import android.os.Handler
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
import soft.media.vnpt.vn.vinasport.databinding.FragmentAffCupBinding
import soft.media.vnpt.vn.vinasport.ui.base.BaseFragment
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinasport.ui.base.adapter.SliderNewsAdapter
import soft.media.vnpt.vn.vinasport.ui.seagame.SeaGameAdapter
import soft.media.vnpt.vn.vinasport.ui.seagame.SeaGameViewModel
import soft.media.vnpt.vn.vinsport.entities.SectionModel
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

class AffCupFragment : BaseFragment<SeaGameViewModel, FragmentAffCupBinding>() {
    /**
     * Every item click sets this before navigating away. It is read through isNeedToReloadData so
     * the next view restore keeps the held lists instead of refetching. handleResumeData clears it
     * again.
     */
    private var isOpenDetail = false
    private var sliderAdapter: SliderNewsAdapter? = null
    private var textNewsAdapter: SeaGameAdapter? = null
    private var videoNewsAdapter: SeaGameAdapter? = null
    /**
     * These lists are handed to the adapters by reference, so every change to them must be
     * followed by an adapter notification.
     */
    private val sliderNews = ArrayList<ContentItem>()
    private val videoNews = ArrayList<ContentItem>()
    private val textNews = ArrayList<ContentItem>()
    /**
     * Indicator views for the slider, rebuilt with one per slider item whenever slider content
     * changes.
     */
    private val dots = java.util.ArrayList<ImageView>()
    override fun provideLayoutId(): Int {
        return R.layout.fragment_aff_cup
    }

    override fun provideViewModelClass(): Class<SeaGameViewModel> {
        return SeaGameViewModel::class.java
    }

    override fun initView() {
        sliderAdapter = SliderNewsAdapter(binding.viewpagerNews, sliderNews)
        binding.viewpagerNews.adapter = sliderAdapter
        val view = FooterRefreshView(baseContext)
        binding.refreshLayout.setBottomView(view)
        val headerView = HeaderRefreshView(baseContext)
        binding.refreshLayout.setHeaderView(headerView)
        binding.refreshLayout.setAutoLoadMore(true)
       // Returning false stops the text list from scrolling vertically on its own.
       binding.newsRecycleView.layoutManager = object : LinearLayoutManager(context) {
          override fun canScrollVertically(): Boolean {
             return false
          }
       }
        textNewsAdapter = SeaGameAdapter(baseContext, textNews)
        binding.newsRecycleView.adapter = textNewsAdapter
        binding.newsRecycleView.setHasFixedSize(false)
        binding.newsRecycleView.setAnimation(null)
        // Keeps up to 20 off-screen rows ready, so scrolling back to them does not rebind them.
        binding.newsRecycleView.setItemViewCacheSize(20)
        binding.newsRecycleView.setDrawingCacheEnabled(true)
        binding.newsRecycleView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)

        videoNewsAdapter = SeaGameAdapter(baseContext, videoNews)
        binding.videoRecycleView.adapter = videoNewsAdapter
        binding.videoRecycleView.setHasFixedSize(false)
        binding.videoRecycleView.setAnimation(null)
        binding.videoRecycleView.setItemViewCacheSize(20)
        binding.videoRecycleView.setDrawingCacheEnabled(true)
        binding.videoRecycleView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
    }

    override fun initData() {
        // Each observer drops values that arrive while the view is not RESUMED, and drops empty
        // lists, so such emissions leave the screen unchanged.
        viewModel.getTextNewsInfo().observe(viewLifecycleOwner,{ itm ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (itm.isNotEmpty()) handleLoadNewsSuccess(itm)
            }
        })
        viewModel.getSliderNewsInfo().observe(viewLifecycleOwner,{ itm ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (itm.isNotEmpty()) initSliderData(itm)
            }
        })
        viewModel.getVideoNewsInfo().observe(viewLifecycleOwner,{ itm ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (itm.isNotEmpty()) handleLoadVideoSuccess(itm)
            }
        })
    }

    /**
     * Unlike text and video, slider content is replaced rather than appended. Its arrival is also
     * what reveals the content and refresh layouts and hides the loader.
     */
    private fun initSliderData(contentList: List<ContentItem>) {
        if (contentList.isNotEmpty()) {
            sliderNews.clear()
            sliderNews.addAll(contentList)
            sliderAdapter?.notifyDataSetChanged()
            binding.lnContent.visibility = View.VISIBLE
            binding.refreshLayout.visibility = View.VISIBLE
            hideProgressBar(binding.loadingLayout)
            updateSliderViewPager()
        }
    }

    override fun initActions() {
        // All three click handlers do the same thing: mark a detail as open, stop the slider
        // timer, then navigate.
        sliderAdapter?.onContentSelected = { selectedContent: ContentItem ->
            isOpenDetail = true
            stopSlider()
            redirectNews(selectedContent)
        }

        textNewsAdapter?.onSubjectClicked = { position: Int, selectedContent: ContentItem ->
            isOpenDetail = true
            stopSlider()
            redirectNews(selectedContent)
        }

        videoNewsAdapter?.onSubjectClicked = { position, selectedContent ->
            isOpenDetail = true
            stopSlider()
            redirectNews(selectedContent)
        }

        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            // After a 300 ms delay, when online, the text and video lists are emptied and their
            // adapters notified before refetching, because new results are appended. Slider items
            // are not cleared here; they are replaced when new slider data arrives.
            // finishRefreshing runs in both branches, so the header indicator always closes.
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                Handler().postDelayed({
                    if (NetworkUtil.checkNetworkAvailable(baseContext, false)) {
                        binding.errorPanel.root.visibility = View.GONE
                        videoNews.clear()
                        textNews.clear()
                        textNewsAdapter?.notifyDataSetChanged()
                        videoNewsAdapter?.notifyDataSetChanged()
                        loadDataFromServer()
                    } else {
                        showNoInternetMessage(binding.errorPanel)
                    }
                    binding.refreshLayout.finishRefreshing()
                }, 300)
            }

            // Load-more fetches nothing; it only closes the footer indicator after 300 ms.
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                Handler().postDelayed({ binding.refreshLayout.finishLoadmore() }, 300)
            }
        })

        binding.viewAllNews.setOnClickListener {
            // Both "view all" buttons send a SectionModel under "SELECTED_SUBJECT" to the same
            // destination. They differ only in title and in the third argument: "1" for news and
            // "3" for video, the same codes AffCupViewModel sends as contentType.
            val entity = SectionModel(null, "Tin T\u1ee9c aff cup 2020", "1", "SPORT_AFFCUP")
            val args = Bundle()
            args.putSerializable("SELECTED_SUBJECT", entity)
            navigate(R.id.action_affCupFragment_to_affCupSubjectFragment, args)
        }

        binding.viewAllVideo.setOnClickListener {
            val entity = SectionModel(null, "Video aff cup 2020", "3", "SPORT_AFFCUP")
            val args = Bundle()
            args.putSerializable("SELECTED_SUBJECT", entity)
            navigate(R.id.action_affCupFragment_to_affCupSubjectFragment, args)
        }
    }

    /**
     * On every view restore, data is fetched fresh unless a detail was opened. In that case the
     * held lists are shown again. A fresh fetch first empties the text and video lists, because
     * new results are appended to them.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Refreshes the stored user info, but only for a logged-in user whose msisdn is known.
        if (isUserLogin()) {
            BaseViewModel.userDataInfo?.msisdn?.let { viewModel.fetchUserInfo(it) }
        }
        if (isNeedToReloadData) {
            textNews.clear()
            videoNews.clear()
            loadDataFromServer()
        }
        else {
            handleResumeData()
        }
    }

    /**
     * The insert start is computed after addAll. For example, with 4 held and 6 loaded, the size
     * becomes 10, the start is 10 - 6 = 4, and rows 4 to 9 are announced.
     */
    private fun handleLoadNewsSuccess(loadedContent: List<ContentItem>) {
        if (loadedContent.isNotEmpty()) {
            textNews.addAll(loadedContent)
            val positionStart = textNews.size - loadedContent.size
           textNewsAdapter?.notifyItemRangeInserted(positionStart, loadedContent.size)
        }
    }

    private fun handleLoadVideoSuccess(loadedContent: List<ContentItem>) {
        if (loadedContent.isNotEmpty()) {
            videoNews.addAll(loadedContent)
            val positionStart = videoNews.size - loadedContent.size
            videoNewsAdapter?.notifyItemRangeInserted(positionStart, loadedContent.size)
        }
    }

    /**
     * True unless a detail screen was opened since the last restore.
     */
    private val isNeedToReloadData: Boolean
        get() = !isOpenDetail

    /**
     * The loader is shown first. When offline, the refresh layout, slider and loading group are
     * hidden and the no-internet panel is shown instead.
     */
    private fun loadDataFromServer() {
        setUiPreloadData()
        if (NetworkUtil.checkNetworkAvailable(baseContext, false)) {
            viewModel.fetchTextContents()
            viewModel.fetchVideoContents()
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
     * Clears the dots before adding new ones, so repeated updates never stack duplicate
     * indicators.
     */
    private fun updateSliderViewPager() {
        dots.clear()
        dots.addAll(updateIndicator(binding.sliderDots, sliderNews.size))
        binding.viewpagerNews.updateSliderDotsTransition(dots, sliderNews.size, baseContext)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the slider timer once the view is gone.
        stopSlider()
    }

    override fun isNeedHideBottomBar(): Boolean {
        return false
    }

    /**
     * Shows the held content without a network call and resets isOpenDetail, so the following
     * restore fetches fresh data. The slider is refreshed only when it has items.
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
