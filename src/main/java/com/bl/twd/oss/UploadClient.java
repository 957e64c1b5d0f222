package com.bl.twd.oss;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.bl.twd.api.ApiClient;
import com.bl.twd.callback.SuccessCallback;
import com.bl.twd.network.bean.OssResultBean;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * 文件上传：以 HTTP PUT 把文件存到服务端下发的存储地址 endPoint/bucketName/rootDir/目录/文件名，
 * 成功后回调该地址（可直接 GET 取回）。请求按 OSS 方式签名（HMAC-SHA1）。
 */
public class UploadClient {
    private static final UploadClient instance = new UploadClient();
    /**
     * Each timeout applies to a single socket connect, write or read, not to the whole upload.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(180, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    /**
     * Holds only the latest call. cancel() stops that one; an earlier upload keeps running once a
     * later one replaces it.
     */
    private volatile Call currentCall;
    // 回调都在主线程：调用方在回调里直接改界面
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static UploadClient getInstance() {
        return instance;
    }

    /** 以 fileName 为名上传到 file 目录 */
    public void upload(String fileName, String filePath, String contentType, UploadCallback callback) {
        put(filePath, "file", fileName, contentType, callback);
    }

    public void upload(String filePath, String cloudDir, String name, Object key, String extra, UploadCallback callback) {
        put(filePath, cloudDir, name, "", callback);
    }

    public void uploadFile(String filePath, String cloudDir, String name, Object body, String extra, UploadCallback callback) {
        put(filePath, cloudDir, name, "", callback);
    }

    public void uploadFileByType(String cloudDir, String filePath, String name, String contentType, String extra, UploadCallback callback) {
        put(filePath, cloudDir, name, contentType, callback);
    }

    public void cancel() {
        Call call = currentCall;
        if (call != null) call.cancel();
    }

    private void put(String filePath, String cloudDir, String name, String contentType, UploadCallback callback) {
        File file = filePath == null ? null : new File(filePath);
        if (file == null || !file.isFile()) {
            // Reported at once on the caller's thread, not posted to MAIN.
            callback.onResult(false, "文件不存在", null);
            return;
        }
        if (OssConfig.getInstance().isConfigured()) {
            send(file, cloudDir, name, contentType, callback);
            return;
        }
        // 尚无存储配置时先向服务端 (17601) 获取
        ApiClient.getInstance().getOssCredential(new HashMap<>(), new SuccessCallback() {
            @Override
            public void onSuccess(String result) {
                OssResultBean bean = new Gson().fromJson(result, OssResultBean.class);
                if (bean != null && bean.getData() != null) {
                    OssResultBean.OssData d = bean.getData();
                    // A partial reply stores nulls, so the isConfigured check below fails and
                    // reports an error.
                    OssConfig.getInstance().setConfig(d.getAccessKeyId(), d.getAccessKeySecret(), d.getEndPoint(), d.getBucketName(), d.getRootDir());
                }
                if (OssConfig.getInstance().isConfigured()) {
                    send(file, cloudDir, name, contentType, callback);
                } else {
                    // This error and the one in onFailure are called directly, not through MAIN.
                    callback.onResult(false, "上传配置获取失败", null);
                }
            }

            @Override
            public void onFailure() {
                callback.onResult(false, "上传配置获取失败", null);
            }
        });
    }

    private void send(File file, String cloudDir, String name, String contentType, UploadCallback callback) {
        OssConfig config = OssConfig.getInstance();
        // contentType is a file extension here, not a MIME type. It becomes the key suffix and
        // goes through mimeOf. When empty, the file's own extension is used.
        String ext = TextUtils.isEmpty(contentType) ? extensionOf(file.getName()) : contentType;
        // One trailing slash is removed so the joins below don't produce "//".
        String rootDir = config.getRootDir().endsWith("/") ? config.getRootDir().substring(0, config.getRootDir().length() - 1) : config.getRootDir();
        // Example: root "r", dir "img", name "cover", ext "png" gives "r/img/cover.png". The name
        // "cover.png" gets no second suffix.
        String objectKey = rootDir + "/" + cloudDir + "/" + name + (TextUtils.isEmpty(ext) || name.endsWith("." + ext) ? "" : "." + ext);
        String endPoint = config.getEndPoint().endsWith("/") ? config.getEndPoint().substring(0, config.getEndPoint().length() - 1) : config.getEndPoint();
        String url = endPoint + "/" + config.getBucketName() + "/" + objectKey;
        String mime = mimeOf(ext);
        // One timestamp is used for both the Date header and the string to sign, so the two always
        // match.
        String date = httpDate();
        // Verb, empty Content-MD5, Content-Type, Date, then /bucket/key. Content-Type must equal
        // the body's MediaType, or the signature will not verify.
        String toSign = "PUT\n\n" + mime + "\n" + date + "\n/" + config.getBucketName() + "/" + objectKey;
        Request request = new Request.Builder()
                .url(url)
                .header("Date", date)
                .header("Authorization", "OSS " + config.getAccessKeyId() + ":" + sign(config.getAccessKeySecret(), toSign))
                .put(new ProgressBody(file, MediaType.parse(mime), callback))
                .build();
        Call call = client.newCall(request);
        // Stored before enqueue so cancel() can reach it at once.
        currentCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A cancelled call reports 取消上传, and any other IO error reports 上传失败.
                MAIN.post(() -> callback.onResult(false, call.isCanceled() ? "取消上传" : "上传失败", null));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                boolean ok = response.isSuccessful();
                // Only the status is kept. Closing first releases the connection, and code() is
                // still readable afterwards.
                response.close();
                String message = ok ? "上传成功" : "上传失败(" + response.code() + ")";
                // On success the callback gets the same URL the file was put to.
                MAIN.post(() -> callback.onResult(ok, message, ok ? url : null));
            }
        });
    }

    private static String extensionOf(String fileName) {
        int dot = fileName.lastIndexOf('.');
        // "a.tar.gz" gives "gz"; a name with no dot gives "".
        return dot < 0 ? "" : fileName.substring(dot + 1);
    }

    private static String mimeOf(String ext) {
        // Case-insensitive; an unlisted extension uploads as application/octet-stream.
        switch (ext.toLowerCase(Locale.ROOT)) {
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "mp3":
                return "audio/mpeg";
            case "mp4":
                return "video/mp4";
            default:
                return "application/octet-stream";
        }
    }

    private static String httpDate() {
        // Uses the HTTP date format in GMT with Locale.US, so day and month names are English in
        // any device language.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    private static String sign(String secret, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes("UTF-8"), "HmacSHA1"));
            // NO_WRAP keeps the Base64 on one line; a newline inside the Authorization header
            // would break it.
            return Base64.encodeToString(mac.doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /** 分块写出文件并回调进度 */
    private static class ProgressBody extends RequestBody {
        private final File file;
        private final MediaType type;
        private final UploadCallback callback;

        ProgressBody(File file, MediaType type, UploadCallback callback) {
            this.file = file;
            this.type = type;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return type;
        }

        @Override
        public long contentLength() {
            // Matches the bytes writeTo sends, as long as the file does not change during the
            // upload.
            return file.length();
        }

        @Override
        public void writeTo(@NonNull BufferedSink sink) throws IOException {
            long total = file.length();
            long written = 0;
            // Reads in 8 KB chunks and posts one progress update per chunk.
            byte[] buffer = new byte[8192];
            try (InputStream in = new FileInputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    sink.write(buffer, 0, read);
                    written += read;
                    // An empty file reports 1 instead of dividing by zero; 4096 of 8192 bytes
                    // gives 0.5.
                    float progress = total == 0 ? 1f : (float) written / total;
                    MAIN.post(() -> callback.onProgress(progress));
                }
            }
        }
    }
}
