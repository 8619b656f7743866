/*
 * Shows one video item with its player, like, save, share, keyword and comment controls, as a
 * screen that removes itself from its parent fragment manager when closed. The item arrives
 * serialized in the arguments and is read in onCreate, and initData asks the view model for its
 * full details. The content observer then fills the views, loads the first comment page and raises
 * the view count. Like, save and comment requests go to the view model, and their status observers
 * update selectedVideo, the icons and the comment list in place. A MotionLayout collapses the
 * player into a mini player and moves the activity's bottom bar motion the opposite way.
 */
package soft.media.vnpt.vn.vinasport.ui.newsdetail.video

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import kotlin.math.abs
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.common.customview.HeaderRefreshView
import soft.media.vnpt.vn.vinasport.databinding.FragmentVideoDetailBinding
import soft.media.vnpt.vn.vinasport.services.video.VideoPlayerCallBack
import soft.media.vnpt.vn.vinasport.ui.base.BaseFragment
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinasport.ui.newsdetail.DetailContentViewModel
import soft.media.vnpt.vn.vinasport.ui.newsdetail.adapter.CommentAdapter
import soft.media.vnpt.vn.vinasport.ui.newsdetail.adapter.KeywordsAdapter
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.response.subject.CommentItem
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

/**
 * Implements VideoPlayerCallBack so the player can report full screen changes and the end of
 * playback here; initActions registers this fragment on the player.
 */
class VideoDetailFragment : BaseFragment<DetailContentViewModel, FragmentVideoDetailBinding>(),
	VideoPlayerCallBack {

	companion object {
		const val SELECTED_CONTENT = "SELECTED_CONTENT"
		/**
		 * Stores the item under SELECTED_CONTENT, the key onCreate reads back, so ContentItem has
		 * to be Serializable for putSerializable to accept it.
		 */
		fun newInstance(selectedContent: ContentItem): VideoDetailFragment {
			val fragment = VideoDetailFragment()
			val bundle = Bundle()
			bundle.putSerializable(SELECTED_CONTENT, selectedContent)
			fragment.arguments = bundle
			return fragment
		}
	}

	private var commentAdapter: CommentAdapter? = null
	private var keywordAdapter: KeywordsAdapter? = null
	/**
	 * The comment whose like was last requested, kept so the like status observer can tell liking
	 * from unliking.
	 */
	private var selectedComment: CommentItem? = null
	/**
	 * Starts as the argument item and is replaced by the detailed item once it loads; its isSaved,
	 * emote and likeCount are changed locally after save and like succeed.
	 */
	private var selectedVideo: ContentItem? = null
	private var relatedKeywords: MutableList<String> = ArrayList()
	/**
	 * Filled in place and followed by adapter notify calls; it only ever grows by whole pages or
	 * is cleared before a reload.
	 */
	private val commentList: MutableList<CommentItem> = ArrayList()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A missing argument or one of another type leaves selectedVideo null, and initData then
		// requests nothing.
		arguments?.let { bundle ->
			selectedVideo = bundle.getSerializable(SELECTED_CONTENT) as? ContentItem
		}
	}

	override fun initView() {
		initToolBarView()
		val headerView = HeaderRefreshView(baseContext)
		binding.refreshLayout.setHeaderView(headerView)
		// Pull-to-refresh and load-more are both off here; older comments come in through the
		// loadMoreComment button instead.
		binding.refreshLayout.setEnableRefresh(false)
		binding.refreshLayout.setEnableLoadmore(false)
		keywordAdapter = KeywordsAdapter(relatedKeywords, true)
		binding.keywordRecycleView.adapter = keywordAdapter
		binding.keywordRecycleView.layoutManager = GridLayoutManager(context, 4)
		binding.keywordRecycleView.animation = null
		commentAdapter = CommentAdapter(baseContext, commentList)
		binding.recyclerViewCommentList.layoutManager = LinearLayoutManager(context)
		// Stable ids are set before the adapter is attached, since RecyclerView refuses this
		// change once an adapter has observers.
		commentAdapter?.setHasStableIds(true)
		binding.recyclerViewCommentList.adapter = commentAdapter
		binding.recyclerViewCommentList.isNestedScrollingEnabled = false
		binding.recyclerViewCommentList.animation = null
		binding.recyclerViewCommentList.setItemViewCacheSize(20)
		binding.recyclerViewCommentList.isDrawingCacheEnabled = true
		binding.recyclerViewCommentList.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
	}

	override fun initActions() {
		initActionMiniPlayer()
		initMotionAction()
		initToolBarAction()
		handleCommentAction()
		// Refresh is disabled in initView, so this listener only ends any refresh at once.
		binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
			override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
				binding.refreshLayout.finishRefreshing()
			}

		})

		// Without a login the screen closes before doLogin runs; with one the text is checked and
		// sent by handleInputComment.
		binding.sendComment.setOnClickListener {
			if (isUserLogin()) {
				handleInputComment()
			} else {
				backToPreviousFragment()
				doLogin()
			}
		}

		// Passing true asks for the next page, which handleLoadCommentSuccess appends below the
		// comments already shown.
		binding.loadMoreComment.setOnClickListener {
			selectedVideo?.let {
				viewModel.fetchCommentList(it, true)
			}
		}

		binding.btnBack.setOnClickListener {
			showBottomBar()
			backToPreviousFragment()
		}

		binding.likeArea.setOnClickListener {
			if (isUserLogin()) {
				viewModel.doLikeContent(selectedVideo)
			} else {
				backToPreviousFragment()
				doLogin()
			}
		}

		// Unlike the other login-gated actions, this one and the toolbar save keep the screen open
		// when calling doLogin.
		binding.saveArea.setOnClickListener {
			if (isUserLogin()) viewModel.doSavesNews(selectedVideo) else doLogin()
		}

		binding.shareNewsArea.setOnClickListener {
			selectedVideo?.let {
				shareNews(it)
			}
		}

		binding.commentContentInput.setOnClickListener {
			if (!isUserLogin()) {
				backToPreviousFragment()
				doLogin()
			}
		}

		// Navigates in the visible tab's NavHost through the navigate override below, then removes
		// this screen.
		keywordAdapter?.onKeyWordClicked = { _, selectedKeyword ->
			val bundle = Bundle()
			bundle.putSerializable("SELECTED_HASHTAG", selectedKeyword)
			navigate(R.id.action_to_Search_Screen, bundle)
			backToPreviousFragment()
		}

		// The comment is recorded so handleLikeComment can pick its message when the status
		// arrives.
		commentAdapter?.onLikeIconClicked = { _, selectComment ->
			if (isUserLogin()) {
				viewModel.doLikeComment(selectComment)
				selectedComment = selectComment
			} else {
				backToPreviousFragment()
				doLogin()
			}
		}

		binding.videoPlayer.setVideoPlayerCallBack(this)
	}

	/**
	 * Shows the progress bar only when there is an item to request; updateDataToUI hides it once
	 * the detailed item arrives.
	 */
	override fun initData() {
		selectedVideo?.let {
			showProgressBar(binding.loadingLayout)
			viewModel.fetchNewsDetailInfo(it)
		}

		handleLikeNews()
		handleLikeComment()
		handleSaveNews()

		// Every observer here acts only while the view is resumed, so a value delivered while it
		// is merely started is dropped and not delivered again.
		viewModel.getContentInfo().observe(viewLifecycleOwner, { selectedContent ->
			if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
				if (selectedContent != null) {
					selectedVideo = selectedContent
					updateDataToUI(selectedContent)
					viewModel.fetchCommentList(selectedContent, false)
					viewModel.increaseViewCount(selectedContent.contentId)
				}
			}
		})

		// Success or failure, the list is cleared and refetched from the start, since
		// handleLoadCommentSuccess appends to what is shown; only success clears the input.
		viewModel.getCommentStatus().observe(viewLifecycleOwner, { isChangeCommentSuccess ->
			if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
				val message = if (isChangeCommentSuccess) {
					binding.commentContentInput.text.clear()
					"Bình luận của bạn đã được lưu lại và chờ kiểm duyệt"
				} else {
					"Bình luận lỗi"
				}
				commentList.clear()
				commentAdapter?.notifyDataSetChanged()
				selectedVideo?.let { viewModel.fetchCommentList(it, false) }
				Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
			}
		})

		viewModel.getCommentList().observe(viewLifecycleOwner, { commentResult ->
			if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
				handleLoadCommentSuccess(commentResult)
			}
		})

		initAvatar()
	}

	private fun handleLikeComment() {
		// On failure only a toast is shown and the comment list is left as it is.
		viewModel.getLikeCommentStatus().observe(viewLifecycleOwner, { isLikeSuccess ->
			if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
				if (isLikeSuccess) {
					val message: String
					// selectedComment holds the comment from before the like request (emote 1 = it
					// was liked). The list is refetched either way, cleared first as the result appends.
					if (selectedComment?.emote == 1) {
						message = "Huỷ yêu thích bình luận thành công"
					} else {
						message = "Yêu thích bình luận thành công"
					}
					commentList.clear()
					commentAdapter?.notifyDataSetChanged()
					selectedVideo?.let { viewModel.fetchCommentList(it, false) }
					Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
				} else {
					Toast.makeText(context, "Thất bại", Toast.LENGTH_SHORT).show()
				}
			}
		})
	}

	private fun handleSaveNews() {
		viewModel.getSaveNewsInfo().observe(viewLifecycleOwner, { isChangeSaveSuccess ->
			if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
				// On success isSaved and the save icon are flipped, then the toolbar menu is
				// rebuilt so its save entry matches the new state.
				if (isChangeSaveSuccess) {
					val message: String
					if (selectedVideo?.isSaved == true) {
						binding.saveIcon.setImageResource(R.drawable.ic_unsave_detail)
						selectedVideo?.isSaved = false
						message = "Huỷ lưu tin thành công"
					} else {
						binding.saveIcon.setImageResource(R.drawable.ic_saved_detail)
						selectedVideo?.isSaved = true
						message = "Lưu tin thành công"
					}
					initToolBarView()
					Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
				} else {
					Toast.makeText(context, "Thất bại", Toast.LENGTH_SHORT).show()
				}
			}
		})
	}

	private fun initToolBarView() {
		// Clearing first makes repeated calls replace the menu instead of adding to it; a null or
		// false isSaved picks the unsaved menu.
		binding.menuToolBar.menu.clear()
		if (selectedVideo?.isSaved == true) {
			binding.menuToolBar.inflateMenu(R.menu.tool_bar_menu_saved_video)
		} else {
			binding.menuToolBar.inflateMenu(R.menu.tool_bar_menu_video)
		}
	}

	/**
	 * Appends one page of comments. Example: with 10 shown and 5 returned, the list becomes 15 and
	 * positions 10 to 14 are announced as inserted; when the adapter reports one item or fewer, a
	 * full refresh is used instead.
	 */
	private fun handleLoadCommentSuccess(commentResult: List<CommentItem>) {
		if (commentResult.isNotEmpty()) {
			binding.commentListLayout.visibility = View.VISIBLE
			commentList.addAll(commentResult)

			if ((commentAdapter?.itemCount ?: 0) <= 1) {
				commentAdapter?.notifyDataSetChanged()
			} else {
				commentAdapter?.notifyItemRangeInserted(
					commentList.size - commentResult.size,
					commentResult.size
				)
			}

			// Once the shown count matches the content's commentCount, load-more is hidden. A
			// reload after a like or a comment starts from page 0 again, so it is shown again then.
			if (commentAdapter?.itemCount == selectedVideo?.commentCount) {
				binding.loadMoreComment.visibility = View.GONE
			} else {
				binding.loadMoreComment.visibility = View.VISIBLE
			}
		} else if (commentList.isEmpty()) {
			// A load-more that finds no more leaves the comments shown.
			binding.commentListLayout.visibility = View.GONE
		}
	}

	private fun initToolBarAction() {
		binding.menuToolBar.setOnMenuItemClickListener { item ->
			if (item.itemId == R.id.action_save_news) {
				if (isUserLogin()) {
					viewModel.doSavesNews(selectedVideo)
				} else {
					doLogin()
				}
			}
			// Returning false reports the click as not handled.
			false
		}
	}

	private fun handleCommentAction() {
		binding.commentContentInput.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				// Warns when the text reaches exactly COMMENT_MAX_LENGTH; handleInputComment
				// refuses text of that length too.
				if (binding.commentContentInput.text.toString().length == Constant.COMMENT_MAX_LENGTH) {
					maxLengthWarningDialog()
				}
			}

			override fun afterTextChanged(s: Editable?) {

			}
		})
	}

	/**
	 * The toolbar is hidden while the player is full screen.
	 */
	private fun visibleToolBar(isFullScreen: Boolean) {
		if (isFullScreen) {
			binding.menuToolBar.visibility = View.GONE
		} else {
			binding.menuToolBar.visibility = View.VISIBLE
		}
	}

	private fun handleLikeNews() {
		viewModel.getLikeContentInfo().observe(viewLifecycleOwner, { changeLikeSuccess ->
			if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
				if (changeLikeSuccess) {
					val message: String
					// emote 0 means not yet liked: the count string is parsed, raised by one and
					// written back, so "12" becomes "13" and shows as "13 thích"; any other emote
					// takes the unlike branch and lowers it by one.
					if (selectedVideo?.emote == 0) {
						selectedVideo?.likeCount =
							(Integer.parseInt(selectedVideo?.likeCount ?: "0") + 1).toString()
						binding.numberLike.text = "${selectedVideo?.likeCount} thích"
						selectedVideo?.emote = 1
						binding.likeIcon.setImageResource(R.drawable.ic_liked_news)
						message = "Thích tin thành công"
					} else {
						selectedVideo?.likeCount =
							(Integer.parseInt(selectedVideo?.likeCount ?: "0") - 1).toString()
						binding.numberLike.text = "${selectedVideo?.likeCount} thích"
						selectedVideo?.emote = 0
						binding.likeIcon.setImageResource(R.drawable.ic_like_detail)
						message = "Huỷ thích tin thành công"
					}
					Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
				} else {
					Toast.makeText(context, "Thất bại", Toast.LENGTH_SHORT).show()
				}
			}
		})
	}

	/**
	 * Playback follows the fragment lifecycle: playing when resumed, paused when paused.
	 */
	override fun onResume() {
		super.onResume()
		binding.videoPlayer.playVideo()
	}

	override fun onPause() {
		super.onPause()
		binding.videoPlayer.pausePlayer()
	}

	private fun initActionMiniPlayer() {
		// Toggles playback from the mini player and swaps the icon to the action now available.
		binding.playImageView.setOnClickListener {
			if (binding.videoPlayer.isPlayingVideo()) {
				binding.videoPlayer.pausePlayer()
				binding.playImageView.setImageResource(R.drawable.ic_play_mini)
			} else {
				binding.videoPlayer.playVideo()
				binding.playImageView.setImageResource(R.drawable.ic_baseline_pause_24)
			}
		}

		binding.closeImageView.setOnClickListener {
			backToPreviousFragment()
		}
	}

	/**
	 * Couples the player's collapse drag to the player itself, the activity's bottom bar motion
	 * and the mini player mode.
	 */
	private fun initMotionAction() {
		binding.videoMotionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
			override fun onTransitionStarted(
				motionLayout: MotionLayout,
				startId: Int,
				endId: Int
			) {

			}

			override fun onTransitionChange(
				motionLayout: MotionLayout,
				startId: Int,
				endId: Int,
				progress: Float
			) {
				showBottomBar()
				// Every step of the drag hands the current progress to the player.
				binding.videoPlayer.setMotionProcess(motionLayout.progress)
				// The bottom bar moves opposite to the player: progress 0.3 sets the bar to 0.7,
				// and a fully collapsed player at 1 leaves the bar at 0.
				if (!binding.videoPlayer.isFullScreenMode()) {
					// Keep the bottom bar motion in sync with the video player collapse
					requireActivity().findViewById<MotionLayout>(R.id.motion_bottom).progress =
						abs(motionLayout.progress - 1)
				} else {
					// In full screen, a drag past half way leaves full screen and sends the layout
					// back to its start.
					if (motionLayout.progress >= 0.5) {
						binding.videoPlayer.toggleFullscreen()
						binding.videoMotionLayout.transitionToStart()
					}
				}

				// Past half way mini mode is switched off during the drag; onTransitionCompleted
				// switches it on again only at the collapsed end.
				if (motionLayout.progress >= 0.5) {
					binding.videoPlayer.setMiniPlayerMode(false)
				}
			}

			override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
				// The last change reported falls short of the end, so the bottom bar takes it here.
				hostActivity?.findViewById<MotionLayout>(R.id.motion_bottom)?.progress = abs(motionLayout.progress - 1)
				// Only an exact 1 counts as collapsed; there the controller is hidden and the mini
				// player shown.
				if (motionLayout.progress == 1F) {
					binding.videoPlayer.setShowController(false)
					binding.videoPlayer.setMiniPlayerMode(true)
				} else {
					binding.videoPlayer.setMiniPlayerMode(false)
				}

				// The mini play icon is matched to the player's actual playing state at the end of
				// each transition.
				if (binding.videoPlayer.isPlayingVideo()) {
					binding.playImageView.setImageResource(R.drawable.ic_baseline_pause_24)
				} else {
					binding.playImageView.setImageResource(R.drawable.ic_play_mini)
				}
			}

			override fun onTransitionTrigger(
				motionLayout: MotionLayout,
				triggerId: Int,
				positive: Boolean,
				progress: Float
			) {
			}
		})
	}

	/**
	 * Called by the player; visibleToolBar hides the toolbar while in full screen.
	 */
	override fun onChangeFullScreen(isFullScreen: Boolean) {
		visibleToolBar(isFullScreen)
	}

	/**
	 * Fills the views from the detailed item and scrolls back to the top; the like icon is only
	 * ever switched to liked here, otherwise the layout's icon stays.
	 */
	private fun updateDataToUI(contentResult: ContentItem) {
		hideProgressBar(binding.loadingLayout)
		initToolBarView()
		initHasTag(contentResult.hasTag)
		binding.refreshLayout.visibility = View.VISIBLE
		binding.newsScrollView.fullScroll(View.FOCUS_UP)
		binding.videoPlayer.setSource(contentResult.videoLink)
		binding.videoFullscreenTitle.text = contentResult.title
		binding.numberLike.text = contentResult.likeCount
		binding.createdNewsTime.text = "${contentResult.viewCount} lượt xem - ${contentResult.createDate}"
		binding.videoTitle.text = contentResult.title
		if (contentResult.emote == 1) {
			binding.likeIcon.setImageResource(R.drawable.ic_liked_news)
		}
	}

	private fun handleInputComment() {
		// Text shorter than COMMENT_MAX_LENGTH is sent if it is not empty; text at the limit
		// brings up the warning dialog instead, and nothing is sent while selectedVideo is null.
		if (binding.commentContentInput.text.toString().length < Constant.COMMENT_MAX_LENGTH) {
			selectedVideo?.let {
				val userCommentContent = binding.commentContentInput.text.toString()
				if (userCommentContent.isNotEmpty()) {
					viewModel.doCommentOnPost(it, userCommentContent)
				} else {
					Toast.makeText(context, R.string.empty_comment, Toast.LENGTH_SHORT).show()
				}
			}
		} else {
			maxLengthWarningDialog()
		}
	}

	private fun initHasTag(hasTagList: List<String>) {
		// A non-empty tag list replaces the keywords shown; an empty one hides the keyword grid
		// and leaves the old keywords in place.
		if (hasTagList.isNotEmpty()) {
			relatedKeywords.clear()
			relatedKeywords.addAll(hasTagList)
			keywordAdapter?.notifyDataSetChanged()
		} else {
			binding.keywordRecycleView.visibility = View.GONE
		}
	}

	/**
	 * Playback has finished, so the mini player shows the play icon again.
	 */
	override fun onEnd() {
		binding.playImageView.setImageResource(R.drawable.ic_play_mini)
	}

	private fun initAvatar() {
		// With no user data or no avatar the model is null, and Glide then shows the placeholder.
		Glide.with(this).load(BaseViewModel.userDataInfo?.userAvatar)
			.placeholder(R.drawable.ic_default_user_black)
			.centerCrop()
			.into(binding.commentUserIcon)
	}

	// This screen sits over the tabs, outside their NavHosts: it navigates in the tab shown now.
	override fun navigate(action: Int) {
		// If the primary navigation fragment is not a NavHostFragment, navController becomes null
		// before super.navigate runs.
		navController = (hostActivity?.supportFragmentManager?.primaryNavigationFragment as? NavHostFragment)?.navController
		super.navigate(action)
	}

	override fun navigate(action: Int, bundle: Bundle?) {
		// Same lookup as above, for navigation that carries arguments.
		navController = (hostActivity?.supportFragmentManager?.primaryNavigationFragment as? NavHostFragment)?.navController
		super.navigate(action, bundle)
	}

	private fun backToPreviousFragment() {
		// However the video closes, the bottom bar goes back to its shown end.
		hostActivity?.findViewById<MotionLayout>(R.id.motion_bottom)?.progress = 0f
		// Removes only this fragment; commit schedules the removal instead of running it at once.
		parentFragmentManager.beginTransaction()
			.remove(this)
			.commit()
	}

	override fun onError() {

	}

	override fun provideLayoutId(): Int {
		return R.layout.fragment_video_detail
	}

	override fun provideViewModelClass(): Class<DetailContentViewModel> {
		return DetailContentViewModel::class.java
	}

	override fun isNeedHideBottomBar(): Boolean {
		return true
	}
}
