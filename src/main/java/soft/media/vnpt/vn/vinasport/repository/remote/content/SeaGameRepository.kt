/*
 * Fetches Sea Games text news, video news and result rankings from the remote content API and
 * reports each outcome to a SubjectDataListener. Every fetch follows the same path: apiService
 * builds the request observable, executeApiLayerResponse delivers the decoded wrapper, and the
 * callback branches on a null wrapper, on the wrapper's error code and on a null payload. If
 * apiService is null, the call does nothing and the listener hears nothing.
 */
package soft.media.vnpt.vn.vinasport.repository.remote.content

import soft.media.vnpt.vn.vinasport.datasource.network.APIHandlerBuilder
import soft.media.vnpt.vn.vinasport.datasource.network.api.RemoteAPI
import soft.media.vnpt.vn.vinasport.repository.listener.OnLoadDataListener
import soft.media.vnpt.vn.vinasport.repository.remote.BaseRepository
import soft.media.vnpt.vn.vinsport.entities.ErrorResult
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.response.sport.SeaGameInfoItem
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

class SeaGameRepository : BaseRepository<RemoteAPI>() {

    /**
     * Callbacks for the three fetches; errors and failures arrive through the inherited
     * onLoadError and onLoadFail methods.
     */
    interface SubjectDataListener : OnLoadDataListener {
        fun onLoadTextNewsSuccess(listContent: List<ContentItem>)
        fun onLoadVideoNewsSuccess(listContent: List<ContentItem>)
        fun onLoadSeaGameResult(listContent: List<SeaGameInfoItem>)
    }

    /**
     * Text and video news use the same getContentsByID request. The caller's headers and token
     * decide which content comes back, and only the listener callback differs.
     */
    fun getTextNewsSeaGame(headerParam: Map<String, String>, listener: SubjectDataListener, token: String) {
        val responseObservable = apiService?.getContentsByID(headerParam, token)
        responseObservable?.let {
            // A null result is reported as onLoadFail. A non-success error code is reported as
            // onLoadError, carrying the server's message and code.
            executeApiLayerResponse(it) { result ->
                if (result != null) {
                    if (result.errorCode == Constant.ResponseStatus.SUCCESS) {
                        // A successful response whose payload is null calls no listener method, so
                        // a caller waiting on a callback gets none in that case.
                        result.result?.let { results ->
                            listener.onLoadTextNewsSuccess(results)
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
     * Mirrors getTextNewsSeaGame step for step but reports to onLoadVideoNewsSuccess, so any
     * change to the response handling has to be made in both.
     */
    fun getVideoNewsSeaGame(headerParam: Map<String, String>, listener: SubjectDataListener, token: String) {
        val responseObservable = apiService?.getContentsByID(headerParam, token)
        responseObservable?.let {
            executeApiLayerResponse(it) { result ->
                if (result != null) {
                    if (result.errorCode == Constant.ResponseStatus.SUCCESS) {
                        result.result?.let { results ->
                            listener.onLoadVideoNewsSuccess(results)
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
     * Uses getSeaGameResult instead of getContentsByID and delivers SeaGameInfoItem entries
     * through onLoadSeaGameResult, with the same null and error branches.
     */
    fun getOrderSeaGameResult(headerParam: Map<String, String>, listener: SubjectDataListener, token: String) {
        val responseObservable = apiService?.getSeaGameResult(headerParam, token)
        responseObservable?.let {
            executeApiLayerResponse(it) { result ->
                if (result != null) {
                    if (result.errorCode == Constant.ResponseStatus.SUCCESS) {
                        result.result?.let { results ->
                            listener.onLoadSeaGameResult(results)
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
     * Builds the RemoteAPI that apiService exposes, pointed at the news content base address with
     * null passed as the second argument.
     */
    override fun createApiService(): RemoteAPI {
        return APIHandlerBuilder.getNewsAPIService("https://api.content.example/", null)
    }
}
