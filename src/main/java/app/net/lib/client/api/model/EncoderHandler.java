package app.net.lib.client.api.model;

/** An encoder that a Dispatcher provides. */
public interface EncoderHandler {
}
