/*
 * Holds paged content for one section. fetchContentBySubjectID either resets or advances a page
 * cursor and then assembles the request parameters. subjectListener receives repository callbacks:
 * a paged success posts the list to contentList, records the reported page count and advances
 * page, while errors and failures go to the base class's LiveData. Every other success callback
 * ignores its data.
 */
package soft.media.vnpt.vn.vinasport.ui.affcup.category

import android.app.Application
import androidx.lifecycle.MutableLiveData
import soft.media.vnpt.vn.vinasport.repository.remote.content.SubjectRepository
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinsport.entities.ErrorResult
import soft.media.vnpt.vn.vinsport.entities.SectionModel
import soft.media.vnpt.vn.vinsport.response.subject.BannerItem
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem
import soft.media.vnpt.vn.vinsport.response.subject.SubjectItem

class AffCupNewsViewModel constructor(application: Application) : BaseViewModel(application) {

    private var page = 0
    private var subjectRepository = SubjectRepository()
    /**
     * Starts at 100 as a ceiling until a response reports the real total, and is reset to 100 on
     * each fresh load.
     */
    private var totalPageResult = 100

    private val contentList = MutableLiveData<List<ContentItem>>()

    private val subjectListener = object :
        SubjectRepository.SubjectDataListener {
        override fun onLoadHashTagSuccess(listContent: List<String>) {
            // do nothing
        }

        override fun onLoadSubjectSuccess(subjectInfoResponse: List<SubjectItem>) {
            // do nothing
        }

        override fun onLoadBannerSuccess(bannerResponse: List<BannerItem>) {
            // do nothing
        }

        override fun onLoadContentSuccess(listContent: List<ContentItem>) {
            // do nothing
        }

        // Only this overload, which carries totalPage, changes any state in the listener.
        override fun onLoadContentSuccess(listContent: List<ContentItem>, totalPage: Int) {
            contentList.postValue(listContent)

            this@AffCupNewsViewModel.totalPageResult = totalPage
            // Incremented after posting, so page counts the pages received. For example, once page
            // 0 arrives, page becomes 1 and the next load-more asks for pageNumber 1.
            page++
        }

        override fun onLoadError(errorResult: ErrorResult) {
            this@AffCupNewsViewModel.apiErrorResponse.postValue(errorResult)
        }

        override fun onLoadFail() {
            this@AffCupNewsViewModel.apiFailResponse.postValue(true)
        }
    }

    val listContent: MutableLiveData<List<ContentItem>>
        get() = contentList

    fun fetchContentBySubjectID(section: SectionModel, isLoadMore: Boolean) {
        // A fresh load restarts at page 0. A load-more returns early once page reaches
        // totalPageResult, so page 5 with totalPage 5 sends nothing.
        if (!isLoadMore) {
            totalPageResult = 100
            page = 0
        }else if (page >= totalPageResult)
            return
        // request parameters are built but no request is sent
        val params = LinkedHashMap<String, String>()
        val userDataInfo = BaseViewModel.userDataInfo
        // Calling toString on a null msisdn yields the text "null" rather than throwing.
        params["msisdn"] = userDataInfo?.msisdn.toString()
        params["serviceCode"] = "0"
        params["subjectCode"] = section.sectionCode.toString()
        params["pageNumber"] = page.toString()
        params["pageSize"] = "20"
        params["contentType"] = section.contentType.toString()
    }

    /**
     * Releases the repository's subscriptions along with the base ones.
     */
    override fun clearDisposable() {
        super.clearDisposable()
        subjectRepository.clearDisposable()
    }
}
