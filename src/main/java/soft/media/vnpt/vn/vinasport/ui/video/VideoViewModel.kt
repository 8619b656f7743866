/*
 * Loads sport video content one page at a time and exposes it as LiveData, and also requests
 * subject info for the video content type. Both fetch methods pass the same listener to
 * SubjectRepository. On a paged success the listener posts the list, stores the reported page
 * count and moves the page counter on, so the next load-more call asks for the following page.
 * Errors and failures go to the apiErrorResponse and apiFailResponse values inherited from
 * BaseViewModel.
 */
package soft.media.vnpt.vn.vinasport.ui.video

import android.app.Application

import androidx.lifecycle.MutableLiveData

import soft.media.vnpt.vn.vinasport.repository.remote.content.SubjectRepository
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinsport.entities.ErrorResult
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.request.BaseRequest
import soft.media.vnpt.vn.vinsport.response.subject.BannerItem
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem
import soft.media.vnpt.vn.vinsport.response.subject.SubjectItem

class VideoViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Set back to 100 on every fresh load, so load-more is allowed until the first response
     * replaces it with the real page count.
     */
    private var totalPageResult = 100
    private val contentList: MutableLiveData<List<ContentItem>> = MutableLiveData()
    private var subjectRepository: SubjectRepository = SubjectRepository()
    private var page = 0

    /**
     * The subject, banner, unpaged content and hashtag callbacks are empty, so any results they
     * deliver are dropped.
     */
    private val subjectDataListener = object : SubjectRepository.SubjectDataListener {
        override fun onLoadSubjectSuccess(subjectInfoResponse: List<SubjectItem>) {
        }

        override fun onLoadBannerSuccess(bannerResponse: List<BannerItem>) {
        }

        override fun onLoadContentSuccess(listContent: List<ContentItem>) {
        }

        override fun onLoadHashTagSuccess(listContent: List<String>) {

        }

        // Each page replaces the LiveData value instead of adding to the earlier pages. The page
        // counter only moves on success, so a failed request leaves the same page to be asked for
        // again.
        override fun onLoadContentSuccess(listContent: List<ContentItem>, totalPage: Int) {
            contentList.postValue(listContent)
            totalPageResult = totalPage
            page += 1
        }

        override fun onLoadError(errorResult: ErrorResult) {
            apiErrorResponse.postValue(errorResult)
        }

        override fun onLoadFail() {
            apiFailResponse.postValue(true)
        }
    }

    fun fetchMenuCategory() {
        val baseRequest = BaseRequest()
        // With no user info, the request is sent with an empty msisdn.
        baseRequest.msisdn = userDataInfo?.msisdn ?: ""
        baseRequest.contentType = Constant.ItemType.VIDEO_TYPE
        subjectRepository.getSubjectInfo(
            baseRequest,
            subjectDataListener,
            tokenAuth
        )
    }

    fun fetchVideoByCategory(isLoadMore: Boolean) {
        // A fresh load restarts from page 0. Load-more stops once page reaches the reported total,
        // e.g. totalPage 3 allows pages 0, 1 and 2.
        if (!isLoadMore) {
            totalPageResult = 100
            page = 0
        } else {
            if (page >= totalPageResult) return
        }

        val map: MutableMap<String, String> = mutableMapOf()
        map["msisdn"] = userDataInfo?.msisdn ?: ""
        map["serviceCode"] = "0"
        map["subjectCode"] = "SPORT_VIDEO"
        map["pageNumber"] = page.toString()
        map["pageSize"] = "20"
        map["contentType"] = "3"
        subjectRepository.getContentByID(map, subjectDataListener, tokenAuth)
    }

    /**
     * Hands out the mutable LiveData itself, so callers can post into it as well.
     */
    fun getVideoListInfo(): MutableLiveData<List<ContentItem>> = contentList
}
