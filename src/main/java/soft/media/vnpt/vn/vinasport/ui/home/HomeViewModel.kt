/*
 * Holds the home screen's banner, hashtag, slider and subject data as LiveData and requests each
 * from one SubjectRepository. Every fetch builds a request with the user's msisdn, or an empty
 * string when there is no user data, and passes tokenAuth and the shared homeListener. The
 * listener posts each result into its LiveData, and errors and failures into the base class's
 * apiErrorResponse and apiFailResponse. clearDisposable releases both the base class's and the
 * repository's work.
 */
package soft.media.vnpt.vn.vinasport.ui.home

import android.app.Application

import androidx.lifecycle.MutableLiveData

import soft.media.vnpt.vn.vinasport.repository.remote.content.SubjectRepository
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinsport.entities.ErrorResult
import soft.media.vnpt.vn.vinsport.request.BaseRequest
import soft.media.vnpt.vn.vinsport.response.subject.BannerItem
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem
import soft.media.vnpt.vn.vinsport.response.subject.SubjectItem

class HomeViewModel(application: Application) : BaseViewModel(application) {
    private var subjectRepository: SubjectRepository = SubjectRepository()

    private val bannerInfoList: MutableLiveData<List<BannerItem>> = MutableLiveData()
    private val hashTagList: MutableLiveData<List<String>> = MutableLiveData()
    private val sliderInfoList: MutableLiveData<List<ContentItem>> = MutableLiveData()
    private val subjectInfoList: MutableLiveData<List<SubjectItem>> = MutableLiveData()


    /**
     * These getters return the mutable objects themselves, so an observer could also post values
     * into them.
     */
    fun getBannerInfo(): MutableLiveData<List<BannerItem>> {
        return bannerInfoList
    }

    fun getHashTagList(): MutableLiveData<List<String>> {
        return hashTagList
    }

    fun getSubjectInfo(): MutableLiveData<List<SubjectItem>> {
        return subjectInfoList
    }

    fun getSliderInfo(): MutableLiveData<List<ContentItem>> {
        return sliderInfoList
    }

    fun fetchBannerInfo() {
        val baseRequest = BaseRequest()
        // serviceCode is set to 0 only here; the other BaseRequest fetches leave it at its
        // default.
        baseRequest.serviceCode = 0
        baseRequest.msisdn = userDataInfo?.msisdn ?: ""
        subjectRepository.getBannerInfo(baseRequest, homeListener, tokenAuth)
    }

    fun fetchSubjectInfo() {
        val baseRequest = BaseRequest()
        baseRequest.msisdn = userDataInfo?.msisdn ?: ""
        // Asks for at most 3 subjects per page.
        baseRequest.pageSize = 3
        subjectRepository.getSubjectInfo(baseRequest, homeListener, tokenAuth)
    }

    fun fetchHashTagList() {
        val baseRequest = BaseRequest()
        baseRequest.msisdn = userDataInfo?.msisdn ?: ""
        // Asks for up to 100 hashtags in one page.
        baseRequest.pageSize = 100
        subjectRepository.getHashTagsList(baseRequest, homeListener, tokenAuth)
    }

    fun fetchSliderInfo() {
        // The slider request is a string map: 5 items of contentType "1" from subject SPORT_HOT.
        val infoMap = mutableMapOf<String, String>()
        infoMap["msisdn"] = userDataInfo?.msisdn ?: ""
        infoMap["serviceCode"] = "0"
        infoMap["subjectCode"] = "SPORT_HOT"
        infoMap["pageSize"] = "5"
        infoMap["contentType"] = "1"
        subjectRepository.getContentByID(infoMap, homeListener, tokenAuth)
    }

    private val homeListener = object : SubjectRepository.SubjectDataListener {
        override fun onLoadError(errorResult: ErrorResult) {
            // postValue lets repository callbacks come from any thread; if several values are
            // posted before the main thread runs, observers see only the last one.
            apiErrorResponse.postValue(errorResult)
        }

        override fun onLoadFail() {
            apiFailResponse.postValue(true)
        }

        override fun onLoadBannerSuccess(bannerResponse: List<BannerItem>) {
            bannerInfoList.postValue(bannerResponse)
        }

        override fun onLoadContentSuccess(listContent: List<ContentItem>) {

        }

        override fun onLoadHashTagSuccess(listContent: List<String>) {
            hashTagList.postValue(listContent)
        }

        override fun onLoadSubjectSuccess(subjectInfoResponse: List<SubjectItem>) {
            subjectInfoList.postValue(subjectInfoResponse)
        }

        // This two-argument overload is the one that fills the slider list; totalPage is dropped.
        override fun onLoadContentSuccess(listContent: List<ContentItem>, totalPage: Int) {
            sliderInfoList.postValue(listContent)
        }
    }

    override fun clearDisposable() {
        super.clearDisposable()
        // The repository is cleared after the base class so its pending requests also stop
        // delivering to homeListener.
        subjectRepository.clearDisposable()
    }

}
