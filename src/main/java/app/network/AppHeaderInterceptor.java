package app.network;

import com.norvofen.EasyPlexApp;

import java.io.IOException;

import app.paging2.HashUtils;
import app.utils.UserAgentUtils;
import kw.a0_2;
import kw.d0_2;
import kw.v_2;

/**
 * Sends the same fixed header set on every request, whether or not a user is logged in; the user
 * agent, signature and hash helpers are called again for each request.
 */
public final class AppHeaderInterceptor implements v_2 {

  @Override
  public final d0_2 intercept(v_2.a_2 chain) throws IOException {
    pw.g_2 realChain = (pw.g_2) chain;
    a0_2 request = realChain.e;

    a0_2.a_2 builder = request.b();
    builder.a("Accept", "application/json");
    builder.a("packagename", "com.norvofen");
    builder.a("User-Agent", UserAgentUtils.getUserAgent());
    builder.a("signature", EasyPlexApp.getAppSignature());
    builder.a("hash256", HashUtils.getHash256(EasyPlexApp.appContext));

    a0_2 newRequest = builder.b();
    return realChain.a(newRequest);
  }

}
