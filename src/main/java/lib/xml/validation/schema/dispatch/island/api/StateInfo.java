package lib.xml.validation.schema.dispatch.island.api;

/** A named declaration one island exports to the others. */
public class StateInfo {
    public final String name;

    public StateInfo(String name) {
        this.name = name;
    }
}
