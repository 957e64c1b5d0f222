package toolkit.compiler.lang.engine.dataflow.graph;

/** A node a named reference can point at. */
public abstract class RefTarget extends ErrorHandler2 {
}
