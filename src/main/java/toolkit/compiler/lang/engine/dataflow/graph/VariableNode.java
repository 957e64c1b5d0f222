package toolkit.compiler.lang.engine.dataflow.graph;

import java.util.Collections;

/** The lattice element of one variable: the single fact named by it. */
public class VariableNode extends FlowContext2 {
    private final String var;

    public VariableNode(String var) {
        // The fact set is just {var}. For example, new VariableNode("x") has facts [x].
        super(Collections.singleton(var));
        this.var = var;
    }

    public String getVar() {
        return var;
    }
}
