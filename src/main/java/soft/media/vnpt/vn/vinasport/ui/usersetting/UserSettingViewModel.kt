/*
 * Turns user-settings actions (profile edits, avatar upload, social linking, notification toggle,
 * package info, user-guide pages, liked and saved news) into calls on UserSettingRepository. Each
 * request method builds an ordered parameter map from the inherited userDataInfo and, for most
 * calls, passes the inherited tokenAuth. Results come back through two listener objects that post
 * to private LiveData fields, which the screen reads through the getter methods at the end. Errors
 * and failures from both listeners go to the inherited apiErrorResponse and apiFailResponse. The
 * liked and saved news lists share one paging counter, which the news listener advances.
 */
package soft.media.vnpt.vn.vinasport.ui.usersetting

import android.app.Application

import androidx.lifecycle.MutableLiveData

import java.io.File
import java.util.LinkedHashMap

import soft.media.vnpt.vn.vinasport.repository.remote.user.UserSettingRepository
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinsport.entities.ErrorResult
import soft.media.vnpt.vn.vinsport.response.BaseResponse
import soft.media.vnpt.vn.vinsport.response.login.UserDataInfo
import soft.media.vnpt.vn.vinsport.response.package_.PackageItem
import soft.media.vnpt.vn.vinsport.response.page.UserGuideItem
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

class UserSettingViewModel(application: Application) : BaseViewModel(application) {

    private val isUpdateInfoSuccess = MutableLiveData<BaseResponse>()
    private val linkAccountInfo = MutableLiveData<BaseResponse>()

    private val updateAvatarInfo = MutableLiveData<BaseResponse>()

    /**
     * Index of the next news page to request; it only moves forward when a page loads
     * successfully.
     */
    private var page: Int = 0
    /**
     * Page limit before the server reports one. Starting at 100 lets the first request pass the
     * guard in the fetch methods.
     */
    private var totalResultPage: Int = 100

    private val userGuidePageInfo = MutableLiveData<UserGuideItem>()
    private val interactNewsList = MutableLiveData<List<ContentItem>>()
    private val packageInfoList = MutableLiveData<List<PackageItem>>()
    private val isChangeNotifySettingSuccess = MutableLiveData<Boolean>()

    private val userSettingRepository =
        UserSettingRepository()

    /**
     * postValue, rather than setValue, lets these callbacks run on a background thread, because
     * LiveData delivers the value on the main thread.
     */
    private val userSettingListener =
        object :
            UserSettingRepository.UserDataListener {
            override fun onUpdateUserInfoSuccess(response: BaseResponse) {
                isUpdateInfoSuccess.postValue(response)
            }

            override fun onLinkAccountSocialSuccess(response: BaseResponse) {
                linkAccountInfo.postValue(response)
            }

            override fun onUpLoadAvatarSuccess(response: BaseResponse) {
                updateAvatarInfo.postValue(response)
            }

            override fun onLoadPackageInfoSuccess(packageList: List<PackageItem>) {
                packageInfoList.postValue(packageList)
            }

            override fun onLoadUserGuide(response: UserGuideItem) {
                userGuidePageInfo.postValue(response)
            }

            override fun onChangeNotifySuccess(isSuccess: Boolean) {
                isChangeNotifySettingSuccess.postValue(isSuccess)
            }

            override fun onLoadError(errorResult: ErrorResult) {
                apiErrorResponse.postValue(errorResult)
            }

            override fun onLoadFail() {
                apiFailResponse.postValue(true)
            }
        }

    /**
     * Serves both the liked and the saved news requests, so both write to the same list and the
     * same paging state.
     */
    private val interactionNewsListener =
        object : UserSettingRepository.UserNewsListener {
            override fun onLoadInteractionNews(
                interactionNews: List<ContentItem>,
                totalPage: Int
            ) {
                interactNewsList.postValue(interactionNews)
                // The server total replaces the placeholder 100, so later load-more calls stop at
                // the real last page.
                totalResultPage = totalPage
                // On an error or failure page stays the same, so a retry asks for the same page
                // again.
                page += 1
            }

            override fun onLoadError(errorResult: ErrorResult) {
                apiErrorResponse.postValue(errorResult)
            }

            override fun onLoadFail() {
                apiFailResponse.postValue(true)
            }

        }


    fun fetchPackageInfo() {
        val inputParams: MutableMap<String, String> = LinkedHashMap()
        // With no user data the msisdn is sent as an empty string rather than the request being
        // skipped.
        inputParams["msisdn"] = userDataInfo?.msisdn ?: ""
        inputParams["serviceCode"] = "0"
        userSettingRepository.getPackageInfo(
            inputParams,
            userSettingListener,
            tokenAuth
        )
    }

    /**
     * A fresh load (isLoadMore false) resets paging. Example: after three successful pages, page
     * is 3; if the server reported totalPage 3, the next load-more call returns without a request.
     */
    fun fetchLikedNews(isLoadMore: Boolean) {
        if (!isLoadMore) {
            page = 0
            totalResultPage = 100
        }
        // No more pages to load
        if (page >= totalResultPage) return

        val inputParams: MutableMap<String, String> = LinkedHashMap()
        inputParams["msisdn"] = userDataInfo?.msisdn ?: ""
        inputParams["serviceCode"] = "0"
        inputParams["pageNumber"] = page.toString()
        inputParams["pageSize"] = "20"
        inputParams["contentType"] = "0"
        userSettingRepository.getUserLikedNews(
            inputParams,
            interactionNewsListener,
            tokenAuth
        )
    }

    /**
     * Uses the same page counter as fetchLikedNews, so the counter reflects whichever list loaded
     * last.
     */
    fun fetchSavedNews(isLoadMore: Boolean) {
        if (!isLoadMore) {
            page = 0
            totalResultPage = 100
        }
        if (page >= totalResultPage) return


        val inputParams: MutableMap<String, String> = LinkedHashMap()
        inputParams["msisdn"] = userDataInfo?.msisdn ?: ""
        inputParams["serviceCode"] = "0"
        inputParams["pageNumber"] = page.toString()
        inputParams["pageSize"] = "20"
        inputParams["contentType"] = "0"
        userSettingRepository.getUserSaveNews(
            inputParams,
            interactionNewsListener,
            tokenAuth
        )
    }

    /**
     * Does nothing, and no callback fires, when there is no msisdn.
     */
    fun doUploadAvatar(uploadImage: File) {
        userDataInfo?.msisdn?.let {
            userSettingRepository.uploadUserAvatar(
                uploadImage,
                it,
                userSettingListener,
                tokenAuth
            )
        }
    }

    fun fetchUserGuidePage(pageParam: String) {
        val inputParams: MutableMap<String, String> = LinkedHashMap()
        inputParams["msisdn"] = userDataInfo?.msisdn ?: ""
        inputParams["serviceCode"] = "0"
        inputParams["pageCode"] = pageParam
        userSettingRepository.getUserGuidePage(
            inputParams,
            userSettingListener,
            tokenAuth
        )
    }

    /**
     * Only non-empty fields are put in the map, so blank or null values are left out of the
     * request.
     */
    fun doUpdateUserInfo(inputUserData: UserDataInfo?) {
        val inputParams: MutableMap<String, String> = LinkedHashMap()
        inputParams["msisdn"] = userDataInfo?.msisdn ?: ""
        inputParams["serviceCode"] = "0"
        val name = inputUserData?.name ?: ""
        if (name.isNotEmpty())
            inputParams["name"] = name

        val birthday = inputUserData?.birthday ?: ""
        if (birthday.isNotEmpty())
            inputParams["birthday"] = birthday

        // gender is turned into text with toString before it is sent; a null gender or null input
        // gives an empty string, and the key is left out.
        val gender = inputUserData?.gender?.toString() ?: ""

        if (gender.isNotEmpty())
            inputParams["gender"] = gender

        userSettingRepository.doUpdateUserInfo(
            inputParams,
            userSettingListener,
            tokenAuth
        )
    }

    /**
     * Unlike the other requests, no serviceCode is added and no tokenAuth is passed to the
     * repository. Null arguments are sent as empty strings.
     */
    fun doLinKSocialMedia(
        socialType: String?,
        socialID: String?,
        socialName: String?
    ) {
        val inputParams: MutableMap<String, String> = LinkedHashMap()
        inputParams["msisdn"] = userDataInfo?.msisdn ?: ""
        inputParams["typeSocial"] = socialType ?: ""
        inputParams["socialId"] = socialID ?: ""
        inputParams["socialName"] = socialName ?: ""

        userSettingRepository.doLinkSocialAccount(
            inputParams,
            userSettingListener
        )
    }

    fun changeNotifySetting(checked: Boolean) {
        val inputParams: MutableMap<String, String> = LinkedHashMap()
        inputParams["msisdn"] = userDataInfo?.msisdn ?: ""
        inputParams["serviceCode"] = "0"
        // The checkbox state is sent as "1" for on and "0" for off.
        inputParams["action"] = if (checked) "1" else "0"
        userSettingRepository.doChangeNotifySetting(
            inputParams,
            userSettingListener,
            tokenAuth
        )
    }

    /**
     * Also clears the repository's own disposables, so its pending requests are cleared together
     * with the base ones.
     */
    override fun clearDisposable() {
        super.clearDisposable()
        userSettingRepository.clearDisposable()
    }

    /**
     * The getters return the mutable LiveData itself, so callers can observe it and also set
     * values on it.
     */
    fun updateUserInfo(): MutableLiveData<BaseResponse> {
        return isUpdateInfoSuccess
    }

    fun linkAccountSocialInfo(): MutableLiveData<BaseResponse> {
        return linkAccountInfo
    }

    fun getUpLoadAvatarInfo(): MutableLiveData<BaseResponse> {
        return updateAvatarInfo
    }

    fun getUserGuidePageInfo(): MutableLiveData<UserGuideItem> {
        return userGuidePageInfo
    }

    fun getInteractedNewsList(): MutableLiveData<List<ContentItem>> {
        return interactNewsList
    }

    fun getPackageInfoList(): MutableLiveData<List<PackageItem>> {
        return packageInfoList
    }

    fun getChangeNotifyInfo(): MutableLiveData<Boolean> {
        return isChangeNotifySettingSuccess
    }

}
