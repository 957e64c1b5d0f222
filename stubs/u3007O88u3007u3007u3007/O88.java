// Stand-in for RxHttp's generated rxhttp.RxHttp: the entry point of the RxHttp-like requests
// (JSON POST over OkHttp, answered as an RxJava3 Observable).
package u3007O88u3007u3007u3007;

public final class O88 {
    /**
     * Domains that RxHttp's generated code reads from the app's @DefaultDomain/@Domain fields: the
     * default one is put before every relative url, the others by the setDomainTo...IfAbsent()
     * calls. The app's host setting fills them.
     */
    public static String defaultUrl, ttsUrl, tweetUrl, toolsUrl;

    /** postJson(url) */
    public static O8u3007u3007O8OO 〇0O(String url) {
        return new O8u3007u3007O8OO(url);
    }

    /** The url with the default domain put before it when it has none. */
    public static String addDefaultDomain(String url) {
        return addDomainIfAbsent(url, defaultUrl);
    }

    static String addDomainIfAbsent(String url, String domain) {
        if (domain == null || url.startsWith("http://") || url.startsWith("https://")) return url;
        if (domain.endsWith("/") && url.startsWith("/")) return domain + url.substring(1);
        if (!domain.endsWith("/") && !url.startsWith("/")) return domain + "/" + url;
        return domain + url;
    }
}
