/*
 * Holds three LiveData streams (text news, video news and slider news) and a repository listener
 * that fills them. The fetch methods build request parameter maps for one fixed subject code: page
 * size 10 with content type "1" for text, and page size 5 with content type "3" for video. The
 * listener splits a text-news result between the slider and text streams, passes video results
 * straight through, and routes errors and failures to the base class's response streams. postValue
 * is used throughout, so the callbacks may run off the main thread.
 */
package soft.media.vnpt.vn.vinasport.ui.affcup

import android.app.Application
import androidx.lifecycle.MutableLiveData
import soft.media.vnpt.vn.vinasport.repository.remote.content.AffRepository
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinsport.entities.ErrorResult
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

class AffCupViewModel(application: Application) : BaseViewModel(application) {
    private val affcupRepository = AffRepository()
    private val textNewsList: MutableLiveData<List<ContentItem>> = MutableLiveData()
    private val videoNewsInfoList: MutableLiveData<List<ContentItem>> = MutableLiveData()
    private val sliderNewsInfoList: MutableLiveData<List<ContentItem>> = MutableLiveData()

    fun fetchTextContents() {
        val params = LinkedHashMap<String, String>()
        // Falls back to an empty string when no user or msisdn is known.
        params["msisdn"] = userDataInfo?.msisdn ?: ""
        params["serviceCode"] = "0"
        params["subjectCode"] = "SPORT_AFFCUP"
        params["pageSize"] = "10"
        params["contentType"] = "1"

    }

    fun fetchVideoContents() {
        val params = LinkedHashMap<String, String>()
        // Calling toString on a null msisdn gives the text "null" here.
        params["msisdn"] = userDataInfo?.msisdn.toString()
        params["serviceCode"] = "0"
        params["subjectCode"] = "SPORT_AFFCUP"
        params["pageSize"] = "5"
        params["contentType"] = "3"

    }

    override fun clearDisposable() {
        // Clears the repository's disposables along with the base class's.
        super.clearDisposable()
        affcupRepository.clearDisposable()
    }

    val textNewsInfo: MutableLiveData<List<ContentItem>>
        get() = textNewsList
    val videoNewsInfo: MutableLiveData<List<ContentItem>>
        get() = videoNewsInfoList
    val sliderNewsInfo: MutableLiveData<List<ContentItem>>
        get() = sliderNewsInfoList

    private val listener: AffRepository.SubjectDataListener = object : AffRepository.SubjectDataListener {
        override fun onLoadTextNewsSuccess(listContent: List<ContentItem>) {
         // The first up to five items feed the slider and the rest feed the text list. For
         // example, 12 items give 5 slider and 7 text items, while 3 items give 3 slider items and
         // an empty text list. subList is a view backed by listContent.
         var sliderContent = listContent.subList(0, minOf(5, listContent.size))
         var textContent : List<ContentItem> = listContent.filterIndexed{index,it -> index >= 5 }
         sliderNewsInfoList.postValue(sliderContent)
         textNewsList.postValue(textContent)
        }

        override fun onLoadVideoNewsSuccess(listContent: List<ContentItem>) {
            videoNewsInfoList.postValue(listContent)
        }

        override fun onLoadError(errorResult: ErrorResult) {
            apiErrorResponse.postValue(errorResult)
        }

        override fun onLoadFail() {
            apiFailResponse.postValue(true)
        }
    }
}
