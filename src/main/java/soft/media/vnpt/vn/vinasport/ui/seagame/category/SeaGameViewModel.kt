/*
 * Fetches a section's content 20 items at a time and publishes each page through LiveData.
 * fetchContentBySubjectID either resets to page 0 or continues from the page counter. The paged
 * success callback posts the page, stores the total page count and advances the counter. Every
 * other success callback does nothing. The page counter and the total page count are shared
 * between the fetch method and the callback. The counter moves only on success, so a load more
 * after a failure asks for the same page again.
 */
package soft.media.vnpt.vn.vinasport.ui.seagame.category

import android.app.Application

import androidx.lifecycle.MutableLiveData

import soft.media.vnpt.vn.vinasport.repository.remote.content.SubjectRepository
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinsport.entities.ErrorResult
import soft.media.vnpt.vn.vinsport.entities.SectionModel
import soft.media.vnpt.vn.vinsport.response.subject.BannerItem
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem
import soft.media.vnpt.vn.vinsport.response.subject.SubjectItem

class SeaGameViewModel(application: Application): BaseViewModel(application) {

    private var page = 0
    /**
     * Until the first response arrives, this cap of 100 pages lets load more go ahead.
     */
    private var totalPageResult = 100
    private var subjectRepository: SubjectRepository = SubjectRepository()
    private val contentList = MutableLiveData<List<ContentItem>>()
    private val subjectListener: SubjectRepository.SubjectDataListener = object : SubjectRepository.SubjectDataListener{
        override fun onLoadBannerSuccess(bannerResponse: List<BannerItem>) {}

        override fun onLoadSubjectSuccess(subjectInfoResponse: List<SubjectItem>) {}

        override fun onLoadContentSuccess(listContent: List<ContentItem>) {}

        // Only this two-argument overload records results. With totalPage 3, pages 0, 1 and 2
        // leave page at 3, and any further load more returns early.
        override fun onLoadContentSuccess(listContent: List<ContentItem>, totalPage: Int) {
            contentList.postValue(listContent)
            totalPageResult = totalPage
            page++
        }

        override fun onLoadHashTagSuccess(listContent: List<String>) {}

        override fun onLoadError(errorResult: ErrorResult) {
            apiErrorResponse.postValue(errorResult)
        }

        override fun onLoadFail() {
            apiFailResponse.postValue(true)
        }
    }

    fun fetchContentBySubjectID(section: SectionModel, isLoadMore: Boolean) {
        if (!isLoadMore) {
            totalPageResult = 100
            page = 0
        } else {
            // When page is at or past the total, no request is made and no callback fires.
            if (page >= totalPageResult) return
        }
        // pageNumber is the zero-based counter as it was before this request.
        val hashMap = linkedMapOf(
            Pair("msisdn", userDataInfo?.msisdn.toString()),
            Pair("serviceCode", "0"),
            Pair("subjectCode", section.sectionCode.toString()),
            Pair("pageNumber", page.toString()),
            Pair("pageSize", "20"),
            Pair("contentType", section.contentType.toString())
        )
        subjectRepository.getContentByID(hashMap, subjectListener, tokenAuth)
    }

    override fun clearDisposable() {
        super.clearDisposable()
        subjectRepository.clearDisposable()
    }

    /**
     * Returns the MutableLiveData itself; the fragment reads its value directly to skip a replayed
     * page.
     */
    fun getListContent() = contentList
}
