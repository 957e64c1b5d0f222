package app.client.core.exchange;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/** What is known about one request/response exchange: its tags and the times of its stages. */
public class LogExchange {
    /**
     * Insertion order is kept, so tags come back in the order they were put.
     */
    private final Map<String, String> tags = new LinkedHashMap<>();
    /**
     * These are package-private so ExchangeStage can set them. Each stays 0 until its stage runs.
     */
    long requestTime;
    long responseTime;

    /** Runs a stage (e.g. ExchangeStage::markRequest) on this exchange. */
    public LogExchange addStage(Consumer<LogExchange> stage) {
        stage.accept(this);
        return this;
    }

    public LogExchange putTag(String key, String value) {
        tags.put(key, value);
        return this;
    }

    public String getTag(String key) {
        return tags.get(key);
    }

    public Map<String, String> getTags() {
        // This is the live map, not a copy, so changes to it change this exchange.
        return tags;
    }

    /** Epoch milliseconds of the request stage, 0 when not reached. */
    public long getRequestTime() {
        return requestTime;
    }

    /** Epoch milliseconds of the response stage, 0 when not reached. */
    public long getResponseTime() {
        return responseTime;
    }
}
