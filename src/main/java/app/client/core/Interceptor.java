/*
 * Defines a hook with two optional callbacks, one for an outgoing request view and one for its
 * response view; the static factories wrap a single consumer so callers implement only one side.
 */
package app.client.core;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

import app.client.core.exchange.LogExchange;

public interface Interceptor {
    
    /**
     * Empty by default, so an implementation may override just one of the two callbacks.
     */
    default void onRequest(Request request) {}
    
    default void onResponse(Response response) {}
    
    interface Request {
        String getUrl();
        String getMethod();
        Optional<String> getBody();
        Map<String, List<String>> getHeaders();
        LogExchange getRequestData();
    }
    
    interface Response {
        String getUrl();
        String getMethod();
        int getStatusCode();
        Optional<String> getBody();
        Map<String, List<String>> getHeaders();
        LogExchange getRequestData();
    }
    
    /**
     * Only onRequest forwards to the consumer; onResponse keeps its empty default.
     */
    static Interceptor forRequests(Consumer<Request> consumer) {
        return new Interceptor() {
            @Override
            public void onRequest(Request request) {
                consumer.accept(request);
            }
        };
    }
    
    /**
     * Mirrors forRequests: only responses reach the consumer.
     */
    static Interceptor forResponses(Consumer<Response> consumer) {
        return new Interceptor() {
            @Override
            public void onResponse(Response response) {
                consumer.accept(response);
            }
        };
    }
}
