package app.client.core.logging;

import java.util.List;
import java.util.Map;

import okhttp3.Headers;

/** Headers as a map of name to values. */
final class HeaderConverter {
    private HeaderConverter() {
    }

    static Map<String, List<String>> convert(Headers headers) {
        // okhttp lowercases the names. A repeated header keeps all its values, in order.
        return headers.toMultimap();
    }
}
