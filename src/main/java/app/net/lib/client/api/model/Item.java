package app.net.lib.client.api.model;

/** A parser that a Dispatcher provides. */
public interface Item {
}
