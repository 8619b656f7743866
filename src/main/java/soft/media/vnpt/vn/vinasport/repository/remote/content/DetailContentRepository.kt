/*
 * Wraps the detail-screen requests for one content item: loading it and its comments, liking the
 * content or a comment, saving it, posting a comment and counting a view. Each public method
 * builds one call from apiService with the caller's parameter map and token, passes it to an
 * execute helper of the base class, and turns the parsed response into a single callback on the
 * DetailContentListener it was given. A null response goes to onLoadFail, a non-success errorCode
 * goes to onLoadError with the server's message and code, and success goes to the method matching
 * the request. The repository keeps no state between requests, so they can be made in any order.
 */
package soft.media.vnpt.vn.vinasport.repository.remote.content

import soft.media.vnpt.vn.vinasport.datasource.network.APIHandlerBuilder
import soft.media.vnpt.vn.vinasport.datasource.network.api.RemoteAPI
import soft.media.vnpt.vn.vinasport.repository.listener.OnLoadDataListener
import soft.media.vnpt.vn.vinasport.repository.remote.BaseRepository
import soft.media.vnpt.vn.vinsport.entities.ErrorResult
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.response.subject.CommentItem
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

class DetailContentRepository : BaseRepository<RemoteAPI>() {
    /**
     * Both repositories in this package build their service against the same host, so a change of
     * host must be made in each of them.
     */
    override fun createApiService() = APIHandlerBuilder.getNewsAPIService("https://apicontent.sportnews.example/", null)

    fun getContentDetail(
        headerParam: Map<String, String>,
        listener: DetailContentListener,
        token: String,
    ) {
        // If apiService is null the let block is skipped and the listener hears nothing at all, so
        // a caller must not rely on always getting a callback.
        apiService?.getContentDetail(mapParam = headerParam, authHeader = token)?.let {
            executeApiLayerResponse(it) { response ->
                if (response != null) {
                    if (response.errorCode == Constant.ResponseStatus.SUCCESS) {
                        // A success code with a null content calls no listener method, so the
                        // caller gets neither data nor an error.
                        response.content?.let { data ->
                            listener.onLoadTextContentDetailSuccess(data)
                        }
                    } else {
                        // The server's message and errorCode are passed on unchanged; for example,
                        // any code other than SUCCESS together with its message ends up inside one
                        // ErrorResult.
                        listener.onLoadError(
                            ErrorResult(
                                errorMessage = response.message,
                                errorCode = response.errorCode,
                            )
                        )
                    }
                } else {
                    // A null response reaches the listener with no message or code attached.
                    listener.onLoadFail()
                }
            }
        }
    }

    fun doLikeComment(headerParam: Map<String, String>, listener: DetailContentListener, token: String) {
        apiService?.doLikedComment(mapParam = headerParam, authHeader = token)?.let {
            executeSingleResponse(it) { response ->
                response?.let {
                    // Unlike the other write requests, the outcome is sent as a Boolean: false for
                    // any non-success code, and onLoadError is never called here.
                    listener.onLikedCommentSuccess(it.errorCode == Constant.ResponseStatus.SUCCESS)
                } ?: listener.onLoadFail()
            }
        }
    }

    fun increaseViewCount(headerParam: Map<String, String>, listener: DetailContentListener, token: String) {
        apiService?.increaseViewCount(mapParam = headerParam, authHeader = token)?.let {
            executeSingleResponse(it) { response ->
                response?.let {
                    if (it.errorCode == Constant.ResponseStatus.SUCCESS) {
                        // The flag is always true on this path, because failures go to onLoadError
                        // instead; likes, saves and new comments below follow the same pattern.
                        listener.onAddViewCount(true)
                    } else {
                        listener.onLoadError(
                            ErrorResult(
                                errorMessage = it.message,
                                errorCode = it.errorCode,
                            )
                        )
                    }
                } ?: listener.onLoadFail()
            }
        }
    }

    fun getCommentList(headerParam: Map<String, String>, listener: DetailContentListener, token: String) {
        apiService?.getCommentList(headerParam, token)?.let {
            // The list and totalPage both come from the same response, so the caller learns the
            // page count together with each page of comments.
            executeApiLayerResponse(it) { response ->
                if (response != null) {
                    if (response.errorCode == Constant.ResponseStatus.SUCCESS) {
                        // As with the content detail, a success code with a null result is dropped
                        // without any callback.
                        response.result?.let { data ->
                            listener.onLoadCommentSuccess(data, response.totalPage)
                        }
                    } else {
                        listener.onLoadError(
                            ErrorResult(
                                errorMessage = response.message,
                                errorCode = response.errorCode,
                            )
                        )
                    }
                } else {
                    listener.onLoadFail()
                }
            }
        }
    }

    fun doLikeContent(headerParam: Map<String, String>, listener: DetailContentListener, token: String) {
        apiService?.doLikeContent(headerParam, token)?.let {
            executeSingleResponse(it) { response ->
                response?.let {
                    if (it.errorCode == Constant.ResponseStatus.SUCCESS) {
                        // Always true here; a non-success code is reported through onLoadError
                        // rather than as false.
                        listener.onLikeContentSuccess(true)
                    } else {
                        listener.onLoadError(
                            ErrorResult(
                                errorMessage = it.message,
                                errorCode = it.errorCode,
                            )
                        )
                    }
                } ?: listener.onLoadFail()
            }
        }
    }

    fun doSaveNews(headerParam: Map<String, String>, listener: DetailContentListener, token: String) {
        apiService?.doSaveNews(headerParam, token)?.let {
            executeSingleResponse(it) { response ->
                response?.let {
                    if (it.errorCode == Constant.ResponseStatus.SUCCESS) {
                        // Always true here; failure goes to onLoadError below.
                        listener.onSaveNewsSuccess(true)
                    } else {
                        listener.onLoadError(
                            ErrorResult(
                                errorMessage = it.message,
                                errorCode = it.errorCode,
                            )
                        )
                    }
                } ?: listener.onLoadFail()
            }
        }
    }

    fun doCommentOnPost(headerParam: Map<String, String>, listener: DetailContentListener, token: String) {
        apiService?.doCommentOnPost(headerParam, token)?.let {
            executeSingleResponse(it) { response ->
                response?.let {
                    if (it.errorCode == Constant.ResponseStatus.SUCCESS) {
                        // Always true here; a rejected comment goes to onLoadError with the
                        // server's message.
                        listener.onAddCommentSuccess(true)
                    } else {
                        listener.onLoadError(
                            ErrorResult(
                                errorMessage = it.message,
                                errorCode = it.errorCode,
                            )
                        )
                    }
                } ?: listener.onLoadFail()
            }
        }
    }

    /**
     * Each method above calls exactly one of these, or one of the error callbacks onLoadError and
     * onLoadFail, which are not declared in this interface.
     */
    interface DetailContentListener : OnLoadDataListener {
        fun onLoadTextContentDetailSuccess(resultNewsDetail: ContentItem)
        fun onLikedCommentSuccess(isLikedComment: Boolean)
        fun onAddViewCount(isIncreaseViewSuccess: Boolean)
        /**
         * totalPage is the value the server sent with this page of comments, passed through as it
         * is.
         */
        fun onLoadCommentSuccess(commentInfoResponse: List<CommentItem>, totalPage: Int)
        fun onLikeContentSuccess(isLikeContentSuccess: Boolean)
        fun onSaveNewsSuccess(isSaveNewsSuccess: Boolean)
        fun onAddCommentSuccess(isCommentSuccess: Boolean)
    }
}
