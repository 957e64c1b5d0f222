package app.client.core.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.junit.Test;

import app.client.core.Interceptor;
import app.client.core.config.ClientConfig;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class SchemaDocumentTest {
    private final List<Interceptor.Request> requests = new ArrayList<>();
    private final List<Interceptor.Response> responses = new ArrayList<>();
    private Request sent;

    // SchemaDocument, then a last interceptor that answers in place of the network
    private Response call(Request request, final String type, final String body) throws Exception {
        // Both loggers record into lists that the tests then read.
        SchemaDocument logging = new SchemaDocument(new ClientConfig()
                .addLogger(Interceptor.forRequests(requests::add)).addLogger(Interceptor.forResponses(responses::add)));
        // The stub runs after SchemaDocument, so sent is the request as forwarded, after any
        // header changes.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(logging).addInterceptor(chain -> {
            sent = chain.request();
            // Status 201 and the given body show that the response passed back is the stub's own.
            return new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(201).message("Created")
                    .body(ResponseBody.create(body.getBytes(), MediaType.get(type))).build();
        }).build();
        return client.newCall(request).execute();
    }

    @Test
    public void textExchangeIsReportedWithItsTagsAndHeaderStripped() throws Exception {
        Response response = call(new Request.Builder().url("http://127.0.0.1/x").header("SDK_EXCHANGE", "id=7;kind=img")
                .post(RequestBody.create("{\"a\":1}", MediaType.get("application/json; charset=utf-8"))).build(),
                "text/plain", "done");
        // The tag header is consumed, so the forwarded request no longer carries it.
        assertNull(sent.header("SDK_EXCHANGE"));
        Interceptor.Request request = requests.get(0);
        assertEquals(Optional.of("{\"a\":1}"), request.getBody());
        assertEquals("POST", request.getMethod());
        // The header "id=7;kind=img" yields the tags id and kind.
        assertEquals("7", request.getRequestData().getTag("id"));
        assertEquals("img", request.getRequestData().getTag("kind"));
        assertEquals(1, responses.size());
        assertEquals(Optional.of("done"), responses.get(0).getBody());
        assertEquals(201, responses.get(0).getStatusCode());
        // The request record and the response record share one request data object.
        assertSame(request.getRequestData(), responses.get(0).getRequestData());
        // The body can still be read after logging, so logging must not consume it.
        assertEquals("done", response.body().string());
    }

    @Test
    public void binaryBodiesAreMaskedAndUntypedOnesLeftOut() throws Exception {
        call(new Request.Builder().url("http://127.0.0.1/x")
                .post(RequestBody.create(new byte[] {1, 2}, MediaType.get("application/octet-stream"))).build(),
                "application/octet-stream", "zz");
        call(new Request.Builder().url("http://127.0.0.1/x").post(RequestBody.create(new byte[] {1}, null)).build(),
                "image/png", "zz");
        // Octet-stream bodies are masked as six asterisks in both directions.
        assertEquals(Optional.of("******"), requests.get(0).getBody());
        assertEquals(Optional.of("******"), responses.get(0).getBody());
        // A request body with no media type, and its image/png response, both give no body.
        assertEquals(Optional.empty(), requests.get(1).getBody());
        assertEquals(Optional.empty(), responses.get(1).getBody());
    }
}
