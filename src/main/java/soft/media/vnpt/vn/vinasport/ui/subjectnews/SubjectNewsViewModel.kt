/*
 * Requests pages of content for one subject from SubjectRepository and publishes each page through
 * LiveData. A page counter and the total page count reported by the last response are shared
 * between the fetch call and the listener callback, and together they decide which page is
 * requested next and when load-more stops. Errors and failures are posted to the base class's
 * LiveData fields, and the other listener callbacks do nothing.
 */
package soft.media.vnpt.vn.vinasport.ui.subjectnews

import android.app.Application
import androidx.lifecycle.MutableLiveData
import soft.media.vnpt.vn.vinasport.repository.remote.content.SubjectRepository
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinsport.entities.ErrorResult
import soft.media.vnpt.vn.vinsport.response.subject.BannerItem
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem
import soft.media.vnpt.vn.vinsport.response.subject.SubjectItem

class SubjectNewsViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Acts as the limit until a response reports the real total, and is reset to 100 on every
     * fetch that is not a load-more.
     */
    private var totalPageResult = 100
    /**
     * Zero-based index of the next page to request.
     */
    private var page = 0
    private var subjectRepository = SubjectRepository()
    private val contentList = MutableLiveData<List<ContentItem>>()
    private val subjectListener = object : SubjectRepository.SubjectDataListener {
        override fun onLoadSubjectSuccess(subjectInfoResponse: List<SubjectItem>) {

        }

        override fun onLoadContentSuccess(listContent: List<ContentItem>) {

        }

        override fun onLoadContentSuccess(listContent: List<ContentItem>, totalPage: Int) {
            // postValue may be called from a background thread; if it is called several times
            // before the main thread runs, only the last list is delivered.
            contentList.postValue(listContent)
            totalPageResult = totalPage
            // Advanced only after a page succeeds, so a failed request leaves the same page to be
            // asked for again.
            page++
        }

        override fun onLoadError(errorResult: ErrorResult) {
            apiErrorResponse.postValue(errorResult)
        }

        override fun onLoadFail() {
            apiFailResponse.postValue(true)
        }

        override fun onLoadHashTagSuccess(listContent: List<String>) {

        }

        override fun onLoadBannerSuccess(bannerResponse: List<BannerItem>) {

        }

    }

    fun fetchContentBySubjectID(
        msisdnRequest: String,
        subjectCode: String,
        isLoadMore: Boolean
    ) {
        // Example: after three pages with totalPage 3, page is 3, so a load-more returns here
        // without sending a request.
        if (!isLoadMore) {
            totalPageResult = 100
            page = 0
        } else if (page >= totalPageResult) return

        val params = mutableMapOf<String, String>()
        // The msisdn is taken from the base class's user data and is empty when there is none.
        params["msisdn"] = userDataInfo?.msisdn ?: ""
        params["serviceCode"] = "0"
        params["subjectCode"] = subjectCode
        params["pageNumber"] = page.toString()
        params["pageSize"] = "20"
        params["contentType"] = "0"
        subjectRepository.getContentByID(
            params,
            subjectListener,
            tokenAuth
        )
    }

    override fun clearDisposable() {
        super.clearDisposable()
        // Also releases the repository's own subscriptions when the base class clears its
        // subscriptions.
        subjectRepository.clearDisposable()
    }

    fun getListContent() = contentList
}
