/*
 * Issues social login, token, user-info and notification-detail requests through three
 * repositories and republishes their callback results as LiveData for subclasses and views. Each
 * fetch method builds an ordered map of string parameters and hands it to a repository together
 * with one of three anonymous listeners. The listeners publish results, error bodies or a fail
 * flag with postValue, so their callbacks may arrive on any thread. tokenAuth starts empty and
 * only the token callback sets it, so fetchToken has to complete before fetchUserInfo or
 * fetchShareDetailNews send a usable header.
 */
package soft.media.vnpt.vn.vinasport.ui.base

import android.app.Application
import android.util.Base64

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.LinkedHashMap

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren

import soft.media.vnpt.vn.vinasport.repository.remote.content.NotificationRepository
import soft.media.vnpt.vn.vinasport.repository.remote.user.LoginRepository
import soft.media.vnpt.vn.vinasport.repository.remote.user.UserSettingRepository
import soft.media.vnpt.vn.vinsport.entities.ErrorResult
import soft.media.vnpt.vn.vinsport.entities.NotifyPushItem
import soft.media.vnpt.vn.vinsport.response.login.LoginResponse
import soft.media.vnpt.vn.vinsport.response.login.OtpResponse
import soft.media.vnpt.vn.vinsport.response.login.SocialLoginResponse
import soft.media.vnpt.vn.vinsport.response.login.TokenResponse
import soft.media.vnpt.vn.vinsport.response.login.UserDataInfo
import soft.media.vnpt.vn.vinsport.response.notify.NotifyItem
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

/**
 * Open so feature view models inherit the shared error LiveData, the two scopes and the fetch
 * helpers; apiFailResponse is protected so only subclasses can observe it.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Each scope gets its own parent job so clearDisposable can cancel the children of both scopes
     * separately.
     */
    private var ioJob = Job()
    private var mainJob = Job()

    /**
     * IO scope for blocking work and Main scope for UI updates, each bound to its job above.
     */
    val coroutineScope = CoroutineScope(ioJob + Dispatchers.IO)
    val coroutineMainScope = CoroutineScope(mainJob + Dispatchers.Main)

    private val userSettingRepository = UserSettingRepository()
    private var loginRepository = LoginRepository()
    private var notifyRepository = NotificationRepository()

    private val loginViaSocialInfo = MutableLiveData<SocialLoginResponse>()
    private val tokenInfo = MutableLiveData<TokenResponse>()
    private val notifySharingResult = MutableLiveData<ContentItem>()

    private val userDataInfoLiveData = MutableLiveData<UserDataInfo>()
    /**
     * All three listeners post server error bodies here, and it is public so views can observe it
     * directly; apiFailResponse instead only ever receives true, from every onLoadFail.
     */
    val apiErrorResponse = MutableLiveData<ErrorResult>()
    protected val apiFailResponse = MutableLiveData<Boolean>()

    companion object {
        // These fields are process-wide and shared by all instances and subclasses; tokenAuth
        // holds the complete header value, prefix included.
        var userDataInfo: UserDataInfo? = null
        var tokenAuth: String = ""
    }

    /**
     * Only the detail callback publishes data; the list, read-all and unread-count callbacks stay
     * empty because this class requests none of them.
     */
    private val notificationListener = object : NotificationRepository.NotificationListener {
        override fun onLoadFail() {
            apiFailResponse.postValue(true)
        }

        override fun onLoadError(errorResult: ErrorResult) {
            apiErrorResponse.postValue(errorResult)
        }

        override fun onLoadNotifySuccess(notifications: List<NotifyItem>, totalPage: Int) {

        }

        override fun markAsReadAllNotify(isReadAll: Boolean) {

        }

        override fun onLoadNumberUnread(numberNotify: Long) {

        }

        override fun getNotificationDetail(notificationDetail: ContentItem) {
            notifySharingResult.postValue(notificationDetail)
        }


    }

    /**
     * OTP and plain login results are ignored here; only social login, token, error and fail
     * outcomes are forwarded.
     */
    private val listener = object : LoginRepository.LoginListener {
        override fun onLoadOTPSuccess(otpResponse: OtpResponse) {
        }

        override fun onLoginSuccess(loginResponse: LoginResponse?) {}

        override fun onLoginSocialSuccess(loginResponse: SocialLoginResponse?) {
            loginViaSocialInfo.postValue(loginResponse)
        }

        override fun onLoadError(errorResult: ErrorResult) {
            apiErrorResponse.postValue(errorResult)
        }

        // The Bearer prefix is stored with the token so later calls pass tokenAuth unchanged, e.g.
        // token abc gives "Bearer abc"; it is set before posting so observers of tokenInfo already
        // see the new header.
        override fun onLoadToken(tokenResponse: TokenResponse?) {
            tokenAuth = "Bearer ${tokenResponse?.token}"
            tokenInfo.postValue(tokenResponse)

        }

        override fun onLoadFail() {
            apiFailResponse.postValue(true)
        }
     }


    private val userListener = object : UserSettingRepository.UserInfoListener {
        override fun onLoadError(errorResult: ErrorResult) {
            apiErrorResponse.postValue(errorResult)
        }

        override fun onLoadFail() {
            apiFailResponse.postValue(true)
        }

        override fun onLoadUserInfoSuccess(userDataInfo: UserDataInfo) {
            userDataInfoLiveData.postValue(userDataInfo)
        }
    }


    /**
     * LinkedHashMap keeps insertion order, so the parameters reach the repository as typeSocial
     * then socialId.
     */
    fun loginViaSocial(socialType: String, socialID: String) {
        val hashMap = LinkedHashMap<String, String>()
        hashMap["typeSocial"] = socialType
        hashMap["socialId"] = socialID
        loginRepository.doLoginViaSocial(hashMap, listener)
    }

    /**
     * Sends the raw msisdn together with an authenCode encrypted from it; a null msisdn becomes an
     * empty msisdn parameter, and the reply goes to listener.onLoadToken.
     */
    fun fetchToken(userMSISDN: String?) {
        val input = encrypt(userMSISDN)
        val hashMap = LinkedHashMap<String, String>()
        hashMap["msisdn"] = userMSISDN ?: ""
        hashMap["authenCode"] = input
        hashMap["serviceCode"] = "0"
        loginRepository.getToken(hashMap, listener)
    }

    // Builds the auth code: AES/CBC over "msisdn|0|salt", Base64 without line wraps
    private fun encrypt(msisdnInput: String?): String {
        // PKCS5 padding rounds the plaintext up to the next 16-byte block, so a 20-byte input
        // encrypts to 32 bytes, which Base64 turns into 44 characters.
        val input = msisdnInput + "|0|" + "AUTH_SALT"
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val skeySpec = SecretKeySpec("AES_KEY_16_BYTES".toByteArray(), "AES")
        val iv = ByteArray(16)
        val ivParameterSpec = IvParameterSpec(iv)
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec)
        return Base64.encodeToString(cipher.doFinal(input.toByteArray()), Base64.NO_WRAP)
    }

    /**
     * Sends the current tokenAuth; the result goes to userDataInfoLiveData, not to the companion
     * userDataInfo.
     */
    fun fetchUserInfo(userMSISDN: String) {
        val hashMap = LinkedHashMap<String, String>()
        hashMap["msisdn"] = userMSISDN
        hashMap["serviceCode"] = "0"
        userSettingRepository.getUserInfo(hashMap, userListener, tokenAuth)
    }

    fun fetchShareDetailNews(notifyData: NotifyPushItem?) {
        val hashMap = LinkedHashMap<String, String>()
        // The msisdn is read from the companion userDataInfo, which this class does not set, and
        // falls back to empty when it is null.
        hashMap["msisdn"] = userDataInfo?.msisdn ?: ""
        hashMap["serviceCode"] = "0"
        hashMap["subjectCode"] = notifyData?.subjectCode ?: ""
        hashMap["contentId"] = "${notifyData?.contentId}"

        // The detail arrives through notificationListener.getNotificationDetail and is posted to
        // notifySharingResult.
        notifyRepository.getNotifyDetail(hashMap, notificationListener, tokenAuth)
    }

    /**
     * Open so subclasses can also cancel their own requests; an override that skips super loses
     * this cleanup.
     */
    open fun clearDisposable() {
        userSettingRepository.clearDisposable()
        // Cancels what runs now but keeps both scopes usable: the view model outlives its view.
        ioJob.cancelChildren()
        mainJob.cancelChildren()
    }

    fun getLoginSocialInfo(): LiveData<SocialLoginResponse> {
        return loginViaSocialInfo
    }

    /**
     * Returns the mutable holder itself, so callers can post to it as well as observe it.
     */
    fun getSharingNotifyDetail(): MutableLiveData<ContentItem> {
        return notifySharingResult
    }

    fun getUserInfo(): MutableLiveData<UserDataInfo> {
        return userDataInfoLiveData
    }

    fun getTokenHeader(): MutableLiveData<TokenResponse> {
        return tokenInfo
    }

}
