/*
 * Loads subject-related content from a remote API and reports each outcome to a
 * SubjectDataListener. The content covers content lists, slider news, banners, hashtags and
 * subject info. Each getter takes the inherited apiService, asks RemoteAPI for a call and passes
 * it to an executor whose callback sorts the response into success, error or failure. A response
 * whose errorCode equals Constant.ResponseStatus.SUCCESS delivers its result to a success method.
 * Any other errorCode becomes an ErrorResult for onLoadError, and a null response goes to
 * onLoadFail. Four getters use executeApiLayerResponse, and getHashTagsList alone uses
 * executeSingleResponse.
 */
package soft.media.vnpt.vn.vinasport.repository.remote.content

import soft.media.vnpt.vn.vinasport.datasource.network.APIHandlerBuilder
import soft.media.vnpt.vn.vinasport.datasource.network.api.RemoteAPI
import soft.media.vnpt.vn.vinasport.repository.listener.OnLoadDataListener
import soft.media.vnpt.vn.vinasport.repository.remote.BaseRepository
import soft.media.vnpt.vn.vinsport.entities.ErrorResult
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.request.BaseRequest
import soft.media.vnpt.vn.vinsport.response.subject.BannerItem
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem
import soft.media.vnpt.vn.vinsport.response.subject.SubjectItem

class SubjectRepository : BaseRepository<RemoteAPI>(){

    fun getContentByID(headerParam: Map<String, String>, listener: SubjectDataListener, token: String) {
        // Nothing is reported when apiService is null or getContentsByID returns null, because
        // return@let exits without touching the listener.
        apiService?.let {
            executeApiLayerResponse(it.getContentsByID(headerParam, token) ?: return@let) { apiLayerResponse ->
                if (apiLayerResponse != null){
                    if (apiLayerResponse.errorCode == Constant.ResponseStatus.SUCCESS) {
                        // Passes totalPage along with the items so the caller can page through
                        // content; getSliderNews calls the same endpoint but does not pass it on.
                        apiLayerResponse.result?.let { listener.onLoadContentSuccess(it, apiLayerResponse.totalPage) }
                    } else {
                        // The server's message and errorCode go into ErrorResult unchanged.
                        listener.onLoadError(
                            ErrorResult(errorMessage = apiLayerResponse.message, errorCode = apiLayerResponse.errorCode)
                        )
                    }
                }else{
                    listener.onLoadFail()
                }
            }
        }
    }

    /**
     * Calls the same getContentsByID endpoint as getContentByID. On success it uses the
     * one-argument onLoadContentSuccess, so a listener must implement both overloads to tell
     * slider news apart from a paged content load.
     */
    fun getSliderNews(headerParam: Map<String, String>, listener: SubjectDataListener, token: String) {
        apiService?.let {
            executeApiLayerResponse(it.getContentsByID(headerParam, token) ?: return@let) { apiLayerResponse ->
                if (apiLayerResponse != null){
                    if (apiLayerResponse.errorCode == Constant.ResponseStatus.SUCCESS) {
                        apiLayerResponse.result?.let { listener.onLoadContentSuccess(it) }
                    } else {
                        listener.onLoadError(
                            ErrorResult(errorMessage = apiLayerResponse.message, errorCode = apiLayerResponse.errorCode)
                        )
                    }
                }else{
                    listener.onLoadFail()
                }
            }
        }
    }

    /**
     * Takes a BaseRequest rather than a header map, as getHashTagsList and getSubjectInfo also do.
     */
    fun getBannerInfo(bannerInfoRequest: BaseRequest, listener: SubjectDataListener, token: String) {
        apiService?.let {
            executeApiLayerResponse(it.getBannerInfo(bannerInfoRequest, token) ?: return@let) { apiLayerResponse ->
                if (apiLayerResponse != null){
                    if (apiLayerResponse.errorCode == Constant.ResponseStatus.SUCCESS) {
                        apiLayerResponse.result?.let { listener.onLoadBannerSuccess(it) }
                    } else {
                        listener.onLoadError(
                            ErrorResult(errorMessage = apiLayerResponse.message, errorCode = apiLayerResponse.errorCode)
                        )
                    }
                }else{
                    listener.onLoadFail()
                }
            }
        }
    }

    fun getHashTagsList(headerParam: BaseRequest, listener: SubjectDataListener, token: String) {
        apiService?.let {
            // Goes through executeSingleResponse instead of executeApiLayerResponse. The callback
            // still reads the same errorCode, result and message fields, and its result arrives as
            // a list of plain strings.
            executeSingleResponse(it.getHashTagList(headerParam, token) ?: return@let) { apiLayerResponse ->
                if (apiLayerResponse != null){
                    if (apiLayerResponse.errorCode == Constant.ResponseStatus.SUCCESS) {
                        // As in the other getters, a successful response whose result is null
                        // produces no callback at all.
                        apiLayerResponse.result?.let { listener.onLoadHashTagSuccess(it) }
                    } else {
                        listener.onLoadError(
                            ErrorResult(errorMessage = apiLayerResponse.message, errorCode = apiLayerResponse.errorCode)
                        )
                    }
                }else{
                    // A null response reaches the listener as onLoadFail without any message or
                    // code.
                    listener.onLoadFail()
                }
            }
        }
    }

    fun getSubjectInfo(subjectRequest: BaseRequest, listener: SubjectDataListener, token: String) {
        apiService?.let {
            executeApiLayerResponse(it.getSubjectInfo(subjectRequest, token) ?: return@let) { apiLayerResponse ->
                if (apiLayerResponse != null){
                    if (apiLayerResponse.errorCode == Constant.ResponseStatus.SUCCESS) {
                        apiLayerResponse.result?.let { listener.onLoadSubjectSuccess(it) }
                    } else {
                        listener.onLoadError(
                            ErrorResult(errorMessage = apiLayerResponse.message, errorCode = apiLayerResponse.errorCode)
                        )
                    }
                }else{
                    listener.onLoadFail()
                }
            }
        }
    }


    /**
     * Builds the RemoteAPI through APIHandlerBuilder with the same fixed base address and null
     * second argument that SportRepository uses.
     */
    override fun createApiService(): RemoteAPI {
        return APIHandlerBuilder.getNewsAPIService("https://content-api.example/",null)
    }

    /**
     * The two onLoadContentSuccess overloads let getContentByID report a page count while
     * getSliderNews does not; onLoadError and onLoadFail come from OnLoadDataListener.
     */
    interface SubjectDataListener : OnLoadDataListener {
        fun onLoadContentSuccess(listContent: List<ContentItem>, totalPage: Int)
        fun onLoadContentSuccess(listContent: List<ContentItem>)
        fun onLoadBannerSuccess(bannerResponse: List<BannerItem>)
        fun onLoadHashTagSuccess(listContent: List<String>)
        fun onLoadSubjectSuccess(subjectInfoResponse: List<SubjectItem>)
    }
}
