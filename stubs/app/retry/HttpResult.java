// Stand-in for the Stripe Android SDK's internals under app names (not available here; no code of the app calls them):
// an HTTP answer: its status code and body.
package app.retry;

public class HttpResult<T> {
    public final int code;
    public final T body;

    public HttpResult(int code, T body) {
        this.code = code;
        this.body = body;
    }
}
