/*
 * Builds the app's shared HTTP setup once, when the object is first touched: a plain JSON client,
 * several Retrofit instances for different base URLs, and a cached OkHttp builder that the api
 * getter later turns into a client. On its first call the api getter changes cachedClient and
 * retrofitBuilder and replaces the retrofit field, so code reading retrofit before then gets the
 * instance built in init. getApiWithAuth copies whatever retrofit holds at that moment onto a
 * client without the cache. The nested interceptors rewrite Cache-Control so responses are cached
 * for a minute while online and served stale from disk while offline.
 */
package app.network

import androidx.lifecycle.MutableLiveData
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
import okhttp3.Request
import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.OkHttpClient

object ApiClients {

    @JvmField
    val baseClient: OkHttpClient

    @JvmField
    val retrofitBuilder: retrofit2.Retrofit.Builder

    @JvmField
    val apiRetrofitBuilder: retrofit2.Retrofit.Builder

    @JvmField
    val mediaRetrofitBuilder: retrofit2.Retrofit.Builder

    @JvmField
    var retrofit: retrofit2.Retrofit

    @JvmField
    val defaultRetrofit: retrofit2.Retrofit

    @JvmField
    val apiRetrofit: retrofit2.Retrofit

    @JvmField
    val mediaRetrofit: retrofit2.Retrofit

    @JvmField
    val _loggingInterceptor: okhttp3.logging.HttpLoggingInterceptor

    /**
     * Kept as a Builder rather than a built client so that api can still add logging, a shorter
     * connect timeout and the header interceptor before building it.
     */
    @JvmField
    val cachedClient: OkHttpClient.Builder

    init {
        val baseClientBuilder = OkHttpClient.Builder()
        baseClientBuilder.addInterceptor(AcceptJsonInterceptor())
        baseClient = baseClientBuilder.build()

        // Created once at load time; the instances are not kept
        AppSettings()
        AppPreferences()
        AdsSession()

        // The 30 MiB disk cache is attached only to cachedClient, so a Retrofit instance built
        // without that client never reads or writes it.
        val cacheDir = File(EasyPlexApp.appContext.cacheDir, "responses")
        val cacheSize = 30L * 1024 * 1024 // 30 MiB
        val cache = okhttp3.Cache(cacheDir, cacheSize)

        // Only retrofitBuilder uses this lenient Gson; the other builders pass GsonConverterFactory.create() instead.
        val gson: Gson = GsonBuilder()
            .setLenient()
            .create()

        // No builder here is given a client, so each instance built in init uses Retrofit's
        // default OkHttpClient, without the cache or these interceptors.
        val sessionBuilder = retrofit2.Retrofit.Builder()
        val textData: MutableLiveData<String> = ViewUtils.textLiveData
        val baseUrl = AdConstants.baseUrl
        sessionBuilder.baseUrl(baseUrl)
        sessionBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
        sessionBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
        retrofitBuilder = sessionBuilder

        val apiBuilder = retrofit2.Retrofit.Builder()
        apiBuilder.baseUrl(AdConstants.apiBaseUrl)
        apiBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
        apiBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        apiRetrofitBuilder = apiBuilder

        val secondaryRetrofitBuilder = retrofit2.Retrofit.Builder()
        secondaryRetrofitBuilder.baseUrl(AdConstants.secondaryUrl)
        secondaryRetrofitBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
        secondaryRetrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())

        val mediaBuilder = retrofit2.Retrofit.Builder()
        mediaBuilder.baseUrl(AdConstants.mediaBaseUrl)
        mediaBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
        mediaBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        mediaRetrofitBuilder = mediaBuilder

        // Uses the same base URL as retrofitBuilder, but its converter uses a default Gson that
        // was not set to lenient.
        val defaultRetrofitBuilder = retrofit2.Retrofit.Builder()
        defaultRetrofitBuilder.baseUrl(baseUrl)
        defaultRetrofitBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
        defaultRetrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())

        retrofit = retrofitBuilder.build()
        defaultRetrofit = defaultRetrofitBuilder.build()
        apiRetrofit = apiRetrofitBuilder.build()
        secondaryRetrofitBuilder.build()
        mediaRetrofit = mediaRetrofitBuilder.build()

        val loggingInterceptor = okhttp3.logging.HttpLoggingInterceptor()
        // At level NONE this interceptor logs nothing, but api still adds it, and its presence in
        // the interceptor list is how api tells that the rebuild has already happened.
        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE)
        _loggingInterceptor = loggingInterceptor

        val cachedClientBuilder = OkHttpClient.Builder()
        // As a network interceptor, OnlineCacheInterceptor sees only responses that came from the
        // network, and the cache stores its rewritten Cache-Control. OfflineCacheInterceptor is an
        // application interceptor, so the cache lookup sees the request it changed.
        cachedClientBuilder.addNetworkInterceptor(OnlineCacheInterceptor())
        cachedClientBuilder.addInterceptor(OfflineCacheInterceptor())
        val unit = TimeUnit.MINUTES
        // These are five-minute timeouts. api later lowers only the connect timeout to 20 seconds,
        // so reads and writes keep five minutes.
        cachedClientBuilder.connectTimeout(5L, unit)
        cachedClientBuilder.readTimeout(5L, unit)
        cachedClientBuilder.writeTimeout(5L, unit)
        cachedClientBuilder.retryOnConnectionFailure(true)
        cachedClientBuilder.followSslRedirects(true)
        cachedClientBuilder.followRedirects(true)
        cachedClientBuilder.cache(cache)
        cachedClient = cachedClientBuilder
    }

    @JvmStatic
    val api: Any
        get() {
            val clientBuilder = cachedClient
            // The client is rebuilt only the first time
            if (!clientBuilder.interceptors().contains(_loggingInterceptor)) {
                clientBuilder.addInterceptor(_loggingInterceptor)
                clientBuilder.connectTimeout(20L, TimeUnit.SECONDS)
                clientBuilder.addNetworkInterceptor(AppHeaderInterceptor())
                val okHttpClient = clientBuilder.build()
                val sessionBuilder = retrofitBuilder
                sessionBuilder.client(okHttpClient)
                retrofit = sessionBuilder.build()
            }

            // A new ApiService proxy is created on every access; only the Retrofit instance and
            // its client are reused. Callers must cast the result, since it is declared as Any.
            return retrofit.create(ApiService::class.java)
        }

    @JvmStatic
    fun getApiWithAuth(session: AdsSession?): Any {
        // Starts from baseClient rather than cachedClient, so authenticated calls skip the disk
        // cache, both cache interceptors and the header interceptor. Each call builds a new
        // client.
        val authedClientBuilder = baseClient.newBuilder()
        authedClientBuilder.addInterceptor(AuthHeaderInterceptor(session))
        val authedClient = authedClientBuilder.build()

        // Reads retrofit when called. The base URL, the lenient Gson converter and the RxJava2
        // adapter are copied from it, and only the client is replaced.
        val currentRetrofit = retrofit
        val builder = currentRetrofit.newBuilder()
        builder.client(authedClient)
        return builder.build().create(ApiService::class.java)
    }

    /**
     * Use request without internet connection
     */
    class OfflineCacheInterceptor : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val realChain = chain as okhttp3.internal.http.RealInterceptorChain
            val isConnected = ViewUtils.isConnected(EasyPlexApp.appContext)
            var request: Request = realChain.request()

            // Offline, the request accepts only cached responses up to 2419200 seconds (28 days)
            // stale. If nothing is cached, OkHttp answers only-if-cached with a 504 instead of
            // going to the network.
            if (!isConnected) {
                timber.log.Timber.d("Offline cache applied")
                val requestBuilder = request.newBuilder()
                requestBuilder.removeHeader("Pragma")
                requestBuilder.header("Cache-Control", "public, only-if-cached, max-stale=2419200")
                request = requestBuilder.build()
            } else {
                timber.log.Timber.d("Offline cache not applied")
            }

            return realChain.proceed(request)
        }
    }

    /**
     * Request response cache for 1 minute
     */
    class OnlineCacheInterceptor : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val realChain = chain as okhttp3.internal.http.RealInterceptorChain
            val originalResponse = realChain.proceed(realChain.request())

            // Two cases: a response with "no-cache", or with no Cache-Control header at all, gives
            // true and is rewritten to public, max-age=60. A response with "public, max-age=3600"
            // contains none of the four tokens, gives false and keeps its own header.
            val shouldUseCache = originalResponse.header("Cache-Control", null)?.let { cacheControl ->
                cacheControl.contains("no-store") || cacheControl.contains("no-cache") ||
                    cacheControl.contains("must-revalidate") || cacheControl.contains("max-age=0")
            } ?: true

            return if (shouldUseCache) {
                timber.log.Timber.d("Response cache applied")
                val responseBuilder = originalResponse.newBuilder()
                responseBuilder.removeHeader("Pragma")
                responseBuilder.header("Cache-Control", "public, max-age=60")
                responseBuilder.build()
            } else {
                timber.log.Timber.d("Response cache not applied")
                originalResponse
            }
        }
    }
}
