package toolkit.compiler.lang.engine.dataflow.analysis;

import toolkit.compiler.lang.engine.dataflow.graph.ErrorHandler2;

/** One pass over a graph: it starts from the handler createHandler() gives for its context and options. */
public abstract class AnalysisPass {
    protected Object context;
    protected PassOptions options;

    /**
     * Both fields are set before createHandler() runs, so subclasses may read them there. The
     * method is final, so this order holds.
     */
    public final ErrorHandler2 init(Object context, PassOptions options) {
        this.context = context;
        this.options = options;
        return createHandler();
    }

    protected abstract ErrorHandler2 createHandler();
}
