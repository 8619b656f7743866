/*
 * Builds Retrofit service proxies from one shared OkHttpClient setup and one shared Retrofit
 * builder, with Gson conversion and RxJava2 call adapters that subscribe on the io scheduler.
 * Every create overload passes its arguments to the four-argument version. That version derives a
 * per-call client whose interceptor adds an Authorization token and any extra headers, then sets
 * the base URL.
 */
package soft.media.vnpt.vn.vinasport.datasource.network.provider

import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitService {
    companion object {
        /**
         * Every timeout is 30 seconds, and each client made in create copies these settings
         * through newBuilder.
         */
        private val httpClient = OkHttpClient.Builder().apply {
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            callTimeout(30, TimeUnit.SECONDS)
            connectTimeout(30, TimeUnit.SECONDS)
        }.build()
        /**
         * Each create sets its own client and base URL on this one builder before building.
         */
        private val retrofitBuilder = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
            )

        fun <S> create(service: Class<S>?, baseUrl: String): S {
            return create(service, baseUrl, null, null)
        }

        fun <S> create(service: Class<S>?, baseUrl: String, authToken: String?): S {
            // The token is fixed when the service is created, and a null authToken adds no
            // Authorization header.
            return create(service, baseUrl, object : AuthProvider() {
                override val token: String? = authToken
            }, null)
        }

        fun <S> create(service: Class<S>?, baseUrl: String, provider: AuthProvider?): S {
            return create(service, baseUrl, provider, null)
        }

        fun <S> create(
            service: Class<S>?,
            baseUrl: String,
            provider: AuthProvider?,
            headers: Map<String, String>?
        ): S {
            // The provider's token goes out as the Authorization header, and each header as given.
            val client = httpClient.newBuilder().addInterceptor { chain ->
                val request = chain.request().newBuilder()
                provider?.token?.let { request.header("Authorization", it) }
                // These headers go on after the token, so a map entry named Authorization replaces
                // it, because header() overwrites a value with the same name.
                headers?.forEach { (name, value) -> request.header(name, value) }
                chain.proceed(request.build())
            }.build()
            val retrofit = retrofitBuilder.client(client)
                .baseUrl(baseUrl)
                .build()
            return retrofit.create(service)
        }
    }
}
