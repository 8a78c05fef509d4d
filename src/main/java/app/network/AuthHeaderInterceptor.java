package app.network;

import java.io.IOException;

import managers.AdsSession;
import app.paging2.AdConstants;
import app.utils.UserAgentUtils;
import kw.a0_2;
import kw.d0_2;
import kw.v_2;

/**
 * Header values are read from the session on every request, so a login or logout applies from the
 * next call onward.
 */
public final class AuthHeaderInterceptor implements v_2 {

  public final AdsSession session;

  public AuthHeaderInterceptor(AdsSession session) {
    this.session = session;
  }

  @Override
  public final d0_2 intercept(v_2.a_2 chain) throws IOException {
    pw.g_2 realChain = (pw.g_2) chain;
    a0_2 request = realChain.e;

    a0_2.a_2 builder = request.b();

    // Only add Authorization header if user is logged in
    String token = session.getAuthInfo().getAccessToken();
    // Without an access token none of these three headers is set, so anonymous requests also go
    // out without this User-Agent and token value.
    if (token != null) {
      builder.a("Authorization", "Bearer " + token);
      builder.a("token", AdConstants.HEADER_TOKEN);
      builder.a("User-Agent", UserAgentUtils.getUserAgent());
    }

    a0_2 newRequest = builder.b();
    return realChain.a(newRequest);
  }
}
