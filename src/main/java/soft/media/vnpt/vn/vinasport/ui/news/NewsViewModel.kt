/*
 * Loads the news screen's data through SubjectRepository: the category menu, a slider of hot
 * items, and paged contents for one category. A single listener object receives every repository
 * callback and posts each result into its own LiveData, which the UI reads through the getters.
 * Errors and failures go to the shared apiErrorResponse and apiFailResponse from BaseViewModel.
 * Paging state is shared between fetchContentsByCategory and the paged callback, so a load with
 * isLoadMore false must come before any load-more call. The view model also remembers the selected
 * category position.
 */
package soft.media.vnpt.vn.vinasport.ui.news

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import soft.media.vnpt.vn.vinasport.repository.remote.content.SubjectRepository
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinsport.entities.ErrorResult
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.request.BaseRequest
import soft.media.vnpt.vn.vinsport.response.subject.BannerItem
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem
import soft.media.vnpt.vn.vinsport.response.subject.SubjectItem

class NewsViewModel(application: Application): BaseViewModel(application) {
    /**
     * Zero-based number of the next content page to request; only the paged success callback
     * advances it, so it counts the pages received since the last reset.
     */
    private var page: Int = 0
    /**
     * Page count from the last paged response; the starting value of 100 keeps the load-more guard
     * open until a real count arrives.
     */
    private var totalPageResult = 100
    /**
     * Starts at 0, so observers get a position before setSelectedPosition is ever called.
     */
    private val selectedPosition = MutableLiveData<Int>(0)
    private val _menuCategory = MutableLiveData<List<SubjectItem>>()
    private val contentList = MutableLiveData<List<ContentItem>>()
    private val sliderContent = MutableLiveData<List<ContentItem>>()
    private var subjectRepository: SubjectRepository = SubjectRepository()
    private val bannerInfoList = MutableLiveData<List<BannerItem>>()
    fun getPreviousSelectedCate(): LiveData<Int>{
        return selectedPosition
    }

    fun setSelectedPosition(position: Int){
        selectedPosition.postValue(position)
    }

    /**
     * One listener serves every SubjectRepository call here; each callback only uses postValue,
     * which may be called off the main thread, and if several posts land before the main thread
     * runs, only the last value is delivered.
     */
    private val subjectDataListener = object : SubjectRepository.SubjectDataListener{
        override fun onLoadBannerSuccess(bannerResponse: List<BannerItem>) {
            bannerInfoList.postValue(bannerResponse)
        }

        override fun onLoadSubjectSuccess(subjectInfoResponse: List<SubjectItem>) {
            _menuCategory.postValue(subjectInfoResponse)
        }

        override fun onLoadContentSuccess(listContent: List<ContentItem>) {
            sliderContent.postValue(listContent)
        }

        // The overload that carries a page count feeds the paged list and the load-more state,
        // while the overload without it feeds the slider.
        override fun onLoadContentSuccess(listContent: List<ContentItem>, totalPage: Int) {
            contentList.postValue(listContent)
            totalPageResult = totalPage
            page++
        }

        override fun onLoadHashTagSuccess(listContent: List<String>) {
        }

        override fun onLoadError(errorResult: ErrorResult) {
            apiErrorResponse.postValue(errorResult)
        }

        override fun onLoadFail() {
            apiFailResponse.postValue(true)
        }
    }

    fun fetchMenuCategory(){
        // Unlike the other fetches, this one builds a BaseRequest object rather than a string map,
        // with pageSize 5; the results land in _menuCategory.
        val baseRequest = BaseRequest()
        baseRequest.msisdn = userDataInfo?.msisdn.orEmpty()
        baseRequest.contentType = Constant.ItemType.NEWS_TYPE
        baseRequest.pageSize = 5
        subjectRepository.getSubjectInfo(baseRequest, subjectDataListener, tokenAuth)
    }

    fun fetchSliderInfo(){
        // The slider always requests subject SPORT_HOT with pageSize 5, whatever the selected
        // category is.
        val requestMap = LinkedHashMap<String, String>()
        requestMap["msisdn"] = userDataInfo?.msisdn.orEmpty()
        requestMap["serviceCode"] = "0"
        requestMap["subjectCode"] = "SPORT_HOT"
        requestMap["pageSize"] = "5"
        requestMap["contentType"] = "1"
        subjectRepository.getSliderNews(requestMap, subjectDataListener, tokenAuth)
    }

    fun fetchContentsByCategory(category: SubjectItem, isLoadMore: Boolean){
        // A fresh load resets paging. With totalPage 3, pages 0, 1 and 2 are requested, page
        // becomes 3, and the next load-more returns without sending a request.
        if(!isLoadMore){
            totalPageResult = 100
            page = 0
        }else{
            if(page >= totalPageResult){
                return
            }
        }
        val requestMap = LinkedHashMap<String, String>()
        requestMap["msisdn"] = userDataInfo?.msisdn.orEmpty()
        requestMap["serviceCode"] = "0"
        requestMap["subjectCode"] = category.code
        requestMap["pageNumber"] = page.toString()
        requestMap["pageSize"] = "20"
        requestMap["contentType"] = "1"

        subjectRepository.getContentByID(requestMap, subjectDataListener, tokenAuth)
    }

    fun getMenuCategory(): MutableLiveData<List<SubjectItem>> {
        return _menuCategory
    }

    fun getContentListInfo(): MutableLiveData<List<ContentItem>>{
        return contentList
    }

    fun getSliderInfo(): MutableLiveData<List<ContentItem>>{
        return sliderContent
    }

}
