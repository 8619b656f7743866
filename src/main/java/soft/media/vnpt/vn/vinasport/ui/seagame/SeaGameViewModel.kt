/*
 * Loads three sets of content for one fixed subject through the repository and exposes each set as
 * LiveData for the screen to observe. Each fetch method builds an ordered parameter map and passes
 * it, with the shared listener and the auth token, to the repository. The listener's callbacks
 * post results into the matching LiveData, or post errors and failures to the base class's shared
 * LiveData. Text results are split between the slider and the text list. clearDisposable releases
 * both the base class's work and the repository's work.
 */
package soft.media.vnpt.vn.vinasport.ui.seagame

import android.app.Application

import androidx.lifecycle.MutableLiveData

import soft.media.vnpt.vn.vinasport.repository.remote.content.SeaGameRepository
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinsport.entities.ErrorResult
import soft.media.vnpt.vn.vinsport.response.sport.SeaGameInfoItem
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

class SeaGameViewModel(application: Application) : BaseViewModel(application) {

    private var seaGameRepository: SeaGameRepository = SeaGameRepository()
    private val textNewsList = MutableLiveData<List<ContentItem>>()
    private val videoNewsInfoList = MutableLiveData<List<ContentItem>>()
    private val sliderNewsInfoList = MutableLiveData<List<ContentItem>>()
    private val seaGameResultList = MutableLiveData<List<SeaGameInfoItem>>()

    /**
     * One listener serves all three fetches. postValue lets results arrive on any thread; if
     * several posts land before the main thread runs, only the last one is delivered.
     */
    private val listener: SeaGameRepository.SubjectDataListener = object : SeaGameRepository.SubjectDataListener{
        override fun onLoadTextNewsSuccess(listContent: List<ContentItem>) {
            // An empty result posts nothing, so the slider and the text list keep their old
            // values. With pageSize 11, a full page gives 5 slider items and 6 text items; 3 items
            // give a slider of 3 and an empty text list.
            if(listContent.isNotEmpty()) {
                // The first five items feed the slider, the rest (index 5 on) the text list
                val listSlider = listContent.subList(0, minOf(5, listContent.size))
                val listTextNews = mutableListOf<ContentItem>()
                listContent.forEachIndexed{ index, item ->
                    if(index >= 5) listTextNews.add(item)
                }
                sliderNewsInfoList.postValue(listSlider)
                textNewsList.postValue(listTextNews)
            }
        }

        override fun onLoadVideoNewsSuccess(listContent: List<ContentItem>) {
            videoNewsInfoList.postValue(listContent)
        }

        override fun onLoadSeaGameResult(listContent: List<SeaGameInfoItem>) {
            seaGameResultList.postValue(listContent)
        }

        override fun onLoadError(errorResult: ErrorResult) {
            apiErrorResponse.postValue(errorResult)
        }

        override fun onLoadFail() {
            apiFailResponse.postValue(true)
        }

    }

    fun fetchTextContents() {
        // linkedMapOf keeps the insertion order of the parameters. When userDataInfo or its msisdn
        // is null, the value sent is the string "null". No page number is sent, so only the first
        // 11 items are asked for.
        val hashMap = linkedMapOf(
            Pair("msisdn", userDataInfo?.msisdn.toString()),
            Pair("serviceCode", "0"),
            Pair("subjectCode", "SPORT_SG31"),
            Pair("pageSize", "11"),
            Pair("contentType", "1")
        )
        seaGameRepository.getTextNewsSeaGame(hashMap, listener, tokenAuth)
    }
    fun fetchVideoContents() {
        // This request differs from the text request only in pageSize and contentType.
        val hashMap = linkedMapOf(
            Pair("msisdn", userDataInfo?.msisdn.toString()),
            Pair("serviceCode", "0"),
            Pair("subjectCode", "SPORT_SG31"),
            Pair("pageSize", "5"),
            Pair("contentType", "3")
        )
        seaGameRepository.getVideoNewsSeaGame(hashMap, listener, tokenAuth)
    }
    fun fetchTableOrder() {
        // The results request sends only the msisdn and serviceCode.
        val hashMap = linkedMapOf(
            Pair("msisdn", userDataInfo?.msisdn.toString()),
            Pair("serviceCode", "0")
        )
        seaGameRepository.getOrderSeaGameResult(hashMap, listener, tokenAuth)
    }
    override fun clearDisposable() {
        super.clearDisposable()
        seaGameRepository.clearDisposable()
    }
    /**
     * Each getter returns the MutableLiveData itself, not a read-only view of it.
     */
    fun getTextNewsInfo() = textNewsList
    fun getVideoNewsInfo() = videoNewsInfoList
    fun getSliderNewsInfo() = sliderNewsInfoList
    fun getSeaGameInfo() = seaGameResultList
}
