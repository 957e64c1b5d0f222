package app.net.lib.client.api;

import app.client.core.Dispatcher;
import app.net.lib.core.container.ContainerState;
import app.client.core.ServiceFactory;
import app.net.lib.client.api.model.ConnectionHandler;
import app.net.lib.client.api.model.Component;
import app.net.lib.client.api.model.DecoderHandler;
import app.net.lib.client.api.model.DecoderSpec;
import app.net.lib.client.api.model.Deletion;
import app.net.lib.client.api.model.Delete;
import app.net.lib.client.api.model.EncoderHandler;
import app.net.lib.client.api.model.EncoderSpec;
import app.net.lib.client.api.model.Handler2;
import app.net.lib.client.api.model.Item;
import app.net.lib.client.api.model.Payload;
import app.net.lib.client.api.model.PayloadType;
import app.net.lib.client.api.model.Request;
import app.net.lib.client.api.model.SessionHandle;

/**
 * Every accessor delegates to the Dispatcher, tagged with a ComponentType that selects what kind
 * of object it returns.
 */
public class ClientFactory {

    protected Dispatcher  context;

    public ClientFactory (Dispatcher context) {
        this.context = context;
    }

    public ConnectionHandler newConnector(Component component) {
        // The result type is inferred from the return type, so each method's type and tag must
        // stay paired.
        return context.provide(component, ComponentType.CONNECTOR);
    }

    public SessionHandle getSession(Delete serial) {
        // SessionHandle is keyed by a Delete value and uses the SESSION tag.
        return context.provide(serial, ComponentType.SESSION);
    }

    public DecoderHandler newDecoder(DecoderSpec spec) {
        return context.provide(spec, ComponentType.DECODER);
    }

    public EncoderHandler newEncoder(EncoderSpec spec) {
        return context.provide(spec, ComponentType.ENCODER);
    }

    public Handler2 newHandler(Request request) {
        return context.provide(request, ComponentType.HANDLER);
    }

    public Item newParser(Deletion format) {
        return context.provide(format, ComponentType.PARSER);
    }

    public PayloadType typeOf (Payload payload) {
        // REGISTRY maps a payload to its PayloadType rather than building a new component.
        return context.provide(payload, ComponentType.REGISTRY);
    }

    /**
     * The wrap methods share the same context and tag as their direct counterparts, so both paths
     * resolve through the same dispatcher entry.
     */
    public ContainerState<Payload,PayloadType> wrapRegistry(Payload payload){
        return new ContainerState<>(payload, ComponentType.REGISTRY,context);
    }

    /** 包裹Component提供者 */
    public ContainerState<Component, ConnectionHandler> wrapProvider(Component component){
        return new ContainerState<>(component, ComponentType.CONNECTOR,context);
    }


    /** 包裹REQ请求句柄 */
    public ContainerState<Request,Handler2> holdHandler(Request request){
        return new ContainerState<>(request, ComponentType.HANDLER,context);
    }

    /** 包裹Session连接句柄 */
    public ContainerState<Delete,SessionHandle> wrapSession(Delete session){
        return new ContainerState<>(session, ComponentType.SESSION,context);
    }

    /** 包裹DecoderSpec编解码器 */
    public ContainerState<DecoderSpec,DecoderHandler> wrapDecoder(DecoderSpec decoder){
        return new ContainerState<>(decoder, ComponentType.DECODER,context);
    }

    /** 包裹EncoderSpec编码器 */
    public ContainerState<EncoderSpec,EncoderHandler> wrapEncoder(EncoderSpec encoder){
        return new ContainerState<>(encoder, ComponentType.ENCODER,context);
    }

    /** 包裹Deletion协议适配器 */
    public ContainerState<Deletion,Item> wrapParser(Deletion format){
        return new ContainerState<>(format, ComponentType.PARSER,context);
    }

    /**
     * ClientFactory::new matches a constructor that takes a Dispatcher, and ServiceFactory
     * supplies it.
     */
    public static ServiceFactory<ClientFactory> factory(){
        return new ServiceFactory<>(ClientFactory::new);
    }
}
