package app.net.lib.client.api.model;

/** What a connector is made for, by name. */
public class Component {
    public final String name;

    /**
     * The name is stored as given. There is no equals, so instances compare by identity.
     */
    public Component(String name) {
        this.name = name;
    }
}
