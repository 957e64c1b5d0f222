/*
 * Builds the error handler for a reference pass by resolving the required "ref" option against the
 * flow context, with each resolved reference mapped to its own expression.
 */
package dataflow.analysis;

import toolkit.compiler.lang.engine.dataflow.analysis.AnalysisPass;
import toolkit.compiler.lang.engine.dataflow.graph.ErrorHandler2;
import toolkit.compiler.lang.engine.dataflow.graph.RefTarget;
import toolkit.compiler.lang.engine.dataflow.graph.nodes.RefInfo;

public class ReferenceAnalysisPass extends AnalysisPass {
  /**
   * @see AnalysisPass#createHandler()
   */
  @Override
  protected ErrorHandler2 createHandler() {
    FlowContext flowContext = (FlowContext) context;
    // Without a "ref" option, an Error is raised.
    if(!options.has("ref")) {
      throw new Error();
    }
    ErrorHandler2 result = flowContext.resolveRef(options, "ref", new FlowContext.RefFactory() {
      /**
       * @see FlowContext.RefFactory#create(RefInfo)
       */
      @Override
      public RefTarget create(RefInfo refInfo) {
        return refInfo.expr;
      }
    });
    // A null result from resolution becomes the empty handler.
    return result==null ? ErrorHandler2.EMPTY : result;
  }
}
