// Stand-in for an RxHttp download chain (RxHttp.get(url)...toDownload(path)) under the name
// user/ResourceDownloader calls: a GET over OkHttp written to a file, as an RxJava3 Observable.
package httpclient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import u3007O88u3007u3007u3007.O88;

public final class HttpClient {
    private final String url;
    private final OkHttpClient.Builder client = new OkHttpClient.Builder();
    private String path;

    private HttpClient(String url) {
        this.url = url;
    }

    public static HttpClient get(String url) {
        return new HttpClient(url);
    }

    public HttpClient connectTimeout(long millis) {
        client.connectTimeout(millis, TimeUnit.MILLISECONDS);
        return this;
    }

    public HttpClient readTimeout(long millis) {
        client.readTimeout(millis, TimeUnit.MILLISECONDS);
        return this;
    }

    public HttpClient writeTimeout(long millis) {
        client.writeTimeout(millis, TimeUnit.MILLISECONDS);
        return this;
    }

    public HttpClient toDownload(String path) {
        this.path = path;
        return this;
    }

    /** Downloads on an io thread; progress gets the percent done; the result is the saved path. */
    public Observable<String> onProgress(Consumer<Integer> progress) {
        return Observable.fromCallable(() -> download(progress)).subscribeOn(Schedulers.io());
    }

    private String download(Consumer<Integer> progress) throws Exception {
        Request request = new Request.Builder().url(O88.addDefaultDomain(url)).build();
        try (Response response = client.build().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code() + " " + url);
            File file = new File(path);
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            long total = body.contentLength(), done = 0;
            byte[] buf = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    done += n;
                    if (total > 0) progress.accept((int) (done * 100 / total));
                }
            }
            return path;
        }
    }
}
