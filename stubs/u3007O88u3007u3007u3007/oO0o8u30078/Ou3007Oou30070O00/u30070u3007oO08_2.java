// Stand-in for RxHttp's rxhttp.wrapper.cahce.CacheMode (obfuscated name kept as the code calls it).
package u3007O88u3007u3007u3007.oO0o8u30078.Ou3007Oou30070O00;

/**
 * Only one constant here; RxHttp's CacheMode also has network-only and cache-only modes.
 */
public enum u30070u3007oO08_2 {
    /** Ask the network first; when that fails, answer from the disk cache. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
