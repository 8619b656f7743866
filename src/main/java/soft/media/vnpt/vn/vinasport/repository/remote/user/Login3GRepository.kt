package soft.media.vnpt.vn.vinasport.repository.remote.user

import soft.media.vnpt.vn.vinasport.datasource.network.APIHandlerBuilder
import soft.media.vnpt.vn.vinasport.datasource.network.api.RemoteAPI
import soft.media.vnpt.vn.vinasport.repository.listener.OnLoadDataListener
import soft.media.vnpt.vn.vinasport.repository.remote.BaseRepository
import soft.media.vnpt.vn.vinsport.response.login.LoginResponse

open class Login3GRepository : BaseRepository<RemoteAPI>() {
    fun doLogin3G(headerParam:Map<String, String>, listener: Login3GListener){
        apiService?.doLogin3G(headerParam)?.let {
            executeSingleResponse(it){ response ->
                response?.let { listener.onLoginSuccess(it) }
            }
        }
    }

    override fun createApiService(): RemoteAPI {
        return APIHandlerBuilder.getNewsAPIService("http://login4g.sports-app.example", null)
    }

    interface Login3GListener: OnLoadDataListener {
        fun onLoginSuccess(loginResponse: LoginResponse)
    }
}
