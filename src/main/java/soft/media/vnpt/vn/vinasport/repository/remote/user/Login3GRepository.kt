/*
 * Sends a login request built from header values to its own fixed host and reports the outcome
 * through a listener. A null response means failure, the success code delivers the login data, and
 * any other code becomes an error that carries the server's message and code.
 */
package soft.media.vnpt.vn.vinasport.repository.remote.user

import soft.media.vnpt.vn.vinasport.datasource.network.APIHandlerBuilder
import soft.media.vnpt.vn.vinasport.datasource.network.api.RemoteAPI
import soft.media.vnpt.vn.vinasport.repository.listener.OnLoadDataListener
import soft.media.vnpt.vn.vinasport.repository.remote.BaseRepository
import soft.media.vnpt.vn.vinsport.entities.ErrorResult
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.response.login.LoginResponse

open class Login3GRepository : BaseRepository<RemoteAPI>() {
    fun doLogin3G(headerParam:Map<String, String>, listener: Login3GListener){
        apiService?.doLogin3G(headerParam)?.let {
            // If apiService or the call it returns is null, this block is skipped and the listener
            // never gets a callback.
            executeSingleResponse(it){ response ->
                if (response == null) {
                    listener.onLoadFail()
                } else if (response.errorCode == Constant.ResponseStatus.SUCCESS) {
                    listener.onLoginSuccess(response)
                } else {
                    listener.onLoadError(ErrorResult(response.message, errorCode = response.errorCode))
                }
            }
        }
    }

    override fun createApiService(): RemoteAPI {
        return APIHandlerBuilder.getNewsAPIService("https://login4g.sports-app.example", null)
    }

    interface Login3GListener: OnLoadDataListener {
        fun onLoginSuccess(loginResponse: LoginResponse)
    }
}
