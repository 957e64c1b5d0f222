/*
 * Receives either a map of string results or an error string.
 */
package com.fenvero.common.callback;

import java.util.HashMap;

public interface DataCallback {
    void onResult(HashMap<String, String> paramsMap);
    void onError(String error);
}
