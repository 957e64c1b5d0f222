/*
 * Callback that receives a single String result.
 */
package app.auth.net;

public interface ResultCallback {
    void onResult(String result);
}
