/*
 * Sends OTP, OTP-login and 3G-login requests through two repositories and turns their callbacks
 * into LiveData that the login screens observe. Both listeners post into the same loginInfo, so a
 * single observer handles OTP and 3G logins alike. Errors go to the inherited apiErrorResponse and
 * failures to apiFailResponse. postValue lets the repositories report from any thread.
 */
package soft.media.vnpt.vn.vinasport.ui.login

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import soft.media.vnpt.vn.vinasport.repository.remote.user.Login3GRepository
import soft.media.vnpt.vn.vinasport.repository.remote.user.LoginRepository
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinsport.entities.ErrorResult
import soft.media.vnpt.vn.vinsport.request.single.login.OtpRequest
import soft.media.vnpt.vn.vinsport.response.login.LoginResponse
import soft.media.vnpt.vn.vinsport.response.login.OtpResponse
import soft.media.vnpt.vn.vinsport.response.login.SocialLoginResponse
import soft.media.vnpt.vn.vinsport.response.login.TokenResponse

class LoginViewModel(application: Application) : BaseViewModel(application) {

    private var loginRepository = LoginRepository()
    private var login3GRepository = Login3GRepository()
    private val otpNumber = MutableLiveData<OtpResponse>()
    /**
     * Public and mutable, because it is observed directly and filled by both repositories'
     * listeners.
     */
    val loginInfo = MutableLiveData<LoginResponse>()

    /**
     * The social-login and token callbacks do nothing here, so those results never reach this view
     * model's LiveData.
     */
    private val listener = object : LoginRepository.LoginListener{
        override fun onLoginSuccess(loginResponse: LoginResponse?) {
            loginInfo.postValue(loginResponse)
        }

        override fun onLoadOTPSuccess(otpResponse: OtpResponse) {
            otpNumber.postValue(otpResponse)
        }

        override fun onLoadError(errorResult: ErrorResult) {
            apiErrorResponse.postValue(errorResult)
        }

        override fun onLoadFail() {
            apiFailResponse.postValue(true)
        }

        override fun onLoginSocialSuccess(loginResponse: SocialLoginResponse?) {
            //ignore
        }

        override fun onLoadToken(tokenResponse: TokenResponse?) {
         //ignore
        }
    }

    private val login3GListener = object : Login3GRepository.Login3GListener{
        override fun onLoginSuccess(loginResponse: LoginResponse) {
            loginInfo.postValue(loginResponse)
        }

        override fun onLoadError(errorResult: ErrorResult) {
            apiErrorResponse.postValue(errorResult)
        }

        override fun onLoadFail() {
            apiFailResponse.postValue(true)
        }
    }

    fun getOTPByPhoneNumber(msisdnRequest: String){
        val request = OtpRequest()
        request.msisdn = msisdnRequest
        // serviceCode is 0 here, as it is in the OTP-login and 3G-login requests.
        request.serviceCode = 0

        loginRepository.getOTPNumber(request, listener)
    }

    /**
     * The result arrives in loginInfo through the listener, the same place 3G logins report to.
     */
    fun doLoginByOTP(otpNumber: String, msisdnRequest: String){
        val params = mutableMapOf<String,String>()
        params["msisdn"] = msisdnRequest
        params["serviceCode"] = "0"
        params["otpValue"] = otpNumber

        loginRepository.doLogin(params, listener)
    }

    /**
     * No msisdn is sent, and the server response names the subscriber in its secureCode.
     */
    fun doLoginBy3G(){
        val params = mutableMapOf<String,String>()
        params["serviceCode"] = "0"
        login3GRepository.doLogin3G(params, login3GListener)
    }

    /**
     * Releases the base subscriptions and those of both repositories.
     */
    override fun clearDisposable() {
        super.clearDisposable()
        loginRepository.clearDisposable()
        login3GRepository.clearDisposable()
    }

    /**
     * Exposes the OTP result as read-only LiveData, so only the listener can post to it.
     */
    fun getOTPNumberResult(): LiveData<OtpResponse> {
        return otpNumber
    }
}
