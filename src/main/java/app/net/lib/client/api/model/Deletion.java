package app.net.lib.client.api.model;

/** A wire format a parser is made for, by name. */
public class Deletion {
    public final String name;

    /**
     * The name is stored as given. There is no equals, so instances compare by identity.
     */
    public Deletion(String name) {
        this.name = name;
    }
}
