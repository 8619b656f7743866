/*
 * Reads and updates a user's notifications through the same remote API and host as the content
 * detail repository: the unread count, pages of notifications, the content behind a notification,
 * and marking all as read. Each method takes a parameter map and a token, runs one API call
 * through an execute helper of the base class and reports to the NotificationListener it was
 * given. Null responses go to onLoadFail, non-success codes go to onLoadError with the server's
 * message and code, and success goes to the callback for that request. Nothing is stored, so the
 * calls are independent of each other.
 */
package soft.media.vnpt.vn.vinasport.repository.remote.content

import soft.media.vnpt.vn.vinasport.datasource.network.APIHandlerBuilder
import soft.media.vnpt.vn.vinasport.datasource.network.api.RemoteAPI
import soft.media.vnpt.vn.vinasport.repository.listener.OnLoadDataListener
import soft.media.vnpt.vn.vinasport.repository.remote.BaseRepository
import soft.media.vnpt.vn.vinsport.entities.ErrorResult
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.response.notify.NotifyItem
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

class NotificationRepository : BaseRepository<RemoteAPI>() {
    override fun createApiService() = APIHandlerBuilder.getNewsAPIService("https://apicontent.sportnews.example/", null)

    fun getNumberNotifyUnread(
        headerParam: Map<String, String>,
        listener: NotificationListener,
        token: String
    ) {
        apiService?.getNumberNotifyUnread(headerParam, token)?.let {
            // The unread count goes through executeApiLayerResponseItem rather than
            // executeApiLayerResponse, since its result is a single Long rather than a list.
            executeApiLayerResponseItem(it) { response ->
                if (response != null) {
                    if (response.errorCode == Constant.ResponseStatus.SUCCESS) {
                        // A success code with a null result fires no callback at all.
                        response.result?.let {
                            listener.onLoadNumberUnread(it)
                        }
                    } else {
                        listener.onLoadError(
                            ErrorResult(
                                errorMessage = response.message,
                                errorCode = response.errorCode
                            )
                        )
                    }
                } else {
                    listener.onLoadFail()
                }
            }
        }
    }

    fun getUserNotification(
        headerParam: Map<String, String>,
        listener: NotificationListener,
        token: String
    ) {
        apiService?.getUserNotify(mapParam = headerParam, authHeader = token)?.let {
            executeApiLayerResponse(it) { response ->
                if (response != null) {
                    if (response.errorCode == Constant.ResponseStatus.SUCCESS) {
                        response.result?.let {
                            // The page of notifications and the server's totalPage are delivered
                            // together in one call.
                            listener.onLoadNotifySuccess(it, response.totalPage)
                        }
                    } else {
                        listener.onLoadError(
                            ErrorResult(
                                errorMessage = response.message,
                                errorCode = response.errorCode
                            )
                        )
                    }
                } else {
                    listener.onLoadFail()
                }
            }
        }
    }

    fun getNotifyDetail(
        headerParam: Map<String, String>,
        listener: NotificationListener,
        token: String
    ) {
        // A notification's detail uses the same getContentDetail endpoint as
        // DetailContentRepository and arrives as a ContentItem.
        apiService?.getContentDetail(mapParam = headerParam, authHeader = token)?.let {
            executeApiLayerResponse(it) { response ->
                if (response != null) {
                    if (response.errorCode == Constant.ResponseStatus.SUCCESS) {
                        response.content?.let {
                            listener.getNotificationDetail(it)
                        }
                    } else {
                        listener.onLoadError(
                            ErrorResult(
                                errorMessage = response.message,
                                errorCode = response.errorCode
                            )
                        )
                    }
                } else {
                    listener.onLoadFail()
                }
            }
        }
    }

    fun markAsRead(headerParam: Map<String, String>, listener: NotificationListener, token: String) {
        apiService?.markAsReadAllNotify(mapParam = headerParam, authHeader = token)?.let {
            executeSingleResponse(it) { response ->
                response?.let {
                    // As in doLikeComment, the outcome is a Boolean, false for any non-success
                    // code, and onLoadError is never called.
                    listener.markAsReadAllNotify(it.errorCode == Constant.ResponseStatus.SUCCESS)
                } ?: listener.onLoadFail()
            }
        }
    }

    /**
     * getNotificationDetail and markAsReadAllNotify are callbacks, not requests: each is called
     * once, when its matching request succeeds or returns its result.
     */
    interface NotificationListener : OnLoadDataListener {
        fun onLoadNumberUnread(numberNotify: Long)
        fun onLoadNotifySuccess(notifications: List<NotifyItem>, totalPage: Int)
        fun markAsReadAllNotify(isReadAll: Boolean)
        fun getNotificationDetail(notificationDetail: ContentItem)
    }
}
