package app.network;

import java.io.IOException;

import kw.a0_2;
import kw.d0_2;
import kw.v_2;

/**
 * Sets only the Accept header, with none of the session or app identification headers.
 */
public final class AcceptJsonInterceptor implements v_2 {

  @Override
  public final d0_2 intercept(v_2.a_2 chain) throws IOException {
    pw.g_2 realChain = (pw.g_2) chain;
    a0_2 request = realChain.e;

    a0_2.a_2 builder = request.b();
    builder.a("Accept", "application/json");

    a0_2 newRequest = builder.b();
    return realChain.a(newRequest);
  }

}
