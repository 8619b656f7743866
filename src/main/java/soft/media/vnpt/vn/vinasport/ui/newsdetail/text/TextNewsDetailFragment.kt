/*
 * Shows one text news article: the ContentItem passed in the arguments is read in onCreate,
 * DetailContentViewModel is asked for its details in initData, and the LiveData callbacks then
 * fill the header, the HTML body in the WebView, the keyword grid and the comment list.
 * selectedContent, selectedComment, commentList and relatedKeywords are shared mutable state. The
 * two lists are handed to their adapters by reference, so they are changed in place and the
 * adapter is notified. Every observer ignores callbacks unless the view lifecycle is RESUMED.
 * Like, save and comment actions first check login, and each success reloads or patches only the
 * local UI.
 */
package soft.media.vnpt.vn.vinasport.ui.newsdetail.text

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ScrollView
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.common.customview.HeaderRefreshView
import soft.media.vnpt.vn.vinasport.common.extension.convertDetailDate
import soft.media.vnpt.vn.vinasport.common.extension.convertSubjectCode
import soft.media.vnpt.vn.vinasport.databinding.FragmentTextDetailBinding
import soft.media.vnpt.vn.vinasport.ui.base.BaseFragment
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinasport.ui.newsdetail.DetailContentViewModel
import soft.media.vnpt.vn.vinasport.ui.newsdetail.adapter.CommentAdapter
import soft.media.vnpt.vn.vinasport.ui.newsdetail.adapter.KeywordsAdapter
import soft.media.vnpt.vn.vinasport.ui.newsdetail.font.FontSizeDialog
import soft.media.vnpt.vn.vinasport.ui.newsdetail.font.FrontChangeListener
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.response.subject.CommentItem
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

/**
 * Implements FrontChangeListener so that FontSizeDialog can report size changes back through
 * onFontSizeChange.
 */
class TextNewsDetailFragment : BaseFragment<DetailContentViewModel, FragmentTextDetailBinding>(),
    FrontChangeListener {
    companion object {
        /**
         * Shared by every instance of the fragment. It holds the saved text size minus 150, or 0
         * when nothing usable is stored.
         */
        var fontZoom = 0
        /**
         * Change text to 300% as default
         */
        private const val CONTENT_TEXT_SIZE = 300
    }

    /**
     * Created in initView. initActions reaches these adapters through ?., so its listeners attach
     * only if initView ran first.
     */
    private var commentAdapter: CommentAdapter? = null
    private var keywordAdapter: KeywordsAdapter? = null
    /**
     * Remembered when a comment's like icon is tapped so the like callback can choose its message
     * from that comment's emote.
     */
    private var selectedComment: CommentItem? = null
    /**
     * Starts as the argument item and is replaced by the fetched item. Like and save callbacks
     * then change its emote, likeCount and isSaved locally.
     */
    private var selectedContent: ContentItem? = null
    /**
     * The same list instance backs KeywordsAdapter, so initHasTag must refill it rather than
     * reassign it.
     */
    private var relatedKeywords: MutableList<String> = mutableListOf()
    /**
     * Backs CommentAdapter. Loaded pages are appended to it, so every full reload clears it first.
     */
    private val commentList: MutableList<CommentItem> = mutableListOf()

    override fun provideLayoutId(): Int {
        return R.layout.fragment_text_detail
    }

    override fun provideViewModelClass(): Class<DetailContentViewModel> {
        return DetailContentViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The safe cast leaves selectedContent null when the key is missing or holds another
            // type, and then initData fetches nothing.
            selectedContent = arguments?.getSerializable("NEW_INFO_KEY") as? ContentItem
        }
    }

    override fun initView() {
        initToolBarView()
        binding.newsDetailContent.apply {
            settings.apply {
                loadWithOverviewMode = true
                useWideViewPort = true
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            // Uses a hardware layer only when the view is hardware accelerated, and no layer
            // otherwise.
            if (isHardwareAccelerated) {
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
            } else {
                setLayerType(View.LAYER_TYPE_NONE, null)
            }
        }
        val headerView = HeaderRefreshView(baseContext)
        binding.refreshLayout.setHeaderView(headerView)
        // Both pull gestures are disabled, and the refresh listener in initActions ends any
        // refresh at once, so the header view is never used to load data.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadmore(false)

        //Init keyword
        keywordAdapter = KeywordsAdapter(relatedKeywords,true)
        binding.keywordRecycleView.adapter = keywordAdapter
        // Keywords are laid out four per row.
        binding.keywordRecycleView.layoutManager = GridLayoutManager(context, 4)
        binding.keywordRecycleView.animation = null

        //Init comment list: it outlives the view, and the article's page 0 comes again
        commentList.clear()
        // This runs on every view creation, and the list was cleared just above, so the reload of
        // the first comment page does not duplicate old entries.
        commentAdapter = CommentAdapter(baseContext, commentList)
        binding.recyclerViewCommentList.apply {
            layoutManager = LinearLayoutManager(this@TextNewsDetailFragment.context)
            // Stable ids are set before the adapter is attached, because RecyclerView rejects this
            // change once the adapter has observers.
            commentAdapter?.setHasStableIds(true)
            adapter = commentAdapter
            isNestedScrollingEnabled = false
            animation = null
            setItemViewCacheSize(20)
            isDrawingCacheEnabled = true
            drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        }
        // Applies the stored text size before any article HTML is loaded.
        resumeFontSize()
    }

    override fun initActions() {
        initWebViewActions()
        initToolBarAction()
        handleCommentAction()
        // Refresh is disabled above; if a refresh still starts, it is finished immediately without
        // loading anything.
        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                binding.refreshLayout.finishRefreshing()
            }
        })
        binding.sendComment.setOnClickListener {
            if (isUserLogin()) {
                handleInputComment()
            } else doLogin()
        }
        binding.likeArea.setOnClickListener {
            if (isUserLogin()) {
                viewModel.doLikeContent(selectedContent)
            } else doLogin()
        }
        binding.menuToolBar.btnBack.setOnClickListener {
            popBackStack()
        }
        // Requests comments with true, while every reload in this fragment passes false.
        // handleLoadCommentSuccess appends whatever page comes back.
        binding.loadMoreComment.setOnClickListener {
            selectedContent?.let { content ->
                viewModel.fetchCommentList(content, true)
            }
        }
        binding.saveArea.setOnClickListener {
            // The toolbar's save item makes the same call, and both paths end in handleSaveNews.
            if (isUserLogin()) viewModel.doSavesNews(selectedContent) else doLogin()
        }
        binding.shareArea.setOnClickListener {
            selectedContent?.let {
                shareNews(it)
            }
        }
        binding.commentContentInput.setOnClickListener {
            if (!isUserLogin()) {
                doLogin()
            }
        }
        // Opens the search screen and passes the tapped keyword under SELECTED_HASHTAG.
        keywordAdapter?.onKeyWordClicked = { position, selectedKeyword ->
            val bundle = Bundle()
            bundle.putSerializable("SELECTED_HASHTAG", selectedKeyword)
            navigate(R.id.action_to_Search_Screen, bundle)
        }
        // Guests are sent to login; for a logged-in user the comment is stored so the like
        // callback can build its message.
        commentAdapter?.onLikeIconClicked = { position, selectComment ->
            if (isUserLogin()) {
                viewModel.doLikeComment(selectComment)
                selectedComment = selectComment
            } else doLogin()
        }
    }

    override fun initData() {
        // With no content from the arguments nothing is fetched, and the observers below stay
        // idle.
        selectedContent?.let { loadDataFromServer(it) }
        initUserAvatar(binding.commentUserIcon, BaseViewModel.userDataInfo?.userAvatar)
        handleLikeNews()
        handleSaveNews()
        handleLikeComment()
        // Makes the fetched item the current content, redraws the page, and then requests the
        // first comment page.
        viewModel.getContentInfo().observe(viewLifecycleOwner, Observer { contentItem ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (contentItem != null) {
                    selectedContent = contentItem
                    updateDataToUI(contentItem)
                    viewModel.fetchCommentList(contentItem,false)
                }
            }
        })
        /**
         * Handle comment sending callback from [viewModel]
         */
        viewModel.getCommentStatus().observe(viewLifecycleOwner, Observer { isSuccess ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // A failed send still clears and reloads the list, but only a successful send
                // empties the input.
                val message =
                    if (isSuccess) {
                        binding.commentContentInput.text.clear()
                        "Bình luận của bạn đã được lưu lại và chờ kiểm duyệt"
                    }
                    else "Bình luận lỗi"
                // The list is cleared before the reload because loaded comments are appended, not
                // replaced.
                commentList.clear()
                commentAdapter?.notifyDataSetChanged()
                /**
                 * Reload the comment list
                 */
                selectedContent?.let { viewModel.fetchCommentList(it, false) }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        })
        /**
         * Handle callback from [viewModel] when load comment list finish
         */
        viewModel.getCommentList().observe(viewLifecycleOwner, Observer { commentResult ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                handleLoadCommentSuccess(commentResult)
            }
        })
    }

    /**
     * Warn the user when the comment reaches the maximum length
     */
    private fun handleCommentAction() {
        binding.commentContentInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires only when the length is exactly COMMENT_MAX_LENGTH. handleInputComment
                // separately refuses any text at or above that length.
                if (binding.commentContentInput.text.toString().length == Constant.COMMENT_MAX_LENGTH) {
                    maxLengthWarningDialog()
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }
            override fun afterTextChanged(s: Editable?) {
                // do nothing
            }
        })
    }

    private fun initToolBarAction() {
        binding.menuToolBar.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_change_fontsize -> {
                    initChangeFontSizeAction()
                }
                R.id.action_save_news ->{
                    if (isUserLogin()) {
                        viewModel.doSavesNews(selectedContent)
                    } else doLogin()
                }
            }
            // Returns false after every item, so the click is reported as not consumed.
            return@setOnMenuItemClickListener false
        }
    }

    private fun initWebViewActions() {
        binding.newsDetailContent.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Loads every followed link inside this same WebView. Returning true keeps the
                // request from reaching another app.
                val urlNewString = request?.url.toString()
                view?.loadUrl(urlNewString)
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Scrolls the outer ScrollView to the top so each newly loaded page starts at its
                // beginning.
                binding.newsScrollView.fullScroll(ScrollView.FOCUS_UP)
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
            }
        }
    }

    /**
     * Read the saved text size into [fontZoom] and apply it on top of [CONTENT_TEXT_SIZE]
     */
    private fun resumeFontSize() {
        viewModel.coroutineMainScope.launch {
            val resultFlow = baseDataStore?.getSavedPrefs(Constant.DataStoreKey.TEXT_SIZE.name, Int::class)
            resultFlow?.collect { result ->
                fontZoom = (result as? Int)?.minus(150) ?: 0
                binding.newsDetailContent.settings.textZoom =
                    CONTENT_TEXT_SIZE + fontZoom
            }
        }
    }

    /**
     * Handle change front size
     *
     * @param changeValue
     */
    private fun handleChangeFrontSize(changeValue: Int) {
        binding.newsScrollView.fullScroll(ScrollView.FOCUS_UP)
        // changeValue is an absolute textZoom percentage, already offset by CONTENT_TEXT_SIZE in
        // onFontSizeChange.
        binding.newsDetailContent.settings.textZoom = changeValue
    }

    /**
     * Update select menu in tool bar when selected news is saved already
     */
    private fun initToolBarView() {
        // Clearing first stops repeated calls from stacking menu items. The method runs at view
        // setup, after content loads and after each save toggle.
        binding.menuToolBar.toolbar.menu.clear()
        if (selectedContent?.isSaved == true) {
            binding.menuToolBar.toolbar.inflateMenu(R.menu.tool_bar_bookmark_selected)
        } else {
            binding.menuToolBar.toolbar.inflateMenu(R.menu.tool_bar_menu)
        }
    }

    /**
     * Handle callback from [viewModel] after finish like or dislike the news
     */
    private fun handleLikeNews() {
        viewModel.getLikeContentInfo().observe(viewLifecycleOwner, Observer { changeLikeSuccess ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (changeLikeSuccess) {
                    var message: String
                    // The new state is derived from the current emote, not from the response. For
                    // example, with emote 0 and likeCount "12", likeCount becomes "13" and emote
                    // becomes 1. Any other emote is treated as liked, so the count drops by one
                    // and emote is reset to 0.
                    if (selectedContent?.emote == 0) {
                        selectedContent?.likeCount =
                            ((selectedContent?.likeCount?.toInt() ?: 0) + 1).toString()
                        binding.numberLike.text = selectedContent?.likeCount.toString() + " thích"
                        selectedContent?.emote = 1
                        binding.likeIcon.setImageResource(R.drawable.ic_liked_news)
                        message = "Thích tin thành công"
                    } else {
                        selectedContent?.likeCount =
                            ((selectedContent?.likeCount?.toInt() ?: 0) - 1).toString()
                        binding.numberLike.text = selectedContent?.likeCount.toString() + " thích"
                        selectedContent?.emote = 0
                        binding.likeIcon.setImageResource(R.drawable.ic_like_detail)
                        message = "Huỷ thích tin thành công"
                    }
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                } else Toast.makeText(context, "Thất bại", Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    /**
     * Handle callback from [viewModel] after finish save or dis save    the news
     */
    private fun handleSaveNews() {
        viewModel.getSaveNewsInfo().observe(viewLifecycleOwner, Observer { isChangeSaveSuccess ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (isChangeSaveSuccess) {
                    // Flips isSaved and the icon locally, then rebuilds the toolbar so its menu
                    // matches the new state.
                    val message = if (selectedContent?.isSaved == true) {
                        binding.saveIcon.setImageResource(R.drawable.ic_unsave_detail)
                        selectedContent?.isSaved = false
                        "Huỷ lưu tin thành công"
                    } else {
                        binding.saveIcon.setImageResource(R.drawable.ic_saved_detail)
                        selectedContent?.isSaved = true
                        "Lưu tin thành công"
                    }
                    initToolBarView()
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                } else Toast.makeText(context, "Thất bại", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Handle callback from [viewModel] after finish like comments
     */
    private fun handleLikeComment() {
        viewModel.getLikeCommentStatus().observe(viewLifecycleOwner, Observer { isLikeSuccess ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (isLikeSuccess) {
                    // An emote of 1 means the comment was liked before the request, so this
                    // success was an unlike. The list is then cleared and reloaded to show the new
                    // counts.
                    val message =
                        if (selectedComment?.emote == 1) "Huỷ yêu thích bình luận thành công" else "Yêu thích bình luận thành công"
                    commentList.clear()
                    commentAdapter?.notifyDataSetChanged()
                    selectedContent?.let { viewModel.fetchCommentList(it, false) }
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                } else Toast.makeText(context, "Thất bại", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Handle send comment
     */
    private fun handleInputComment() {
        // Text must be shorter than COMMENT_MAX_LENGTH. Empty text shows a toast, and a null
        // selectedContent sends nothing.
        if (binding.commentContentInput.text.toString().length < Constant.COMMENT_MAX_LENGTH) {
            selectedContent?.let { content ->
                /**
                 * check content is not empty then send comment request to server
                 */
                val commentContent = binding.commentContentInput.text.toString()
                if (commentContent.isNotEmpty()) {
                    viewModel.doCommentOnPost(
                        content,
                        commentContent
                    )
                }
                else Toast.makeText(context, R.string.empty_comment, Toast.LENGTH_SHORT).show()
            }
        } else maxLengthWarningDialog()
    }

    private fun updateDataToUI(contentItem: ContentItem) {
        // Hides the loading view first, then fills the keywords and rebuilds the toolbar for the
        // item's saved state.
        hideProgressBar(binding.loadingLayout)
        initHasTag(contentItem.hasTag)
        initToolBarView()
        /**
         * update news title
         */
        binding.newsTitle.text = contentItem.title
        /**
         * update like count
         */
        binding.numberLike.text = contentItem.likeCount.toString() + " thích"
        /**
         * update source
         */
        val subjectCode = contentItem.subjectCode.convertSubjectCode()
        // The separator dot is only ever shown here. An item with an empty source leaves it as it
        // was.
        if (subjectCode.isNotEmpty()) {
            binding.splitDot.visibility = View.VISIBLE
        }
        binding.textNewsSource.text = subjectCode
        /**
         * update created time
         */
        binding.createdNewsTime.text = contentItem.createDate?.convertDetailDate()

        /**
         * check news is like already
         */
        if (contentItem.emote == 1) {
            // The like and save icons are only switched to their active state here and never reset
            // to inactive.
            binding.likeIcon.setImageResource(R.drawable.ic_liked_news)
        }

        /**
         * check news is saved already
         */
        if (contentItem.isSaved) {
            binding.saveIcon.setImageResource(R.drawable.ic_saved_detail)
        }
        /**
         * Show css style to html
         */
        val base = "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />"
        val html = base + contentItem.content
        binding.newsDetailContent.loadDataWithBaseURL(
            "file:///android_asset/",
            html,
            "text/html",
            "UTF-8",
            null
        )
    }

    /**
     * Init hasTag list
     *
     * @param hasTagList
     */
    private fun initHasTag(hasTagList: List<String>) {
        // A non-empty list replaces the keywords in place. An empty list hides the grid, which is
        // never made visible again here.
        if (!hasTagList.isEmpty()) {
            relatedKeywords.clear()
            relatedKeywords.addAll(hasTagList)
            /**
             * update hash list to UI
             */
            keywordAdapter?.notifyDataSetChanged()
        } else binding.keywordRecycleView.visibility = View.GONE
    }

    /**
     * Load news detail from [viewModel]
     *
     * @param contentItem
     */
    private fun loadDataFromServer(contentItem: ContentItem) {
        viewModel.fetchNewsDetailInfo(contentItem)
    }

    /**
     * Handle callback from [viewModel] after load more comment
     *
     * @param commentResult
     */
    private fun handleLoadCommentSuccess(commentResult: List<CommentItem>) {
        if (!commentResult.isEmpty()) {
            binding.commentListLayout.visibility = View.VISIBLE
            commentList.addAll(commentResult)
            // itemCount is read after the page has been added. With 10 loaded comments and a page
            // of 5, the list size is 15, so 5 rows are inserted starting at index 10.
            if (commentAdapter?.itemCount ?: 0 <= 1) {
                commentAdapter?.notifyDataSetChanged()
            } else {
                val index: Int = commentList.size - commentResult.size
                commentAdapter?.notifyItemRangeInserted(index, commentResult.size)
            }
            //check load all or not ?
            if (commentAdapter?.itemCount == selectedContent?.commentCount) {
                // The load-more button is hidden only when the adapter count equals the article's
                // commentCount. An empty page hides the whole comment section only if nothing has
                // been loaded yet.
                binding.loadMoreComment.visibility = View.GONE
            } else binding.loadMoreComment.visibility = View.VISIBLE
        } else if (commentList.isEmpty()) binding.commentListLayout.visibility = View.GONE
    }

    /**
     * Show change font size dialog
     */
    private fun initChangeFontSizeAction() {
        val dialog = FontSizeDialog.newInstance()
        dialog.setFrontChangeListener(this)
        // The dialog is shown only while hostActivity is available. Otherwise the menu tap has no
        // effect.
        hostActivity?.supportFragmentManager?.let { dialog.show(it, "FontSizeDialog") }
    }

    /**
     * Handle change text size
     *
     * @param valueChange Increase or Decrease
     */
    override fun onFontSizeChange(valueChange: Int) {
        // A change of 20 from the dialog gives a textZoom of 320.
        handleChangeFrontSize(valueChange + CONTENT_TEXT_SIZE)
    }

    override fun isNeedHideBottomBar(): Boolean = true
}
