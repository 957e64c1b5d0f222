package lib.xml.validation.schema.dispatch.island.api;

/** The schema of one namespace. */
public interface Island {
    /** A handler that validates an element of the namespace against the given declarations. */
    ContainerStateInterface createContainer(String namespaceUri, StateInfo[] stateInfos);
}
