/*
 * Adds an Accept header asking for JSON to each request that passes through the OkHttp chain, then
 * proceeds with the rebuilt request.
 */
package app.network;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

public final class AcceptJsonInterceptor implements Interceptor {

  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
    Request request = realChain.request();

    Request.Builder builder = request.newBuilder();
    // addHeader appends rather than replaces, so any Accept value already on the request stays
    // alongside this one.
    builder.addHeader("Accept", "application/json");

    Request newRequest = builder.build();
    return realChain.proceed(newRequest);
  }

}
