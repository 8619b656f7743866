/*
 * Drives the news detail screen: it loads one content item, pages its comments three at a time,
 * and sends like, save, comment, comment-like and view-count requests through
 * DetailContentRepository. One listener object receives all repository callbacks and posts each
 * result into its own LiveData, which the getters expose. Errors and failures go to
 * BaseViewModel's shared apiErrorResponse and apiFailResponse. Comment paging state is shared
 * between fetchCommentList and the comment callback, so a first load with isLoadMore false must
 * come before any load-more call. clearDisposable also clears the repository's disposables.
 */
package soft.media.vnpt.vn.vinasport.ui.newsdetail

import android.app.Application

import androidx.lifecycle.MutableLiveData

import soft.media.vnpt.vn.vinasport.repository.remote.content.DetailContentRepository
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinsport.entities.ErrorResult
import soft.media.vnpt.vn.vinsport.response.subject.CommentItem
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

class DetailContentViewModel(application: Application): BaseViewModel(application) {

    private val contentDetailInfo: MutableLiveData<ContentItem> = MutableLiveData()
    private val _commentList: MutableLiveData<List<CommentItem>> = MutableLiveData()
    private val doLikeContentInfo: MutableLiveData<Boolean> = MutableLiveData()
    private val doSaveNewsInfo: MutableLiveData<Boolean> = MutableLiveData()
    private val postCommentStatus: MutableLiveData<Boolean> = MutableLiveData()
    private val likedCommentStatus: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Zero-based number of the next comment page; it is incremented only when a comment page
     * arrives.
     */
    private var commentPage: Int = 0
    /**
     * Page count from the latest comment response; it is 100 until then, so the first load-more is
     * not blocked.
     */
    private var commentTotalPageResult = 100

    private val detailContentRepository = DetailContentRepository()

    private val detailNewsListener = object : DetailContentRepository.DetailContentListener {
        override fun onLoadTextContentDetailSuccess(resultNewsDetail: ContentItem) {
            contentDetailInfo.postValue(resultNewsDetail)
        }

        // The page count and page number are updated before the list is posted, so once observers
        // see the list, the next load-more already targets the following page.
        override fun onLoadCommentSuccess(commentInfoResponse: List<CommentItem>, totalPage: Int) {
            commentTotalPageResult = totalPage
            commentPage++
            _commentList.postValue(commentInfoResponse)
        }

        override fun onLikeContentSuccess(isLikeContentSuccess: Boolean) {
            doLikeContentInfo.postValue(isLikeContentSuccess)
        }

        override fun onSaveNewsSuccess(isSaveNewsSuccess: Boolean) {
            doSaveNewsInfo.postValue(isSaveNewsSuccess)
        }

        override fun onLoadError(errorResult: ErrorResult) {
            apiErrorResponse.postValue(errorResult)
        }

        override fun onLoadFail() {
            apiFailResponse.postValue(true)
        }

        override fun onAddCommentSuccess(isCommentSuccess: Boolean) {
            postCommentStatus.postValue(isCommentSuccess)
        }

        override fun onLikedCommentSuccess(isLikedComment: Boolean) {
            likedCommentStatus.postValue(isLikedComment)
        }

        override fun onAddViewCount(isIncreaseViewSuccess: Boolean) {
        }

    }


    /**
     * Identifies the item by its subject code and id; the result reaches contentDetailInfo through
     * onLoadTextContentDetailSuccess.
     */
    fun fetchNewsDetailInfo(contentItem: ContentItem){
        val requestMap = LinkedHashMap<String,String>()
        requestMap["msisdn"] = userDataInfo?.msisdn.orEmpty()
        requestMap["serviceCode"] = "0"
        requestMap["subjectCode"] = contentItem.subjectCode
        requestMap["contentId"] = contentItem.contentId.toString()

        detailContentRepository.getContentDetail(requestMap, detailNewsListener, tokenAuth)
    }

    fun fetchCommentList(contentResult: ContentItem, isLoadMore: Boolean){
        // A fresh load resets paging. On load-more, once commentPage reaches
        // commentTotalPageResult the call ends with no request; for example, totalPage 2 stops
        // after pages 0 and 1, which is at most six comments at pageSize 3.
        if(!isLoadMore){
            commentTotalPageResult = 100
            commentPage = 0
        }else{
            if(commentPage >= commentTotalPageResult){
                return
            }
        }
        val requestMap = LinkedHashMap<String, String>()
        requestMap["msisdn"] = userDataInfo?.msisdn.orEmpty()
        requestMap["serviceCode"] = "0"
        requestMap["subjectCode"] = contentResult.subjectCode
        requestMap["pageNumber"] = commentPage.toString()
        requestMap["pageSize"] = "3"
        requestMap["contentId"] = contentResult.contentId.toString()

        detailContentRepository.getCommentList(requestMap, detailNewsListener, tokenAuth)
    }

    fun doLikeComment(selectedComment: CommentItem){
        // Toggles the comment's reaction: an emote of 1 sends "0", and any other value sends "1".
        // The outcome is posted to likedCommentStatus.
        val isLike = selectedComment.emote != 1
        val requestMap = LinkedHashMap<String, String>()
        requestMap["msisdn"] = userDataInfo?.msisdn.orEmpty()
        requestMap["serviceCode"] = "0"
        requestMap["commentId"] = selectedComment.commentId.toString()
        requestMap["emote"] = if(isLike) "1" else "0"

        detailContentRepository.doLikeComment(requestMap, detailNewsListener, tokenAuth)
    }

    fun doLikeContent(contentItem: ContentItem?){
        // The same toggle applies to content: an emote of 1 becomes 0, and anything else,
        // including a null item, becomes 1. The result is posted to doLikeContentInfo.
        val emote = if(contentItem?.emote == 1) 0 else 1
        val requestMap = LinkedHashMap<String, String>()
        requestMap["msisdn"] = userDataInfo?.msisdn.orEmpty()
        requestMap["serviceCode"] = "0"
        requestMap["contentId"] = contentItem?.contentId.toString()
        requestMap["emote"] = emote.toString()
        requestMap["categoryCode"] = contentItem?.subjectCode.toString()

        detailContentRepository.doLikeContent(requestMap, detailNewsListener, tokenAuth)
    }

    fun doSavesNews(contentItem: ContentItem?){
        // action is 1 only when isSaved is true; false or a null item gives 0. The result is
        // posted to doSaveNewsInfo.
        val action = if(contentItem?.isSaved == true) 1 else 0
        val requestMap = LinkedHashMap<String, String>()
        requestMap["msisdn"] = userDataInfo?.msisdn.orEmpty()
        requestMap["serviceCode"] = "0"
        requestMap["contentId"] = contentItem?.contentId.toString()
        requestMap["action"] = action.toString()
        requestMap["categoryCode"] = contentItem?.subjectCode.toString()

        detailContentRepository.doSaveNews(requestMap, detailNewsListener, tokenAuth)
    }

    fun getContentInfo(): MutableLiveData<ContentItem>{
        return contentDetailInfo
    }

    fun getCommentList(): MutableLiveData<List<CommentItem>>{
        return _commentList
    }

    fun getCommentStatus(): MutableLiveData<Boolean>{
        return postCommentStatus
    }

    fun getLikeContentInfo(): MutableLiveData<Boolean>{
        return doLikeContentInfo
    }

    fun getSaveNewsInfo(): MutableLiveData<Boolean>{
        return doSaveNewsInfo
    }

    /**
     * The success callback for this call, onAddViewCount, posts no LiveData.
     */
    fun increaseViewCount(contentID: Long){
        val requestMap = LinkedHashMap<String, String>()
        requestMap["msisdn"] = userDataInfo?.msisdn.orEmpty()
        requestMap["serviceCode"] = "0"
        requestMap["contentId"] = contentID.toString()

        detailContentRepository.increaseViewCount(requestMap, detailNewsListener, tokenAuth)
    }

    /**
     * The result arrives only as a Boolean in postCommentStatus; the comment list is not fetched
     * again here.
     */
    fun doCommentOnPost(selectedContent: ContentItem, commentContent: String){
        val requestMap = LinkedHashMap<String, String>()
        requestMap["msisdn"] = userDataInfo?.msisdn.orEmpty()
        requestMap["serviceCode"] = "0"
        requestMap["subjectCode"] = selectedContent.subjectCode
        requestMap["contentId"] = selectedContent.contentId.toString()
        requestMap["comment"] = commentContent

        detailContentRepository.doCommentOnPost(requestMap, detailNewsListener, tokenAuth)
    }

    /**
     * Extends the base cleanup by also calling clearDisposable on detailContentRepository, after
     * the base cleanup has run.
     */
    override fun clearDisposable() {
        super.clearDisposable()
        detailContentRepository.clearDisposable()
    }

    fun getLikeCommentStatus(): MutableLiveData<Boolean>{
        return likedCommentStatus
    }
}
