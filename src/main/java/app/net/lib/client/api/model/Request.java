package app.net.lib.client.api.model;

/** A request a handler is made for, by name. */
public class Request {
    public final String name;

    /**
     * The name is stored as given. There is no equals, so instances compare by identity.
     */
    public Request(String name) {
        this.name = name;
    }
}
