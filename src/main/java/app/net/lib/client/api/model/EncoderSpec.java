package app.net.lib.client.api.model;

/** Describes an encoder, by name. */
public class EncoderSpec {
    public final String name;

    /**
     * The name is stored as given. There is no equals, so instances compare by identity.
     */
    public EncoderSpec(String name) {
        this.name = name;
    }
}
