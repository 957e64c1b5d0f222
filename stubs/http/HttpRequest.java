// Stand-in for an RxHttp-style entry point (RxHttp.postJson) under the name api/RequestHelper calls:
// the request itself is the RxHttp-like stand-in of package u3007O88u3007u3007u3007 (OkHttp + RxJava3).
package http;

public final class HttpRequest {
    public static RequestBuilder post(String url) {
        return new RequestBuilder(url);
    }
}
