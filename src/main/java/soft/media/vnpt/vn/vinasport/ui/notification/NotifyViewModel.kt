/*
 * Fetches notification pages, the unread count and mark-all-read results through
 * NotificationRepository, and publishes them as LiveData. A single listener takes every repository
 * callback and uses postValue, so it can be called from any thread. The page and totalPageResult
 * fields drive paging across fetchAllNotify calls.
 */
package soft.media.vnpt.vn.vinasport.ui.notification

import android.app.Application
import androidx.lifecycle.MutableLiveData
import java.util.LinkedHashMap
import soft.media.vnpt.vn.vinasport.repository.remote.content.NotificationRepository
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinsport.entities.ErrorResult
import soft.media.vnpt.vn.vinsport.response.notify.NotifyItem
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

class NotifyViewModel(application: Application): BaseViewModel(application) {
    private var page: Int = 0
    /**
     * Reset to 100 with each fresh load, which lets load-more go ahead until the first response
     * replaces it with the server's page total.
     */
    private var totalPageResult: Int = 100
    private var notificationRepository: NotificationRepository = NotificationRepository()

    val notifyList = MutableLiveData<List<NotifyItem>>()
    val notifyDetail = MutableLiveData<ContentItem>()
    val markReadInfo = MutableLiveData<Boolean>()
    val isReadAllNotify = MutableLiveData<Boolean>()

    private val notificationListener = object : NotificationRepository.NotificationListener {
        override fun onLoadNotifySuccess(notifications: List<NotifyItem>, totalPage: Int) {
            notifyList.postValue(notifications)
            totalPageResult = totalPage
            // Moves to the next page only on success. Example: fetchAllNotify(false) sends page 0;
            // a reply with totalPage 3 leaves page 1; load-more then sends pages 1 and 2, after
            // which page is 3 and the check at 249 stops further requests.
            page++
        }

        override fun markAsReadAllNotify(isReadAll: Boolean) {
            markReadInfo.postValue(isReadAll)
        }

        override fun onLoadNumberUnread(numberNotify: Long) {
            // The observer gets true only when the server reports zero unread.
            isReadAllNotify.postValue(numberNotify == 0L)
        }

        override fun getNotificationDetail(notificationDetail: ContentItem) {
            notifyDetail.postValue(notificationDetail)
        }

        override fun onLoadError(errorResult: ErrorResult) {
            apiErrorResponse.postValue(errorResult)
        }

        override fun onLoadFail() {
            apiFailResponse.postValue(true)
        }
    }

    fun fetchAllNotify(isLoadMore: Boolean) {
        // A fresh load restarts from page 0; load-more keeps the current page and returns without
        // a request once every page has been fetched.
        if (!isLoadMore) {
            totalPageResult = 100
            page = 0
        } else {
            if (page >= totalPageResult)
                return
        }

        val params: MutableMap<String, String> = LinkedHashMap()
        params["msisdn"] = userDataInfo?.msisdn ?: ""
        params["serviceCode"] = "0"
        params["pageNumber"] = page.toString()
        params["pageSize"] = "20"
        notificationRepository.getUserNotification(params, notificationListener, tokenAuth)
    }

    fun fetchNumberUnread() {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["msisdn"] = userDataInfo?.msisdn ?: ""
        params["serviceCode"] = "0"
        notificationRepository.getNumberNotifyUnread(params, notificationListener, tokenAuth)
    }

    fun fetchNotifyDetailById(content: NotifyItem) {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["msisdn"] = userDataInfo?.msisdn ?: ""
        params["serviceCode"] = "0"
        params["notificationId"] = content.id.toString()
        notificationRepository.getNotifyDetail(params, notificationListener, tokenAuth)
    }

    fun markAllNotifyAsRead() {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["msisdn"] = userDataInfo?.msisdn ?: ""
        params["serviceCode"] = "0"
        notificationRepository.markAsRead(params, notificationListener, tokenAuth)
    }

    override fun clearDisposable() {
        super.clearDisposable()
        notificationRepository.clearDisposable()
    }
}
