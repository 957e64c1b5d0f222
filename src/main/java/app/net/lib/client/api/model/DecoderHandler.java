package app.net.lib.client.api.model;

/** A decoder that a Dispatcher provides. */
public interface DecoderHandler {
}
