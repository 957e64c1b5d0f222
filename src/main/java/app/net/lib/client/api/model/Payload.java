package app.net.lib.client.api.model;

/** A payload whose type is looked up, by name. */
public class Payload {
    public final String name;

    /**
     * The name is stored as given. There is no equals, so instances compare by identity.
     */
    public Payload(String name) {
        this.name = name;
    }
}
