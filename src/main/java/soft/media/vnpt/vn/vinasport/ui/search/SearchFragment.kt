/*
 * Runs a search screen that loads news results for a typed query, a tapped hot or recent keyword,
 * or a hashtag passed in the fragment arguments. Every search path ends in the SearchView's submit
 * listener. That listener clears the shared result list and asks the view model for a first page.
 * The view model's LiveData streams fill three backing lists, which the adapters were given and
 * which are changed in place and then notified. Pull-to-refresh reloads the first page, and
 * load-more appends the next one; both reuse previousQuery and isSearchHashTag. The tap handlers
 * are attached through adapters that initView creates, so while those adapters are null no tap
 * handler is set.
 */
package soft.media.vnpt.vn.vinasport.ui.search

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout

import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.common.customview.FooterRefreshView
import soft.media.vnpt.vn.vinasport.common.customview.HeaderRefreshView
import soft.media.vnpt.vn.vinasport.common.utils.NetworkUtil
import soft.media.vnpt.vn.vinasport.databinding.FragmentSearchBinding
import soft.media.vnpt.vn.vinasport.ui.base.BaseFragment
import soft.media.vnpt.vn.vinasport.ui.base.adapter.MediaNewsAdapter
import soft.media.vnpt.vn.vinasport.ui.newsdetail.adapter.KeywordsAdapter
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

class SearchFragment : BaseFragment<SearchViewModel, FragmentSearchBinding>() {


    private var hotKeywordAdapter: KeywordsAdapter? = null
    private var contentsAdapter: MediaNewsAdapter? = null
    private var recentSearchedAdapter: KeywordsAdapter? = null
    /**
     * These lists are handed to the adapters once and never reassigned; updates clear or add in
     * place and then notify the adapter.
     */
    private val contentList: MutableList<ContentItem> = ArrayList()
    private val hotKeywordList: MutableList<String> = ArrayList()
    private val recentSearchedKeywordList: MutableList<String> = ArrayList()
    /**
     * Holds the last non-empty query submitted while the network was available. Refresh, load-more
     * and the result title all reuse it.
     */
    private var previousQuery: String? = null
    /**
     * Becomes true once in onCreate and then applies to every search on this screen, including
     * keyword taps.
     */
    private var isSearchHashTag: Boolean = false
    private var selectedHashtag: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened with arguments means a hashtag search
        if (arguments != null) {
            // The as? cast gives null when the argument is missing or not a String. In that case
            // onViewStateRestored loads the keyword lists instead of running a search.
            selectedHashtag =
                arguments?.getSerializable("SELECTED_HASHTAG") as? String
            isSearchHashTag = true
        }
    }

    override fun initView() {
        binding.apply {
            resultSearch.visibility = View.GONE
            errorPanel.root.visibility = View.GONE
            searchRefreshLayout.visibility = View.GONE
            searchDetailTextsearch.isSubmitButtonEnabled = true
            // Not iconified means the search field starts expanded.
            searchDetailTextsearch.isIconified = false
            searchDetailTextsearch.setQuery("", false)
            edtDetailTextsearch.visibility = View.GONE
            searchDetailTextsearch.visibility = View.VISIBLE
            // Hot keywords show in a three-column grid, backed by hotKeywordList.
            hotKeywordAdapter =
                KeywordsAdapter(
                    hotKeywordList
                )
            hotKeywordRecycleView.adapter = hotKeywordAdapter
            hotKeywordRecycleView.layoutManager =
                GridLayoutManager(
                    context,
                    3
                )
            hotKeywordRecycleView.setAnimation(null)
            val bottomView =
                FooterRefreshView(baseContext)
            searchRefreshLayout.setBottomView(bottomView)
            val headerView =
                HeaderRefreshView(baseContext)
            searchRefreshLayout.setHeaderView(headerView)
            // Reaching the bottom of the list fires onLoadMore without a pull gesture.
            searchRefreshLayout.setAutoLoadMore(true)
        }
        initRecentKeywordView()
        initNewsResultViews()
        // When hostActivity is null, the soft keyboard is left as it is.
        hostActivity?.let {
            hideKeyboard(
                it,
                binding.newsDetailContainer
            )
        }
    }

    override fun initData() {
        // Each observer acts only while the view is RESUMED, so emissions delivered in any other
        // state are dropped.
        viewModel.getListHotKeyWords().observe(viewLifecycleOwner, Observer { hotKeyWords ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                hotKeywordList.clear()
                hotKeywordList.addAll(hotKeyWords)
                hotKeywordAdapter?.notifyDataSetChanged()
            }
        })

        viewModel.getSavedKeyInfo().observe(viewLifecycleOwner, Observer { isSuccess ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Only a true value triggers a reload of the recent keywords.
                if (isSuccess) viewModel.fetchRecentKeywords()
            }
        })


        viewModel.getRecentKeyWord().observe(viewLifecycleOwner, Observer { recentKeywordList ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                recentSearchedKeywordList.clear()
                recentSearchedKeywordList.addAll(recentKeywordList)
                recentSearchedAdapter?.notifyDataSetChanged()
            }
        })
        // Each emission is one page of results, which handleLoadNewsSuccess appends to
        // contentList.
        viewModel.getSearchNewsResult().observe(viewLifecycleOwner, Observer { resultContent ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                handleLoadNewsSuccess(resultContent)
            }
        })
    }


    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // With no hashtag, the keyword lists are loaded. With a hashtag, the search runs straight
        // away and the keyword lists are never fetched.
        if (selectedHashtag.isNullOrEmpty()) {
            viewModel.fetchHotKeyWords()
            viewModel.fetchRecentKeywords()
        } else {
            selectedHashtag?.let { handleSearchNews(it) }
        }

    }

    override fun initActions() {
        // Retry resubmits the search view's current text with submit set to true, so it runs the
        // full onQueryTextSubmit path again.
        binding.errorPanel.btnTry.setOnClickListener { binding.searchDetailTextsearch.setQuery(getQueryString(), true) }
        initHotKeywordAction()
        initSearchAction()
        initRecentSearchAction()
        initSelectNewsAction()
        initSearchRefreshViewAction()
        binding.btnBack.setOnClickListener {
            popBackStack()
        }
    }

    private fun initSearchAction() {
        binding.apply {
            searchDetailTextsearch.setOnQueryTextListener(object :
                SearchView.OnQueryTextListener {
                // An empty query does nothing. Otherwise the progress bar and result panels switch
                // before the network check, so an offline submit shows the error panel over the
                // result area. Returning false lets the SearchView carry out its default submit
                // handling.
                override fun onQueryTextSubmit(queryKeyword: String): Boolean {
                    if (queryKeyword.isNotEmpty()) {
                        showProgressBar(loadingLayout)
                        refreshView()
                        if (NetworkUtil.checkNetworkAvailable(baseContext)) {
                            errorPanel.root.visibility = View.GONE
                            // previousQuery is updated only on an online submit, so an offline
                            // submit keeps the earlier query for refresh and load-more.
                            previousQuery = queryKeyword
                            contentList.clear()
                            contentsAdapter?.notifyDataSetChanged()
                            // The third argument is false for a first page, both here and in
                            // refresh; only onLoadMore passes true.
                            viewModel.fetchSearchingContentInfo(
                                isSearchHashTag,
                                queryKeyword,
                                false
                            )
                            viewModel.saveSearchKeyword(queryKeyword)
                        } else {
                            showNoInternetMessage(errorPanel)
                        }
                    }
                    return false
                }

                // Any text change, including those made by setQuery, shows the keyword panels
                // again and hides the no-result panel. When setQuery also submits, refreshView
                // then hides the keyword panels once more.
                override fun onQueryTextChange(newText: String): Boolean {
                    keywordPanel.visibility = View.VISIBLE
                    recentSearchLayout.visibility = View.VISIBLE
                    resultSearch.visibility = View.INVISIBLE
                    return false
                }
            })
        }
    }

    /**
     * Hashtag mode hides the SearchView and shows a disabled, unfocusable text field reading "
     * #tag". It still submits through the hidden SearchView, so the same listener and retry path
     * apply.
     */
    private fun handleSearchNews(selectedHashtag: String) {
        binding.apply {
            edtDetailTextsearch.clearFocus()
            edtDetailTextsearch.setText(" #" + selectedHashtag)
            edtDetailTextsearch.isEnabled = false
            edtDetailTextsearch.isFocusable = false
            edtDetailTextsearch.visibility = View.VISIBLE
            searchDetailTextsearch.visibility = View.GONE
            searchRefreshLayout.visibility = View.VISIBLE
            searchDetailTextsearch.setQuery(selectedHashtag, true)
        }

    }

    private fun initHotKeywordAction() {
        // A keyword tap fills the search view and submits it, which fetches results and saves the
        // keyword as recent.
        hotKeywordAdapter?.onKeyWordClicked = { _, selectedKeyword ->
            binding.apply {
                searchRefreshLayout.visibility = View.VISIBLE
                searchDetailTextsearch.setQuery(selectedKeyword, true)
            }
        }
    }

    private fun initRecentSearchAction() {
        recentSearchedAdapter?.onKeyWordClicked = { _, selectedKeyword ->
            binding.apply {
                searchRefreshLayout.visibility = View.VISIBLE
                searchDetailTextsearch.setQuery(selectedKeyword, true)
            }
        }
    }

    private fun initRecentKeywordView() {
        recentSearchedAdapter =
            KeywordsAdapter(
                recentSearchedKeywordList
            )
        binding.recentKeywordRecycleView.adapter = recentSearchedAdapter
        binding.recentKeywordRecycleView.layoutManager = GridLayoutManager(context, 3)
    }

    private fun initNewsResultViews() {
        binding.apply {
            resultNewsRecycleView.layoutManager =
                LinearLayoutManager(context)
            contentsAdapter =
                MediaNewsAdapter(baseContext, contentList, true)
            resultNewsRecycleView.adapter = contentsAdapter
        }
    }

    private fun initSelectNewsAction() {
        contentsAdapter?.let {
            it.onContentSelected = { _, content ->
                redirectNews(content)
            }
        }
    }

    private fun initSearchRefreshViewAction() {
        binding.searchRefreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // The refresh work runs 300 ms later on a Handler bound to the calling thread's
                // looper.
                Handler().postDelayed(Runnable { handleRefreshSearchNews() }, 300)
            }

            // Load-more fetches the next page for previousQuery. finishLoadmore is called whether
            // or not the network check passed, and before any results arrive.
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                Handler().postDelayed(Runnable {
                    if (NetworkUtil.checkNetworkAvailable(baseContext)) {
                        binding.errorPanel.root.visibility = View.GONE
                        viewModel.fetchSearchingContentInfo(
                            isSearchHashTag,
                            previousQuery,
                            true
                        )
                    } else {
                        showNoInternetMessage(binding.errorPanel)
                    }
                    binding.searchRefreshLayout.finishLoadmore()
                }, 300)

            }
        })
    }

    private fun handleRefreshSearchNews() {
        if (NetworkUtil.checkNetworkAvailable(baseContext)) {
            binding.errorPanel.root.visibility = View.GONE
            contentList.clear()
            contentsAdapter?.notifyDataSetChanged()
            showProgressBar(binding.loadingLayout)
            // If nothing has been submitted yet, the refresh falls back to the text now in the
            // search view.
            viewModel.fetchSearchingContentInfo(isSearchHashTag, previousQuery ?: getQueryString(), false)
        } else {
            showNoInternetMessage(binding.errorPanel)
        }
        // The refresh indicator is closed right after the request starts; the loading layout is
        // hidden later by handleLoadNewsSuccess.
        binding.searchRefreshLayout.finishRefreshing()
    }

    private fun getQueryString(): String = binding.searchDetailTextsearch.query.toString()

    /**
     * Switches from keyword mode to result mode: the keyword panels and the no-result panel are
     * hidden, and the refresh layout is shown.
     */
    private fun refreshView() {
        binding.apply {
            keywordPanel.visibility = View.GONE
            recentSearchLayout.visibility = View.GONE
            searchRefreshLayout.visibility = View.VISIBLE
            resultSearch.visibility = View.GONE
        }
    }


    private fun handleLoadNewsSuccess(loadContentList: List<ContentItem>) {
        hideProgressBar(binding.loadingLayout)
        // An empty page leaves the list as it is; the no-result panel shows only when the list is
        // empty too, not when a load-more finds no more.
        if (loadContentList.isEmpty()) {
            if (contentList.isEmpty()) binding.resultSearch.visibility = View.VISIBLE
        } else {
            if (isSearchHashTag) {
                // For example, previousQuery "goal" gives the title "#goal" in quotes in hashtag
                // mode, and "goal" in quotes otherwise.
                binding.contentSearch.text = "\"#${previousQuery}\""
            } else {
                binding.contentSearch.text = "\"${previousQuery}\""
            }
            contentList.addAll(loadContentList)
            // itemCount is read after addAll. At one item or fewer the whole list is redrawn;
            // otherwise only the new rows are inserted. For example, 10 existing items plus a page
            // of 10 inserts 10 rows starting at position 20 - 10 = 10.
            if ((contentsAdapter?.itemCount ?: 0) <= 1) {
                contentsAdapter?.notifyDataSetChanged()
            } else {
                contentsAdapter?.notifyItemRangeInserted(
                    contentList.size - loadContentList.size,
                    loadContentList.size
                )
            }
        }
    }


    /**
     * Focus is cleared from the search view first. When view is null, only that happens and no
     * hide request is sent.
     */
    private fun hideKeyboard(activity: Activity, view: View?) {
        binding.searchDetailTextsearch.clearFocus()
        if (view != null) {
            val inputMethodManager: InputMethodManager =
                activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * The bottom bar is always hidden while this screen is shown.
     */
    override fun isNeedHideBottomBar(): Boolean {
        return true
    }

    override fun provideLayoutId(): Int {
        return R.layout.fragment_search
    }

    override fun provideViewModelClass(): Class<SearchViewModel> {
        return SearchViewModel::class.java

    }
}
