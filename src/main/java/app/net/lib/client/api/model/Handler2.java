package app.net.lib.client.api.model;

/** A request handler that a Dispatcher provides. */
public interface Handler2 {
}
