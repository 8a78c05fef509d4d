/*
 * Adds bearer-token headers to each OkHttp request when the session holds an access token.
 * Otherwise it forwards the request with no headers added.
 */
package app.network;

import java.io.IOException;

import managers.AdsSession;
import app.paging2.AdConstants;
import app.utils.UserAgentUtils;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

public final class AuthHeaderInterceptor implements Interceptor {

  /**
   * Read on every request, so a token that is set or cleared later takes effect on the next call.
   */
  public final AdsSession session;

  public AuthHeaderInterceptor(AdsSession session) {
    this.session = session;
  }

  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
    Request request = realChain.request();

    Request.Builder builder = request.newBuilder();

    // Only add Authorization header if user is logged in
    String token = session.getAuthInfo().getAccessToken();
    if (token != null) {
      builder.addHeader("Authorization", "Bearer " + token);
      // The extra token and User-Agent headers go only with the bearer header, so a request made
      // without a token carries neither of them.
      builder.addHeader("token", AdConstants.HEADER_TOKEN);
      builder.addHeader("User-Agent", UserAgentUtils.getUserAgent());
    }

    Request newRequest = builder.build();
    return realChain.proceed(newRequest);
  }
}
