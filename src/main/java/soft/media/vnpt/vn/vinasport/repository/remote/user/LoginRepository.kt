/*
 * Wraps four user-account calls: social login, login, token fetch and OTP request. Each passes a
 * call from apiService to executeSingleResponse and maps the response onto one LoginListener
 * callback. Token and OTP use a three-way split, where null goes to onLoadFail, the success code
 * to their own callback and other codes to onLoadError. Social login skips the code check, and
 * login sends null responses to onLoadError instead.
 */
package soft.media.vnpt.vn.vinasport.repository.remote.user

import soft.media.vnpt.vn.vinasport.datasource.network.APIHandlerBuilder
import soft.media.vnpt.vn.vinasport.datasource.network.api.RemoteAPI
import soft.media.vnpt.vn.vinasport.repository.listener.OnLoadDataListener
import soft.media.vnpt.vn.vinasport.repository.remote.BaseRepository
import soft.media.vnpt.vn.vinsport.entities.ErrorResult
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.request.single.login.OtpRequest
import soft.media.vnpt.vn.vinsport.response.login.LoginResponse
import soft.media.vnpt.vn.vinsport.response.login.OtpResponse
import soft.media.vnpt.vn.vinsport.response.login.SocialLoginResponse
import soft.media.vnpt.vn.vinsport.response.login.TokenResponse

open class LoginRepository : BaseRepository<RemoteAPI>() {
    fun doLoginViaSocial(headerParam: Map<String, String>, listener: LoginListener) {
        apiService?.loginViaSocialAccount(headerParam)?.let {
            // Any non-null response counts as success here, whatever its errorCode, and only a
            // null response reaches onLoadFail.
            executeSingleResponse(it){response ->
                if (response != null) {
                    listener.onLoginSocialSuccess(response)
                } else {
                    listener.onLoadFail()
                }

            }
        }
    }

    fun doLogin(headerParam: Map<String, String>, listener: LoginListener) {
        apiService?.doLogin(headerParam)?.let {
           executeSingleResponse(it){ response ->
               if(response!= null && response.errorCode == Constant.ResponseStatus.SUCCESS){
                   listener.onLoginSuccess(response)
               }else{
                   // A null response goes to onLoadError, not onLoadFail, with an empty message
                   // and errorCode -1, so a missing body yields ErrorResult("", "", "", -1).
                   listener.onLoadError(ErrorResult(response?.message?: "", "", "", response?.errorCode?: -1))
               }
           }
        }
    }

    fun getToken(headerParam:Map<String,String>, listener: LoginListener) {
        // As in every method here, a null apiService or call skips the block, so the listener is
        // never notified.
        apiService?.getTokenHeader(headerParam)?.let {
            executeSingleResponse(it){ response ->
                if(response!= null){
                    if(response.errorCode == Constant.ResponseStatus.SUCCESS){
                        listener.onLoadToken(response)
                    }else{
                        listener.onLoadError(ErrorResult(response.message, errorCode = response.errorCode))
                    }
                }else{
                    listener.onLoadFail()
                }
            }
        }
    }

    fun getOTPNumber(otpRequest: OtpRequest, listener: LoginListener) {
        apiService?.getOTPNumber(otpRequest)?.let {
            executeSingleResponse(it){ response ->
                if(response!= null){
                    if(response.errorCode == Constant.ResponseStatus.SUCCESS){
                        listener.onLoadOTPSuccess(response)
                    }else{
                        listener.onLoadError(ErrorResult(response.message, errorCode = response.errorCode))
                    }
                }else{
                    listener.onLoadFail()
                }
            }
        }
    }

    override fun createApiService(): RemoteAPI {
        return APIHandlerBuilder.getNewsAPIService("https://apicontent.sports-api.example/", null)
    }

    /**
     * Callers implement these four alongside the inherited onLoadFail and onLoadError, which the
     * methods above also call.
     */
    interface LoginListener: OnLoadDataListener {
        fun onLoginSuccess(loginResponse: LoginResponse?)
        fun onLoginSocialSuccess(loginResponse: SocialLoginResponse?)
        fun onLoadToken(tokenResponse: TokenResponse?)
        fun onLoadOTPSuccess(otpResponse: OtpResponse)
    }
}
