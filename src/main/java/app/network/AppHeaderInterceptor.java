/*
 * Stamps each outgoing OkHttp request with a fixed set of app headers and then proceeds with the
 * rebuilt request. The headers are a JSON Accept, the package name, the user agent, a signature,
 * and a hash computed from the application context.
 */
package app.network;

import com.norvofen.EasyPlexApp;

import java.io.IOException;

import app.paging2.HashUtils;
import app.utils.UserAgentUtils;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

public final class AppHeaderInterceptor implements Interceptor {

  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
    Request request = realChain.request();

    Request.Builder builder = request.newBuilder();
    builder.addHeader("Accept", "application/json");
    builder.addHeader("packagename", "com.norvofen");
    builder.addHeader("User-Agent", UserAgentUtils.getUserAgent());
    // The signature and the hash are fetched again on every request; this class keeps no copy of
    // them.
    builder.addHeader("signature", EasyPlexApp.getSignature());
    builder.addHeader("hash256", HashUtils.getHash256(EasyPlexApp.appContext));

    Request newRequest = builder.build();
    return realChain.proceed(newRequest);
  }

}
