/*
 * An OkHttp interceptor that reports each outgoing request and its response to a list of loggers
 * from the client config. intercept reads a LogExchange from an internal header, or creates one,
 * and strips that header from the request. It marks the request stage, gives the loggers a
 * read-only view of the request, and proceeds down the chain. It then marks the response stage and
 * gives the loggers a view of the response. JSON and text bodies are captured as strings, and
 * octet-stream bodies that are non-empty or of unknown length are masked; all other bodies are
 * reported as absent.
 */
package app.client.core.logging;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import app.client.core.Interceptor;
import app.client.core.config.ClientConfig;
import app.client.core.exchange.ExchangeStage;
import app.client.core.exchange.ExchangeTags;
import app.client.core.exchange.LogExchange;

public class SchemaDocument implements okhttp3.Interceptor {
    /**
     * Read once at construction; when the config gives null, intercept skips both logRequest and
     * logResponse.
     */
    private List<Interceptor> loggers;
    public SchemaDocument(ClientConfig config) {
        this.loggers = config.getLoggers();
    }
    public void logRequest(final Request request, final LogExchange exchange) throws IOException {
        final String requestBody;
        // Matching by prefix lets "application/json; charset=utf-8" and any "text/..." type
        // qualify; the body is copied into a Buffer so it can be decoded as UTF-8.
        if (Objects.nonNull(request.body()) && Objects.nonNull(request.body().contentType()) && (request.body().contentType().toString().startsWith("application/json") || request.body().contentType().toString().startsWith("text"))) {
            final Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            requestBody = buffer.readUtf8();
        } else if (Objects.nonNull(request.body()) && Objects.nonNull(request.body().contentType()) && request.body().contentType().toString().equals("application/octet-stream") && (request.body().contentLength() > 0L || request.body().contentLength() == -1L)) {
            // binary bodies are masked instead of logged
            requestBody = "******";
        }
        else {
            // Reached for a missing body, a missing content type, other types, or an octet-stream
            // body whose contentLength is 0; a length of -1 means unknown and is masked like a
            // non-empty one.
            requestBody = null;
        }
        // The view closes over the request and exchange; getHeaders converts the headers again on
        // every call rather than caching them.
        final Interceptor.Request stdRequest = new Interceptor.Request() {
            @Override
            public Map<String, List<String>> getHeaders() {
                return HeaderConverter.convert(request.headers());
            }
            
            @Override
            public Optional<String> getBody() {
                return Objects.isNull(requestBody) ? Optional.empty() : Optional.of(requestBody);
            }
            
            @Override
            public String getUrl() {
                return request.url().toString();
            }
            
            @Override
            public String getMethod() {
                return request.method();
            }
            
            @Override
            public LogExchange getRequestData() {
                return exchange;
            }
        };
        // Every logger receives the same view object, in list order.
        this.loggers.forEach(logger -> logger.onRequest(stdRequest));
    }
    
    @Override
    public Response intercept(final Chain chain) throws IOException {
        Request req = chain.request();
        // the exchange data travels in an internal header that is stripped before the request is sent
        LogExchange ex = ExchangeTags.parse(req.header("SDK_EXCHANGE"));
        // A null parse result gets a fresh LogExchange, so the stage marks below always have a
        // target.
        if (Objects.isNull(ex)) {
            ex = new LogExchange();
        }
        final Request finalReq = req.newBuilder().removeHeader("SDK_EXCHANGE").build();
        ex.addStage(ExchangeStage::markRequest);
        if (Objects.nonNull(loggers)) {
            this.logRequest(finalReq, ex);
        }
        final Response reader = chain.proceed(finalReq.newBuilder().removeHeader("SDK_EXCHANGE").build());
        // Marked only after proceed returns; if proceed throws, neither this stage nor logResponse
        // runs.
        ex.addStage(ExchangeStage::markResponse);
        // Without loggers the response from the chain is returned unchanged.
        return Objects.nonNull(loggers) ? logResponse(reader, ex) : reader;
    }
    
    public Response logResponse(Response response, LogExchange ex) throws IOException {
        Request request = response.request();
        Response.Builder builder = response.newBuilder();
        final String body;
        if (Objects.nonNull(response.body()) && Objects.nonNull(response.body().contentType()) && (response.body().contentType().toString().startsWith("application/json") || response.body().contentType().toString().startsWith("text"))) {
            // string() reads the whole body into memory, so a large text response is held in full.
            body = response.body().string();
            // the original body has been consumed, so a copy replaces it
            builder.body(ResponseBody.create(body, response.body().contentType()));
        } else if (Objects.nonNull(response.body()) && Objects.nonNull(response.body().contentType()) && response.body().contentType().toString().equals("application/octet-stream") && (response.body().contentLength() > 0L || response.body().contentLength() == -1L)) {
            // The masked response body is never read, so the rebuilt response keeps the original
            // body.
            body = "******";
        }
        else {
            body = null;
        }
        final Interceptor.Response stdResponse = new Interceptor.Response() {
            @Override
            public String getUrl() {
                return request.url().toString();
            }
            
            @Override
            public Map<String, List<String>> getHeaders() {
                return HeaderConverter.convert(response.headers());
            }
            
            @Override
            public Optional<String> getBody() {
                return Objects.isNull(body) ? Optional.empty() : Optional.of(body);
            }
            
            @Override
            public int getStatusCode() {
                return response.code();
            }
            
            @Override
            public String getMethod() {
                return request.method();
            }
            
            @Override
            public LogExchange getRequestData() {
                return ex;
            }
        };
        this.loggers.forEach(logger -> logger.onResponse(stdResponse));
        // The builder started from the original response, so status, headers and request are kept;
        // only a text body is swapped for its copy.
        return builder.build();
    }
}
