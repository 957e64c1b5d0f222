package app.net.lib.client.api.model;

/** A session that a Dispatcher provides. */
public interface SessionHandle {
}
