package app.net.lib.client.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import app.client.core.Dispatcher;
import app.net.lib.client.api.model.Component;
import app.net.lib.client.api.model.ConnectionHandler;
import app.net.lib.client.api.model.DecoderHandler;
import app.net.lib.client.api.model.DecoderSpec;
import app.net.lib.client.api.model.Delete;
import app.net.lib.client.api.model.Deletion;
import app.net.lib.client.api.model.EncoderHandler;
import app.net.lib.client.api.model.EncoderSpec;
import app.net.lib.client.api.model.Handler2;
import app.net.lib.client.api.model.Item;
import app.net.lib.client.api.model.Payload;
import app.net.lib.client.api.model.PayloadType;
import app.net.lib.client.api.model.Request;
import app.net.lib.client.api.model.SessionHandle;

public class ClientFactoryTest {
    /**
     * One class implements every product interface, so each factory result can be cast here. It
     * records the kind and key it was made with.
     */
    static final class Made implements ConnectionHandler, SessionHandle, DecoderHandler, EncoderHandler, Handler2, Item, PayloadType {
        final ComponentType type;
        final Object key;

        Made(ComponentType type, Object key) {
            this.type = type;
            this.key = key;
        }
    }

    private static void check(Object made, ComponentType type, Object key) {
        assertEquals(type, ((Made) made).type);
        // assertSame requires the factory to pass on the very key object, not a copy or an equal
        // one.
        assertSame(key, ((Made) made).key);
    }

    @Test
    public void eachMethodAndItsWrapperAskTheDispatcherForItsOwnKind() {
        Dispatcher dispatcher = new Dispatcher();
        // Every kind is registered, so a call routed to the wrong kind still returns but fails the
        // type check.
        for (final ComponentType type : ComponentType.values()) dispatcher.register(type, key -> new Made(type, key));
        ClientFactory f = ClientFactory.factory().create(dispatcher);
        Component component = new Component("c");
        Delete session = new Delete("s");
        DecoderSpec decoder = new DecoderSpec("d");
        EncoderSpec encoder = new EncoderSpec("e");
        Request request = new Request("r");
        // As the factory maps them, Delete goes with SESSION and Deletion with PARSER.
        Deletion format = new Deletion("f");
        Payload payload = new Payload("p");
        check(f.newConnector(component), ComponentType.CONNECTOR, component);
        check(f.getSession(session), ComponentType.SESSION, session);
        check(f.newDecoder(decoder), ComponentType.DECODER, decoder);
        check(f.newEncoder(encoder), ComponentType.ENCODER, encoder);
        check(f.newHandler(request), ComponentType.HANDLER, request);
        check(f.newParser(format), ComponentType.PARSER, format);
        check(f.typeOf(payload), ComponentType.REGISTRY, payload);
        // Each wrapper's get() must reach the dispatcher with the same kind and key as the direct
        // method.
        check(f.wrapProvider(component).get(), ComponentType.CONNECTOR, component);
        check(f.wrapSession(session).get(), ComponentType.SESSION, session);
        check(f.wrapDecoder(decoder).get(), ComponentType.DECODER, decoder);
        check(f.wrapEncoder(encoder).get(), ComponentType.ENCODER, encoder);
        check(f.holdHandler(request).get(), ComponentType.HANDLER, request);
        check(f.wrapParser(format).get(), ComponentType.PARSER, format);
        check(f.wrapRegistry(payload).get(), ComponentType.REGISTRY, payload);
    }
}
