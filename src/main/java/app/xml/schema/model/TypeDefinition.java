package app.xml.schema.model;

/** The declared type of an attribute, by name. */
public class TypeDefinition {
    public final String name;

    /**
     * There is no equals, so two definitions of one name differ as objects.
     */
    public TypeDefinition(String name) {
        this.name = name;
    }
}
