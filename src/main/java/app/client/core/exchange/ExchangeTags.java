package app.client.core.exchange;

/** Reads the tags an exchange carries in a header: "key=value" pairs separated by ';'. */
public final class ExchangeTags {
    private ExchangeTags() {
    }

    /** The exchange the header describes; null for a missing or blank header or a pair without '='. */
    public static LogExchange parse(String header) {
        if (header == null || header.trim().isEmpty()) {
            return null;
        }
        LogExchange exchange = new LogExchange();
        for (String pair : header.split(";")) {
            // Empty pieces, such as those from ";;" or a trailing ';', are skipped, so a header of
            // only ";" gives an exchange with no tags.
            if (pair.trim().isEmpty()) continue;
            int eq = pair.indexOf('=');
            // eq == 0 means an empty key and is rejected too. One bad pair discards the whole
            // header.
            if (eq <= 0) return null;
            // The split is at the first '=', so "a=b=c" gives key "a" and value "b=c". A repeated
            // key keeps its last value.
            exchange.putTag(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
        }
        return exchange;
    }
}
