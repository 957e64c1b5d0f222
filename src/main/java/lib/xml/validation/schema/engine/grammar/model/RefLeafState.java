package lib.xml.validation.schema.engine.grammar.model;

import lib.xml.validation.schema.dispatch.island.api.StateInfo;
import lib.xml.validation.schema.engine.expression.ErrorHandler2;
import lib.xml.validation.schema.engine.expression.FlowEdge;

/**
 * An element of another namespace, declared there as stateInfo; its content is validated by
 * that namespace's island.
 */
public class RefLeafState extends FlowEdge {
    public final StateInfo stateInfo;

    public RefLeafState(String namespaceUri, StateInfo stateInfo) {
        // Any local name in namespaceUri matches, the content is EMPTY and all attributes pass.
        // That island checks the rest.
        super(namespaceUri, null, ErrorHandler2.EMPTY, true);
        this.stateInfo = stateInfo;
    }
}
