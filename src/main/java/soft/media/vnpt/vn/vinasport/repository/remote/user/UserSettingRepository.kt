/*
 * Sends the user-settings requests of RemoteAPI and reports each result through a listener
 * callback. Each public method calls one endpoint through apiService, which may be null, with the
 * caller's headers and usually a token. It then turns the parsed response into a success callback,
 * an onLoadError carrying the server's message and code, or onLoadFail when the response object is
 * null. The three listener interfaces group these callbacks by the kind of data returned, and all
 * of them inherit onLoadError and onLoadFail from OnLoadDataListener.
 */
package soft.media.vnpt.vn.vinasport.repository.remote.user

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import soft.media.vnpt.vn.vinasport.datasource.network.APIHandlerBuilder
import soft.media.vnpt.vn.vinasport.datasource.network.api.RemoteAPI
import soft.media.vnpt.vn.vinasport.repository.listener.OnLoadDataListener
import soft.media.vnpt.vn.vinasport.repository.remote.BaseRepository
import soft.media.vnpt.vn.vinsport.entities.ErrorResult
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.response.BaseResponse
import soft.media.vnpt.vn.vinsport.response.login.UserDataInfo
import soft.media.vnpt.vn.vinsport.response.package_.PackageItem
import soft.media.vnpt.vn.vinsport.response.page.UserGuideItem
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

class UserSettingRepository : BaseRepository<RemoteAPI>() {

    /**
     * Shared by the package, avatar, profile-update, guide, social-link and notification calls, so
     * one screen can implement all of them.
     */
    interface UserDataListener : OnLoadDataListener {
        fun onLoadPackageInfoSuccess(packageList: List<PackageItem>)
        fun onUpLoadAvatarSuccess(response: BaseResponse)
        fun onUpdateUserInfoSuccess(response: BaseResponse)
        fun onLoadUserGuide(response: UserGuideItem)
        fun onLinkAccountSocialSuccess(response: BaseResponse)
        fun onChangeNotifySuccess(isSuccess: Boolean)
    }

    interface UserInfoListener : OnLoadDataListener {
        fun onLoadUserInfoSuccess(userDataInfo: UserDataInfo)
    }

    /**
     * Both the saved-news and liked-news calls report through onLoadInteractionNews, so the
     * callback alone does not tell which list arrived.
     */
    interface UserNewsListener : OnLoadDataListener {
        fun onLoadInteractionNews(interactionNews: List<ContentItem>, totalPage: Int)
    }

    /**
     * If apiService is null the safe call skips the request and the listener is never called back.
     */
    fun getPackageInfo(
        headerParam: Map<String, String>,
        listener: UserDataListener,
        token: String
    ) {
        apiService?.getPackageInfoList(headerParam, token)?.executeApiLayerResponse {
            if (it != null) {
                when (it.errorCode) {
                    // This method checks success against the literal 0 rather than
                    // Constant.ResponseStatus.SUCCESS, which every other error-code check in the
                    // class uses.
                    0 -> {
                        val dataList = it.result
                        // A success code with a null result list produces no callback at all, so a
                        // caller waiting for one of the listener methods stays waiting.
                        if (dataList != null)
                            listener.onLoadPackageInfoSuccess(dataList)
                    }
                    else -> {
                        val errorResult =
                            ErrorResult(errorMessage = it.message, errorCode = it.errorCode)
                        listener.onLoadError(errorResult)
                    }
                }
            } else
                listener.onLoadFail()
        }
    }

    /**
     * Same flow as getPackageInfo, but executeApiLayerResponseItem yields a single UserDataInfo
     * result instead of a list.
     */
    fun getUserInfo(
        headerParam: Map<String, String>,
        listener: UserInfoListener,
        token: String
    ) {
        apiService?.getUserInfo(headerParam, token)
            ?.executeApiLayerResponseItem {
                if (it != null) {
                    when (it.errorCode) {
                        Constant.ResponseStatus.SUCCESS -> {
                            val userInfo = it.result
                            if (userInfo != null)
                                listener.onLoadUserInfoSuccess(userInfo)
                        }
                        else -> {
                            val errorResult =
                                ErrorResult(errorMessage = it.message, errorCode = it.errorCode)
                            listener.onLoadError(errorResult)
                        }
                    }
                } else
                    listener.onLoadFail()
            }
    }

    fun getUserGuidePage(
        headerParam: Map<String, String>,
        listener: UserDataListener,
        token: String
    ) {
        // Any non-null guide response goes straight to the listener with no error-code check, and
        // only a null response counts as failure.
        apiService?.getUserGuide(headerParam, token)
            ?.executeSingleResponse { response ->
                if (response != null) {
                    listener.onLoadUserGuide(response)
                } else
                    listener.onLoadFail()
            }
    }

    fun uploadUserAvatar(
        imageFile: File,
        msisdn: String,
        listener: UserDataListener,
        token: String
    ) {
        // For msisdn "123" this builds {"msisdn": "123","serviceCode": "0"}, with serviceCode
        // always fixed to "0".
        val jsonString = "{" +
                "\"msisdn\": \"" + msisdn + "\"," +
                "\"serviceCode\": \"0\"" +
                "}"

        val fileBody = imageFile.asRequestBody("multipart/form-data".toMediaTypeOrNull());
        // The server receives the image under the form field "avatar", named after the local
        // file's name.
        val fileActionPart = MultipartBody.Part.createFormData("avatar", imageFile.name, fileBody);

        // The JSON text goes out as a second part typed MultipartBody.FORM, alongside the file
        // part.
        val actionReq = jsonString.toRequestBody(MultipartBody.FORM);

        // Null response means failure. Otherwise the error code decides between
        // onUpLoadAvatarSuccess, which gets the whole response, and onLoadError.
        apiService?.uploadAvatar(fileActionPart, actionReq, token)?.executeSingleResponse {
            if (it == null) {
                listener.onLoadFail()
                return@executeSingleResponse
            }
            when (it.errorCode) {
                Constant.ResponseStatus.SUCCESS -> {
                    listener.onUpLoadAvatarSuccess(it)
                }
                else -> {
                    val errorResult =
                        ErrorResult(errorMessage = it.message, errorCode = it.errorCode)
                    listener.onLoadError(errorResult)
                }
            }
        }
    }

    fun doUpdateUserInfo(
        headerParam: Map<String, String>,
        listener: UserDataListener,
        token: String
    ) {
        // The profile fields to update travel only inside headerParam. This method adds no body of
        // its own.
        apiService?.doUpdateUserInfo(headerParam, token)
            ?.executeSingleResponse {
                if (it == null) {
                    listener.onLoadFail()
                    return@executeSingleResponse
                }
                when (it.errorCode) {
                    Constant.ResponseStatus.SUCCESS -> {
                        listener.onUpdateUserInfoSuccess(it)
                    }
                    else -> {
                        val errorResult =
                            ErrorResult(errorMessage = it.message, errorCode = it.errorCode)
                        listener.onLoadError(errorResult)
                    }
                }
            }
    }

    fun doChangeNotifySetting(
        headerParam: Map<String, String>,
        listener: UserDataListener,
        token: String
    ) {
        // This call reports no server error details: a non-null response always reaches
        // onChangeNotifySuccess.
        apiService?.changeRegisterNotify(headerParam, token)
            ?.executeSingleResponse {
                if (it == null) {
                    listener.onLoadFail()
                    return@executeSingleResponse
                }
                // A non-success code becomes onChangeNotifySuccess(false), not onLoadError, so the
                // message from the server is dropped.
                val isSuccess = it.errorCode == Constant.ResponseStatus.SUCCESS
                listener.onChangeNotifySuccess(isSuccess)
            }
    }

    fun getUserSaveNews(
        headerParam: Map<String, String>,
        listener: UserNewsListener,
        token: String
    ) {
        apiService?.getUserSaveNews(headerParam, token)?.executeApiLayerResponse {
            if (it != null) {
                when (it.errorCode) {
                    Constant.ResponseStatus.SUCCESS -> {
                        val dataList = it.result
                        if (dataList != null)
                            // totalPage comes from the same response as the list, so callers can
                            // page through the results using it.
                            listener.onLoadInteractionNews(dataList, it.totalPage)
                    }
                    else -> {
                        val errorResult =
                            ErrorResult(errorMessage = it.message, errorCode = it.errorCode)
                        listener.onLoadError(errorResult)
                    }
                }
            } else
                listener.onLoadFail()
        }
    }

    fun getUserLikedNews(
        headerParam: Map<String, String>,
        listener: UserNewsListener,
        token: String
    ) {
        // Same handling as getUserSaveNews, differing only in the endpoint that is called.
        apiService?.getUserLikedNews(headerParam, token)?.executeApiLayerResponse {
            if (it != null) {
                when (it.errorCode) {
                    Constant.ResponseStatus.SUCCESS -> {
                        val dataList = it.result
                        if (dataList != null)
                            listener.onLoadInteractionNews(dataList, it.totalPage)
                    }
                    else -> {
                        val errorResult =
                            ErrorResult(errorMessage = it.message, errorCode = it.errorCode)
                        listener.onLoadError(errorResult)
                    }
                }
            } else
                listener.onLoadFail()
        }
    }

    /**
     * Sends no token. Any non-null response is reported as a successful link whatever its error
     * code, and only a null response reaches onLoadFail.
     */
    fun doLinkSocialAccount(headerParam: Map<String, String>, listener: UserDataListener) {
        apiService?.linkSocialAccount(headerParam)
            ?.executeSingleResponse {
                if (it != null) {
                    listener.onLinkAccountSocialSuccess(it)
                } else
                    listener.onLoadFail()
            }
    }

    /**
     * Builds the RemoteAPI through APIHandlerBuilder.getNewsAPIService with the content API base
     * URL and null as the second argument.
     */
    override fun createApiService(): RemoteAPI {
        return APIHandlerBuilder.getNewsAPIService(
            "https://content-api.example/",
            null
        )
    }
}
