package app.net.lib.client.api.model;

/** Identifies a session, by name. */
public class Delete {
    public final String name;

    /**
     * The name is stored as given. There is no equals, so instances compare by identity.
     */
    public Delete(String name) {
        this.name = name;
    }
}
