/*
 * Loads a content list for a token and reports the outcome to a SubjectDataListener. Both loaders
 * send the same getContentsByID request through executeApiLayerResponse and differ only in which
 * success callback they call. A null response, meaning the stream failed, goes to onLoadFail. A
 * non-success error code goes to onLoadError with the server message. A success code with a result
 * goes to the text or video callback. All callbacks arrive on an IO thread.
 */
package soft.media.vnpt.vn.vinasport.repository.remote.content

import soft.media.vnpt.vn.vinasport.datasource.network.APIHandlerBuilder
import soft.media.vnpt.vn.vinasport.datasource.network.api.RemoteAPI
import soft.media.vnpt.vn.vinasport.repository.listener.OnLoadDataListener
import soft.media.vnpt.vn.vinasport.repository.remote.BaseRepository
import soft.media.vnpt.vn.vinsport.entities.ErrorResult
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.response.ResponseData
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

class AffRepository : BaseRepository<RemoteAPI>() {

    fun getTextNewsAffCup(
        headerParam:  Map<String, String>,
        listener: SubjectDataListener,
        token: String
    ) {
        // When apiService is null the safe call skips the request entirely and the listener hears
        // nothing.
        apiService?.getContentsByID(headerParam,token)?.also { dataObservable ->
            executeApiLayerResponse(
                dataObservable
            ) { data: ResponseData<ContentItem>? ->
                when {
                    data != null -> {
                        // Any code other than SUCCESS counts as a server-side error, even if a
                        // result came with it.
                        when (val errorCode = data.errorCode) {
                            Constant.ResponseStatus.SUCCESS -> {
                                // A success code with a null result calls no listener method at
                                // all.
                                data.result?.let {
                                    listener.onLoadTextNewsSuccess(it)
                                }
                            }

                            else -> {
                                listener.onLoadError(
                                    ErrorResult(
                                        data.message,
                                        errorCode = errorCode
                                    )
                                )
                            }
                        }
                    }

                    else -> listener.onLoadFail()
                }
            }
        }
    }

    fun getVideoNewsAffCup(
        headerParam:  Map<String, String>,
        listener: SubjectDataListener,
        token: String
    ) {
        // Same request as the text loader; only the success callback differs, so what is fetched
        // depends solely on the header map and token passed in.
        apiService?.getContentsByID(headerParam,token)?.also { dataObservable ->
            executeApiLayerResponse(
                dataObservable
            ) { data: ResponseData<ContentItem>? ->
                when {
                    data != null -> {
                        when (val errorCode = data.errorCode) {
                            Constant.ResponseStatus.SUCCESS -> {
                                data.result?.let {
                                    listener.onLoadVideoNewsSuccess(it)
                                }
                            }

                            else -> {
                                listener.onLoadError(
                                    ErrorResult(
                                        data.message,
                                        errorCode = errorCode
                                    )
                                )
                            }
                        }
                    }

                    else -> listener.onLoadFail()
                }
            }
        }
    }

    /**
     * Called from the base constructor, so this builds the service before AffRepository's own
     * initializers run.
     */
    override fun createApiService(): RemoteAPI = APIHandlerBuilder.getNewsAPIService("https://apicontent.example/",null)
    /**
     * Extends OnLoadDataListener so one implementer receives all four outcomes: two kinds of
     * success, an error result and a failure.
     */
    interface SubjectDataListener : OnLoadDataListener {
        fun onLoadTextNewsSuccess(listContent: List<ContentItem>)
        fun onLoadVideoNewsSuccess(listContent: List<ContentItem>)
    }
}
