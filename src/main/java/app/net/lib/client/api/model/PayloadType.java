package app.net.lib.client.api.model;

/** The type of a payload that a Dispatcher provides. */
public interface PayloadType {
}
