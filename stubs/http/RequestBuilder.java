// Stand-in for RxHttp's RxHttpJsonParam under the real-looking names api/RequestHelper calls.
package http;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import u3007O88u3007u3007u3007.O8u3007u3007O8OO;

public class RequestBuilder extends O8u3007u3007O8OO {
    public RequestBuilder(String url) {
        super(url);
    }

    public RequestBuilder setAssemblyEnabled(boolean enabled) {
        assemblyEnabled = enabled;
        return this;
    }

    /** The request runs on the subscribing thread instead of an io thread. */
    public RequestBuilder setSync() {
        sync = true;
        return this;
    }

    public RequestBuilder setClient(OkHttpClient client) {
        okClient = client;
        return this;
    }

    public RequestBuilder add(String key, Object value) {
        param.add(key, value);
        return this;
    }

    /** No signing scheme of this library is known here: the request goes as built (the client's interceptors encrypt it). */
    public RequestBuilder sign() {
        return this;
    }

    public Observable<String> asString() {
        return o〇0();
    }
}
