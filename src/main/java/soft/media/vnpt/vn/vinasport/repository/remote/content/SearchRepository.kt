/*
 * Serves the search screen: it loads hot and recent keywords, saves a searched keyword and fetches
 * content matching a keyword, reporting each outcome to a SearchDataListener. Three of the four
 * calls run through executeApiLayerResponse and share one pattern. A null response means
 * onLoadFail, a non-success error code means onLoadError, and success with a non-null payload
 * reaches the matching success callback. The save call instead uses executeSingleResponse and
 * reports its outcome as a boolean. When apiService is null, no request is made and no callback
 * fires.
 */
package soft.media.vnpt.vn.vinasport.repository.remote.content

import soft.media.vnpt.vn.vinasport.datasource.network.APIHandlerBuilder
import soft.media.vnpt.vn.vinasport.datasource.network.api.RemoteAPI
import soft.media.vnpt.vn.vinasport.repository.listener.OnLoadDataListener
import soft.media.vnpt.vn.vinasport.repository.remote.BaseRepository
import soft.media.vnpt.vn.vinsport.entities.ErrorResult
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

class SearchRepository : BaseRepository<RemoteAPI>() {

    /**
     * onLoadContentSuccess receives the matching items together with the total page count that the
     * server reports for the keyword query.
     */
    interface SearchDataListener : OnLoadDataListener {
        fun onLoadContentSuccess(listContent: List<ContentItem>, totalPage: Int)
        fun onLoadHotKeywordsSuccess(listHotKeywords: List<String>)
        fun onLoadRecentKeywordsSuccess(listRecentKeywords: List<String>)
        fun onSavedSearchedKeywordSuccess(isSavedSuccess: Boolean)
    }

    /**
     * Hot keywords arrive as plain strings. A success response with a null list triggers no
     * callback at all.
     */
    fun getHotKeywords(headerParam: Map<String, String>, listener: SearchDataListener, token: String) {
        val responseObservable = apiService?.getHotKeywords(headerParam, token)
        responseObservable?.let {
            executeApiLayerResponse(it) { result ->
                if (result != null) {
                    if (result.errorCode == Constant.ResponseStatus.SUCCESS) {
                        result.result?.let {
                            listener.onLoadHotKeywordsSuccess(it)
                        }
                    } else {
                        listener.onLoadError(ErrorResult(errorMessage = result.message, errorCode = result.errorCode))
                    }
                } else {
                    listener.onLoadFail()
                }
            }
        }
    }

    /**
     * Same shape as getHotKeywords, differing only in the API method it calls and in the
     * onLoadRecentKeywordsSuccess callback.
     */
    fun getRecentKeywords(headerParam: Map<String, String>, listener: SearchDataListener, token: String) {
        val responseObservable = apiService?.getRecentKeywords(headerParam, token)
        responseObservable?.let {
            executeApiLayerResponse(it) { result ->
                if (result != null) {
                    if (result.errorCode == Constant.ResponseStatus.SUCCESS) {
                        result.result?.let {
                            listener.onLoadRecentKeywordsSuccess(it)
                        }
                    } else {
                        listener.onLoadError(ErrorResult(errorMessage = result.message, errorCode = result.errorCode))
                    }
                } else {
                    listener.onLoadFail()
                }
            }
        }
    }

    fun saveSearchedKeywords(headerParam: Map<String, String>, listener: SearchDataListener, token: String) {
        val responseObservable = apiService?.saveSearchedKeyword(headerParam, token)
        responseObservable?.let {
            // Unlike the other calls, a non-success error code does not go to onLoadError. It
            // becomes onSavedSearchedKeywordSuccess(false), and only a null response goes to
            // onLoadFail.
            executeSingleResponse(it) { response ->
                if (response != null) {
                    val isSavedSuccess = response.errorCode == Constant.ResponseStatus.SUCCESS
                    listener.onSavedSearchedKeywordSuccess(isSavedSuccess)
                } else {
                    listener.onLoadFail()
                }
            }
        }
    }

    fun getContentByKeywords(headerParam: Map<String, String>, listener: SearchDataListener, token: String) {
        val responseObservable = apiService?.getContentByKeyWord(headerParam, token)
        responseObservable?.let {
            executeApiLayerResponse(it) { result ->
                if (result != null) {
                    if (result.errorCode == Constant.ResponseStatus.SUCCESS) {
                        // totalPage is read from the wrapper rather than the payload. It is passed
                        // along even though only the list was null-checked.
                        result.result?.let { results ->
                            listener.onLoadContentSuccess(results, result.totalPage)
                        }
                    } else {
                        listener.onLoadError(ErrorResult(errorMessage = result.message, errorCode = result.errorCode))
                    }
                } else {
                    listener.onLoadFail()
                }
            }
        }
    }

    /**
     * Uses the same base address and null second argument as SeaGameRepository, so both
     * repositories send their requests to the same content service.
     */
    override fun createApiService(): RemoteAPI {
        return APIHandlerBuilder.getNewsAPIService("https://api.content.example/", null)
    }

}
