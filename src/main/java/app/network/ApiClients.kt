package app.network

import androidx.lifecycle.p0_2
import app.paging2.AdConstants
import app.paging2.ViewUtils
import managers.AdsSession
import app.prefs.AppPreferences
import app.settings.AppSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norvofen.EasyPlexApp
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kw.a0_2
import kw.d0_2
import kw.v_2
import kw.y_2

/**
 * Holds the shared network setup. Every field is set once in init, except retrofit, which the api
 * getter replaces.
 */
object ApiClients {

    @JvmField
    val baseClient: y_2

    @JvmField
    val retrofitBuilder: qz.y_2.b_2

    @JvmField
    val apiRetrofitBuilder: qz.y_2.b_2

    @JvmField
    val mediaRetrofitBuilder: qz.y_2.b_2

    /**
     * Starts as the adapter built from retrofitBuilder at load time. It is swapped for a rebuilt
     * one on the first read of api.
     */
    @JvmField
    var retrofit: qz.y_2

    @JvmField
    val defaultRetrofit: qz.y_2

    @JvmField
    val apiRetrofit: qz.y_2

    @JvmField
    val mediaRetrofit: qz.y_2

    @JvmField
    val _loggingInterceptor: ww.a_2

    @JvmField
    val cachedClient: y_2.a_2

    init {
        val baseClientBuilder = y_2.a_2()
        baseClientBuilder.a(AcceptJsonInterceptor())
        baseClient = y_2(baseClientBuilder)

        // Created once at load time; the instances are not kept
        AppSettings()
        AppPreferences()
        AdsSession()

        val cacheDir = File(EasyPlexApp.appContext.cacheDir, "responses")
        // 30 × 1024 × 1024 = 31,457,280 bytes.
        val cacheSize = 30L * 1024 * 1024 // 30 MiB
        val cache = kw.d_2(cacheDir, cacheSize)

        // Only retrofitBuilder uses this lenient Gson; the other builders pass rz.a_2.c() instead.
        val gson: Gson = GsonBuilder()
            .setLenient()
            .create()

        val sessionBuilder = qz.y_2.b_2()
        val textData: p0_2<String> = ViewUtils.textLiveData
        val baseUrl = AdConstants.baseUrl
        sessionBuilder.c(baseUrl)
        sessionBuilder.a(pp.g_2())
        sessionBuilder.b(rz.a_2(gson))
        retrofitBuilder = sessionBuilder

        val apiBuilder = qz.y_2.b_2()
        apiBuilder.c(AdConstants.apiBaseUrl)
        apiBuilder.a(pp.g_2())
        apiBuilder.b(rz.a_2.c())
        apiRetrofitBuilder = apiBuilder

        val secondaryRetrofitBuilder = qz.y_2.b_2()
        secondaryRetrofitBuilder.c(AdConstants.secondaryUrl)
        secondaryRetrofitBuilder.a(pp.g_2())
        secondaryRetrofitBuilder.b(rz.a_2.c())

        val mediaBuilder = qz.y_2.b_2()
        mediaBuilder.c(AdConstants.mediaBaseUrl)
        mediaBuilder.a(pp.g_2())
        mediaBuilder.b(rz.a_2.c())
        mediaRetrofitBuilder = mediaBuilder

        val defaultRetrofitBuilder = qz.y_2.b_2()
        defaultRetrofitBuilder.c(baseUrl)
        defaultRetrofitBuilder.a(pp.g_2())
        defaultRetrofitBuilder.b(rz.a_2.c())

        retrofit = retrofitBuilder.d()
        defaultRetrofit = defaultRetrofitBuilder.d()
        apiRetrofit = apiRetrofitBuilder.d()
        secondaryRetrofitBuilder.d()
        mediaRetrofit = mediaRetrofitBuilder.d()

        val loggingInterceptor = ww.a_2()
        loggingInterceptor.b(ww.a_2.a_3.NONE)
        _loggingInterceptor = loggingInterceptor

        val cachedClientBuilder = y_2.a_2()
        cachedClientBuilder.b(OnlineCacheInterceptor())
        cachedClientBuilder.a(OfflineCacheInterceptor())
        val unit = TimeUnit.MINUTES
        cachedClientBuilder.c(5L, unit)
        cachedClientBuilder.d(5L, unit)
        cachedClientBuilder.e(5L, unit)
        cachedClientBuilder.f = true
        cachedClientBuilder.j = true
        cachedClientBuilder.i = true
        cachedClientBuilder.l = cache
        // The builder is kept rather than a built client, so the api getter can still add
        // interceptors and settings to it.
        cachedClient = cachedClientBuilder
    }

    @JvmStatic
    val api: Any
        get() {
            val clientBuilder = cachedClient
            // The client is rebuilt only the first time
            if (!clientBuilder.c.contains(_loggingInterceptor)) {
                clientBuilder.a(_loggingInterceptor)
                clientBuilder.c(20L, TimeUnit.SECONDS)
                clientBuilder.b(AppHeaderInterceptor())
                val okHttpClient = y_2(clientBuilder)
                val sessionBuilder = retrofitBuilder
                sessionBuilder.b = okHttpClient
                retrofit = sessionBuilder.d()
            }

            return retrofit.b(ApiService::class.java)
        }

    @JvmStatic
    fun getApiWithAuth(session: AdsSession?): Any {
        // Every call builds a new client and adapter; neither retrofit nor baseClient is
        // reassigned here.
        val authedClientBuilder = baseClient.b()
        authedClientBuilder.a(AuthHeaderInterceptor(session))
        val authedClient = y_2(authedClientBuilder)

        // Copies whatever retrofit holds at call time, so calls made before and after the first
        // read of api start from different adapters.
        val currentRetrofit = retrofit
        val builder = qz.y_2.b_2(currentRetrofit)
        builder.b = authedClient
        return builder.d().b(ApiService::class.java)
    }

    /**
     * Use request without internet connection
     */
    class OfflineCacheInterceptor : v_2 {

        @Throws(IOException::class)
        override fun intercept(chain: v_2.a_2): d0_2 {
            val realChain = chain as pw.g_2
            val isConnected = ViewUtils.isNetworkAvailable(EasyPlexApp.appContext)
            var request: a0_2 = realChain.e

            // With no connection the request may only be answered from cache, and entries up to
            // 2419200 s (28 days) old are accepted. With nothing cached, the call fails instead of
            // reaching the network.
            if (!isConnected) {
                tz.a_2.a.f("Offline cache applied")
                val requestBuilder = request.b()
                requestBuilder.h("Pragma")
                requestBuilder.d("Cache-Control", "public, only-if-cached, max-stale=2419200")
                request = requestBuilder.b()
            } else {
                tz.a_2.a.f("Offline cache not applied")
            }

            return realChain.a(request)
        }
    }

    /**
     * Request response cache for 1 minute
     */
    class OnlineCacheInterceptor : v_2 {

        @Throws(IOException::class)
        override fun intercept(chain: v_2.a_2): d0_2 {
            val realChain = chain as pw.g_2
            val originalResponse = realChain.a(realChain.e)

            // A response without a Cache-Control header counts as true, so it is rewritten too.
            val shouldUseCache = originalResponse.g("Cache-Control", null)?.let { cacheControl ->
                cacheControl.contains("no-store") || cacheControl.contains("no-cache") ||
                    cacheControl.contains("must-revalidate") || cacheControl.contains("max-age=0")
            } ?: true

            return if (shouldUseCache) {
                tz.a_2.a.f("Response cache applied")
                val responseBuilder = originalResponse.h()
                responseBuilder.f.f("Pragma")
                // Replaces the header so the stored entry stays fresh for 60 seconds.
                responseBuilder.f.g("Cache-Control", "public, max-age=60")
                responseBuilder.c()
            } else {
                tz.a_2.a.f("Response cache not applied")
                originalResponse
            }
        }
    }
}
