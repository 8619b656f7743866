/*
 * Home screen that shows a banner, an auto-advancing news slider, a list of section headers each
 * followed by its articles, and a row of hashtags, each fed by a view-model LiveData observed in
 * initData. loadDataFromServer shows the loading state and starts the four fetches. Each observer
 * applies its value only while the view lifecycle is RESUMED, refilling the fragment's own lists
 * in place and notifying the adapters that share them. isOpenDetail records that the user went to
 * a detail screen, so onViewStateRestored redraws from the kept lists through handleResumeData
 * instead of fetching again.
 */
package soft.media.vnpt.vn.vinasport.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import java.io.Serializable
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.common.customview.FooterRefreshView
import soft.media.vnpt.vn.vinasport.common.customview.HeaderRefreshView
import soft.media.vnpt.vn.vinasport.common.extension.updateSliderDotsTransition
import soft.media.vnpt.vn.vinasport.common.utils.NetworkUtil
import soft.media.vnpt.vn.vinasport.databinding.FragmentHomeBinding
import soft.media.vnpt.vn.vinasport.ui.base.BaseFragment
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinasport.ui.base.adapter.SliderNewsAdapter
import soft.media.vnpt.vn.vinasport.ui.newsdetail.adapter.KeywordsAdapter
import soft.media.vnpt.vn.vinsport.entities.SectionModel
import soft.media.vnpt.vn.vinsport.response.subject.BannerItem
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * Shared with HomeNewsAdapter and only cleared and refilled, never reassigned, so the adapter
     * keeps reading the same list; it holds SectionModel headers, each followed by that section's
     * content items.
     */
    private val subjectList: MutableList<Any> = mutableListOf()
    private val sliderNews: MutableList<ContentItem> = mutableListOf()
    /**
     * Indicator images for the slider, rebuilt from scratch each time the slider contents are
     * shown.
     */
    private val dots: MutableList<ImageView> = mutableListOf()
    private val hashtagList: MutableList<String> = mutableListOf()

    private var keywordAdapter: KeywordsAdapter? = null
    private var homeNewsAdapter: HomeNewsAdapter? = null
    private var sliderAdapter: SliderNewsAdapter? = null
    /**
     * First banner received; kept so the banner tap and handleResumeData can use it after the
     * observer has run.
     */
    private var bannerInfo: BannerItem? = null

    /**
     * Set when a news item or notifications screen is opened; decides whether the next view
     * restore reloads or only redraws.
     */
    private var isOpenDetail: Boolean = false

    override fun provideLayoutId(): Int = R.layout.fragment_home

    override fun provideViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun initView() {
        sliderAdapter = SliderNewsAdapter(binding.viewpagerHomeNews, sliderNews)
        binding.viewpagerHomeNews.adapter = sliderAdapter

        binding.refreshLayout.setBottomView(FooterRefreshView(baseContext))
        binding.refreshLayout.setHeaderView(HeaderRefreshView(baseContext))
        binding.refreshLayout.setAutoLoadMore(true)

        // Vertical scrolling is switched off in the layout manager, so the list never scrolls on
        // its own.
        binding.newsRecycleView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        homeNewsAdapter = HomeNewsAdapter(baseContext, subjectList)
        binding.newsRecycleView.adapter = homeNewsAdapter
        binding.newsRecycleView.setHasFixedSize(false)
        binding.newsRecycleView.animation = null
        // Keeps up to 20 off-screen item views bound, so they are not re-bound when they come back
        // into view.
        binding.newsRecycleView.setItemViewCacheSize(20)
        binding.newsRecycleView.isDrawingCacheEnabled = true
        binding.newsRecycleView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH


        keywordAdapter = KeywordsAdapter(hashtagList, true)
        binding.hashtagRecycleView.adapter = keywordAdapter
        // Horizontal row; the vertical-scroll override only stops vertical drags.
        binding.hashtagRecycleView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }.apply { orientation = LinearLayoutManager.HORIZONTAL }

        binding.hashtagRecycleView.animation = null
    }

    override fun initData() {
        viewModel.getBannerInfo().observe(viewLifecycleOwner, {
            // Values arriving while the view is not RESUMED are dropped. handleResumeData redraws
            // the banner and avatar from kept state.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it.isNotEmpty()) {
                    bannerInfo = it.first()
                    initBanner(bannerInfo?.bannerImage)
                }
            }
        })

        viewModel.getSubjectInfo().observe(viewLifecycleOwner, {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.lnContent.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.VISIBLE
                hideProgressBar(binding.loadingLayout)
                // Example: subjects SPORT_HOT (3 items), A (2 items) and B (0 items) give [A
                // header, a1, a2]. SPORT_HOT is filtered out by code, and B is skipped because it
                // has no contents.
                subjectList.clear()
                val newsList: MutableList<Any> = mutableListOf()
                it.filter { filteredItem -> filteredItem.code != "SPORT_HOT" }.forEach { subjectItem ->
                    val sectionItem =
                        SectionModel(subjectItem.id, subjectItem.title, null, subjectItem.code)
                    if (subjectItem.contents.isNotEmpty()) {
                        newsList.add(sectionItem)
                        newsList.addAll(subjectItem.contents)
                    }
                }
                subjectList.addAll(newsList)

                homeNewsAdapter?.notifyDataSetChanged()
            }
        })

        viewModel.getHashTagList().observe(viewLifecycleOwner, {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                initHashTagList(it)
            }
        })

        viewModel.getSliderInfo().observe(viewLifecycleOwner, {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                initSliderData(it)
            }
        })

        viewModel.getUserInfo().observe(viewLifecycleOwner, {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                it.userAvatar?.let { imageLink -> initAvatar(imageLink = imageLink) }
                // Also stored in the shared BaseViewModel field, which onViewStateRestored reads
                // for the msisdn.
                BaseViewModel.userDataInfo = it
            }
        })
    }

    /**
     * A null result leaves the hashtag row empty rather than keeping the old tags.
     */
    private fun initHashTagList(resultList: List<String>?) {
        hashtagList.clear()
        resultList?.let { hashtagList.addAll(it) }
        keywordAdapter?.notifyDataSetChanged()
    }

    private fun initSliderData(contentList: List<ContentItem>) {
        // An empty result keeps whatever slider content and visibility were already shown.
        if (contentList.isNotEmpty()) {
            sliderNews.clear()
            sliderNews.addAll(contentList)
            sliderAdapter?.notifyDataSetChanged()
            binding.sliderContent.visibility = View.VISIBLE
            updateSliderViewPager()
        }
    }


    private fun initAvatar(imageLink: String) {
        // The memory cache is skipped, so each call reloads the image from the disk cache or the
        // network.
        Glide.with(this).load(imageLink).placeholder(R.drawable.ic_default_user)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
            .into(binding.homeToolBar.btnNoUser)
    }

    private fun initBanner(imageLink: String?) {
        Glide.with(this).load(imageLink).placeholder(R.drawable.ic_home_banner)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
            .into(binding.bannerNews)
    }

    override fun initActions() {
        // Retry from the error panel runs the same full reload as the first load.
        binding.errorPanel.btnTry.setOnClickListener { loadDataFromServer() }
        initHomeAdapterAction()

        binding.homeToolBar.btnSearch.setOnClickListener {
            navigate(R.id.action_to_Search_Screen)
        }

        // The same toolbar button opens the user area when logged in, and the login flow
        // otherwise.
        binding.homeToolBar.btnNoUser.setOnClickListener {
            if (isUserLogin()) {
                navigate(R.id.action_homeFragment_to_user_nav_graph)
            } else {
                doLogin()
            }
        }

        binding.bannerNews.setOnClickListener {
            // The slider timer is stopped whenever the screen is left. Before a banner has loaded,
            // the placeholder has no link and the tap does nothing.
            bannerInfo?.let {
                stopSlider()
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.bannerLink)))
            }
        }

        // Sets isOpenDetail, so returning from the article redraws the kept data instead of
        // fetching it again.
        sliderAdapter?.onContentSelected = {
            isOpenDetail = true
            stopSlider()
            redirectNews(it)
        }

        binding.homeToolBar.btnNotification.setOnClickListener {
            if (isUserLogin()) {
                isOpenDetail = true
                hideBottomBar()
                navigate(R.id.action_homeFragment_to_notifyFragment)
            } else {
                doLogin()
            }
        }

        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // The 300 ms delay runs before the network check. finishRefreshing is called on
                // both branches, so the header animation always closes.
                Handler().postDelayed({
                    if (NetworkUtil.checkNetworkAvailable(baseContext, false)) {
                        binding.errorPanel.root.visibility = View.GONE
                        loadDataFromServer()
                    } else {
                        showNoInternetMessage(binding.errorPanel)
                    }
                    binding.refreshLayout.finishRefreshing()
                }, 300)
            }

            // Auto load-more is enabled, but nothing more is fetched; the footer is just closed
            // after 300 ms.
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                Handler().postDelayed({
                    binding.refreshLayout.finishLoadmore()
                }, 300)
            }
        })

        // The chosen keyword is passed to the search screen under SELECTED_HASHTAG.
        keywordAdapter?.onKeyWordClicked = { _, selectedKeyword->
            val bundle = Bundle()
            bundle.putSerializable("SELECTED_HASHTAG", selectedKeyword as Serializable)
            navigate(R.id.action_to_Search_Screen, bundle)
        }
    }

    /**
     * Runs each time the view is recreated: it refreshes the user when logged in, then either
     * reloads everything or redraws the cached lists.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (isUserLogin()) {
            // The refresh is skipped when no user data or msisdn has been stored yet.
            BaseViewModel.userDataInfo?.msisdn?.let { viewModel.fetchUserInfo(it) }
        }
        if (isNeedToReloadData()) {
            loadDataFromServer()
        } else {
            handleResumeData()
        }
    }

    private fun isNeedToReloadData(): Boolean = !isOpenDetail

    private fun loadDataFromServer() {
        // The content is hidden and the progress bar shown first, so the offline branch below
        // starts from a cleared screen.
        setUiPreloadData()
        if (NetworkUtil.checkNetworkAvailable(baseContext, false)) {
            viewModel.fetchBannerInfo()
            viewModel.fetchSliderInfo()
            viewModel.fetchSubjectInfo()
            viewModel.fetchHashTagList()
        } else {
            // When offline, the loading group is hidden as well, leaving only the error panel
            // visible.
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
     * One dot per slider item; for example, 5 slides give 5 dots, which replace any earlier ones.
     */
    private fun updateSliderViewPager() {
        dots.clear()
        dots.addAll(updateIndicator(binding.sliderDots, sliderNews.size))
        binding.viewpagerHomeNews.updateSliderDotsTransition(dots, sliderNews.size, baseContext)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The slider timer must not outlive the view it pages.
        stopSlider()
    }

    private fun initHomeAdapterAction() {
        // Marks a detail visit so the lists survive the return trip.
        homeNewsAdapter?.onSubjectClicked = { position, newsInfo ->
            isOpenDetail = true
            stopSlider()
            redirectNews(newsInfo)
        }

        // This path does not set isOpenDetail, so returning from the category screen triggers a
        // full reload.
        homeNewsAdapter?.onSectionClicked = { position, section ->
            val bundle = Bundle()
            stopSlider()
            bundle.putSerializable("SELECTED_SUBJECT", section as Serializable)
            navigate(R.id.action_homeFragment_to_categoryNews, bundle)
        }
    }

    private fun handleResumeData() {
        hideProgressBar(binding.loadingLayout)
        binding.lnContent.visibility = View.VISIBLE
        binding.refreshLayout.visibility = View.VISIBLE
        // Cleared here so the next restore reloads unless another detail screen is opened first.
        isOpenDetail = false
        // The banner and avatar values were delivered before RESUMED and ignored, so the new views
        // get their images here.
        bannerInfo?.let { initBanner(it.bannerImage) }
        viewModel.getUserInfo().value?.userAvatar?.let { initAvatar(imageLink = it) }
        // The slider and list are only re-notified when earlier data exists; empty lists leave the
        // new views blank.
        if (sliderNews.size > 0) {
            sliderAdapter?.notifyDataSetChanged()
            updateSliderViewPager()
        }
        if (subjectList.size > 0) {
            homeNewsAdapter?.notifyDataSetChanged()
        }
    }

    private fun stopSlider() {
        sliderAdapter?.stopTimer()
    }

    override fun isNeedHideBottomBar(): Boolean = false

}
