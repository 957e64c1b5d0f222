// Stand-in for RxHttp's rxhttp.RxHttpPlugins: the global OkHttpClient, debug log, disk cache and
// param-assembly hook that every request of the RxHttp-like stand-in uses.
package u3007O88u3007u3007u3007;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;

import okhttp3.OkHttpClient;
import u3007O88u3007u3007u3007.oO0o8u30078.Ou3007Oou30070O00.u30070u3007oO08_2;
import u3007O88u3007u3007u3007.oO0o8u30078.u3007O88u3007u3007u3007.Oo0_2;
import u3007O88u3007u3007u3007.oO0o8u30078.u3007o0008.u3007u30070u3007Oo8;

public final class ou30070 {
    private static final ou30070 INSTANCE = new ou30070();
    static OkHttpClient client;
    static boolean debug;
    static File cacheDir;
    static long cacheMaxSize;
    static u30070u3007oO08_2 cacheMode;
    static Oo0_2<u3007u30070u3007Oo8<?>> onParamAssembly;

    /** init(client) */
    public static ou30070 O88(OkHttpClient okClient) {
        client = okClient;
        return INSTANCE;
    }

    /** setDebug(debug, segmentPrint, indentSpaces) */
    public ou30070 oO0o8〇8(boolean isDebug, boolean segmentPrint, int indentSpaces) {
        // This stub ignores segmentPrint and indentSpaces; RxHttp uses them to split long logs and
        // indent JSON.
        debug = isDebug;
        return this;
    }

    /** setCache(dir, maxSize, mode) */
    public ou30070 O0Oo0(File dir, long maxSize, u30070u3007oO08_2 mode) {
        cacheDir = dir;
        cacheMaxSize = maxSize;
        cacheMode = mode;
        return this;
    }

    /** setOnParamAssembly(consumer): called on each request whose assembly is enabled. */
    public ou30070 Oo80O(Oo0_2<u3007u30070u3007Oo8<?>> consumer) {
        onParamAssembly = consumer;
        return this;
    }

    static OkHttpClient client() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    private static File cacheFile(String key) throws Exception {
        byte[] md5 = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        return new File(cacheDir, String.format("%032x", new BigInteger(1, md5)));
    }

    static void writeCache(String key, String value) {
        if (cacheDir == null) return;
        try {
            cacheDir.mkdirs();
            Files.write(cacheFile(key).toPath(), value.getBytes(StandardCharsets.UTF_8));
            // keep the cache under its size: drop the oldest entries first
            File[] files = cacheDir.listFiles();
            if (files == null) return;
            Arrays.sort(files, Comparator.comparingLong(File::lastModified));
            long total = 0;
            for (File f : files) total += f.length();
            for (int i = 0; total > cacheMaxSize && i < files.length; i++) {
                total -= files[i].length();
                files[i].delete();
            }
        } catch (Exception ignored) {
        }
    }

    static String readCache(String key) throws IOException {
        try {
            File f = cacheFile(key);
            if (cacheDir != null && f.isFile()) return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw e;
        } catch (Exception ignored) {
        }
        return null;
    }
}
