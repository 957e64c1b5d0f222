package app.net.lib.client.api.model;

/** A connector that a Dispatcher provides. */
public interface ConnectionHandler {
}
