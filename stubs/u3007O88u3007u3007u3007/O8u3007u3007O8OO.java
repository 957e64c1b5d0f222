// Stand-in for RxHttp's generated rxhttp.RxHttpJsonParam: one JSON POST request, sent with OkHttp;
// with the global cache mode REQUEST_NETWORK_FAILED_READ_CACHE a failed request answers from the
// disk cache that RxHttpPlugins (ou30070) sets.
package u3007O88u3007u3007u3007;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import u3007O88u3007u3007u3007.oO0o8u30078.Ou3007Oou30070O00.u30070u3007oO08_2;
import u3007O88u3007u3007u3007.oO0o8u30078.u3007o0008.u3007u30070u3007Oo8;

public class O8u3007u3007O8OO {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    protected final u3007u30070u3007Oo8<?> param;
    protected boolean assemblyEnabled = true;
    protected boolean sync;
    protected OkHttpClient okClient;

    public O8u3007u3007O8OO(String url) {
        param = new u3007u30070u3007Oo8<>(url);
    }

    /** setAssemblyEnabled(enabled): whether the global onParamAssembly hook runs for this request. */
    public O8u3007u3007O8OO O0(boolean enabled) {
        assemblyEnabled = enabled;
        return this;
    }

    /** setOkClient(client) */
    public O8u3007u3007O8OO 〇88O8〇o0o(OkHttpClient client) {
        okClient = client;
        return this;
    }

    /** add(key, value) */
    public O8u3007u3007O8OO o8〇0O0(String key, Object value) {
        param.add(key, value);
        return this;
    }

    /** setDomainToTtsIfAbsent() */
    public O8u3007u3007O8OO 〇8oOo0() {
        param.url = O88.addDomainIfAbsent(param.url, O88.ttsUrl);
        return this;
    }

    /** setDomainToTweetIfAbsent() */
    public O8u3007u3007O8OO 〇〇O88〇o〇8() {
        param.url = O88.addDomainIfAbsent(param.url, O88.tweetUrl);
        return this;
    }

    /** setDomainToToolsIfAbsent() */
    public O8u3007u3007O8OO Oo〇o080O() {
        param.url = O88.addDomainIfAbsent(param.url, O88.toolsUrl);
        return this;
    }

    /** asString(): the reply body; on an io thread unless the request is set sync. */
    public Observable<String> o〇0() {
        Observable<String> observable = Observable.fromCallable(this::execute);
        return sync ? observable : observable.subscribeOn(Schedulers.io());
    }

    /** Sends the request and returns the reply body (or the cached one when the network fails). */
    public String execute() throws IOException {
        if (assemblyEnabled && ou30070.onParamAssembly != null) ou30070.onParamAssembly.accept(param);
        String url = O88.addDomainIfAbsent(param.url, O88.defaultUrl);
        String json = new Gson().toJson(param.body);
        String cacheKey = url + "?json=" + json;
        boolean cached = ou30070.cacheMode == u30070u3007oO08_2.REQUEST_NETWORK_FAILED_READ_CACHE;
        OkHttpClient client = okClient != null ? okClient : ou30070.client();
        if (ou30070.debug) Log.d("RxHttp", "POST " + url + " " + json);
        try (Response response = client.newCall(new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build()).execute()) {
            // This stub throws a plain IOException; RxHttp throws HttpStatusCodeException, an
            // IOException subclass.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + response.message() + " " + url);
            String body = response.body() != null ? response.body().string() : "";
            if (ou30070.debug) Log.d("RxHttp", "reply " + url + " " + body);
            if (cached) ou30070.writeCache(cacheKey, body);
            return body;
        } catch (IOException | RuntimeException e) {
            String body = cached ? ou30070.readCache(cacheKey) : null;
            if (body != null) return body;
            throw e;
        }
    }
}
