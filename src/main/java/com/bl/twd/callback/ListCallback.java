/*
 * Callback delivering a count, a list of result strings and an extra info string.
 */
package com.bl.twd.callback;

import java.util.List;

public interface ListCallback {
    void onItems(int count, List<String> resultList, String info);
}
