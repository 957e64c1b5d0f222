package app.net.lib.client.api.model;

/** Describes a decoder, by name. */
public class DecoderSpec {
    public final String name;

    /**
     * The name is stored as given. There is no equals, so instances compare by identity.
     */
    public DecoderSpec(String name) {
        this.name = name;
    }
}
