package app.net.lib.client.api;

/** What kind of object a Dispatcher is asked to provide. */
public enum ComponentType {
    /**
     * Dispatcher keeps one provider per constant.
     */
    CONNECTOR,
    SESSION,
    DECODER,
    ENCODER,
    HANDLER,
    PARSER,
    REGISTRY
}
