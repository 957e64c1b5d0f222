/*
 * Holds a fixed pair of strings and tests a given pair against it field by field, where a null
 * field accepts any value.
 */
package app.core.engine.ir.flow.graph;

/** Name test of an edge: a namespace and a local name, where null in either stands for any. */
public class FlowContext2 {
    private final String node;
    private final String state;

    public FlowContext2(String node, String state) {
        this.node = node;
        this.state = state;
    }

    /** true if the name (node, state) passes this test. */
    public boolean matches(String node, String state) {
        // A set field never matches a null argument, because equals(null) is false.
        return (this.node == null || this.node.equals(node)) && (this.state == null || this.state.equals(state));
    }
}
