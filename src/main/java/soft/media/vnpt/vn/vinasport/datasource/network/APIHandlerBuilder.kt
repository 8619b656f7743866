/*
 * Hands out one shared RemoteAPI client and rebuilds it only when the effective base URL differs
 * from the last one used; the vinasport.api.url system property, when set, overrides the URL
 * passed in.
 */
package soft.media.vnpt.vn.vinasport.datasource.network

import soft.media.vnpt.vn.vinasport.datasource.network.api.RemoteAPI
import soft.media.vnpt.vn.vinasport.datasource.network.provider.RetrofitService

class APIHandlerBuilder {
    companion object {
        private var clientAPIService: RemoteAPI? = null
        private var previousUrl = ""

        /** JVM system property that, when set, replaces every base URL (a backend on this machine). */
        const val API_URL_SETTING = "vinasport.api.url"

        @Synchronized
        fun getNewsAPIService(codeUrl: String, token: String?): RemoteAPI {
            val url = System.getProperty(API_URL_SETTING) ?: codeUrl
            // Only the most recent URL is remembered, so calls with a, a, b, a build three
            // clients, because switching back to a rebuilds again.
            if (clientAPIService == null || previousUrl != url) {
                previousUrl = url
                clientAPIService = initNewApiService(url)
            }

            return clientAPIService!!
        }

        private fun initNewApiService(
            url: String
        ) = RetrofitService.create(RemoteAPI::class.java, url)
    }
}
