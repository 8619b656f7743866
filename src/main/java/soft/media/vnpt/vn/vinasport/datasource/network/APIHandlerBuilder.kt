package soft.media.vnpt.vn.vinasport.datasource.network

import soft.media.vnpt.vn.vinasport.datasource.network.api.RemoteAPI
import soft.media.vnpt.vn.vinasport.datasource.network.provider.RetrofitService

/**
 * Holds one shared RemoteAPI, rebuilt whenever a different base URL is requested.
 */
class APIHandlerBuilder {
    companion object {
        private var clientAPIService: RemoteAPI? = null
        private var previousUrl = ""

        /**
         * Synchronized so that concurrent callers never build two services or read a half-updated
         * pair.
         */
        @Synchronized
        fun getNewsAPIService(url: String, token: String?): RemoteAPI? {
            // Comparing against previousUrl means switching URLs back and forth rebuilds each
            // time.
            if (clientAPIService == null || previousUrl != url) {
                previousUrl = url
                clientAPIService = initNewApiService(url)
            }

            return clientAPIService
        }

        private fun initNewApiService(
            url: String
        ) = RetrofitService.create(RemoteAPI::class.java, url)
    }
}
