/*
 * Computes lattice values for a flow graph by a worklist traversal. run lets the error handler
 * accept this visitor, then pops edges off a stack and visits their expressions. visitEdge queues
 * each edge at most once, and visitNode processes each node at most once. For assignment and
 * branch nodes, the values of value nodes reached inside the node's expression are gathered into a
 * fresh scopeValues set and merged into that node's value. Branch nodes also visit their target,
 * join in the target's value when their state is 2, and write their value, transferred to the root
 * scope, into their assignment's expression.
 */
package dataflow.analysis;

import java.util.HashSet;
import java.util.Set;
import java.util.Stack;

import toolkit.compiler.lang.engine.dataflow.graph.ErrorHandler2;
import toolkit.compiler.lang.engine.dataflow.graph.FlowNode;
import toolkit.compiler.lang.engine.dataflow.graph.FlowContext2;
import toolkit.compiler.lang.engine.dataflow.graph.CallNode;
import toolkit.compiler.lang.engine.dataflow.graph.ScopeNode;
import toolkit.compiler.lang.engine.dataflow.graph.FlowEdge;
import toolkit.compiler.lang.engine.dataflow.graph.VariableNode;
import toolkit.compiler.lang.engine.dataflow.graph.visit.FlowVisitor;
import toolkit.compiler.lang.engine.dataflow.graph.nodes.LatticeValue;
import toolkit.compiler.lang.engine.dataflow.graph.nodes.AssignNode;
import toolkit.compiler.lang.engine.dataflow.graph.nodes.BranchNode;
import toolkit.compiler.lang.engine.dataflow.graph.nodes.ValueNode;

public class LatticeFlowAnalysis extends FlowVisitor {
  private final FlowContext flowContext;
  private final Set visited;
  private final Stack worklist;
  private Set scopeValues;

  /**
   * Merges the collected expressions left to right in the set's iteration order, then merges
   * init's expression in front. The scope is taken from init, or from the first collected value
   * when init is null. An empty set returns init unchanged, which may be null.
   */
  private LatticeValue meetValues(LatticeValue init, Set values) {
    LatticeValue[] itemArray = (LatticeValue[]) values.toArray(new LatticeValue[values.size()]);
    if(itemArray.length==0) {
      return init;
    }
    FlowContext2 expr = itemArray[0].getExpr();
    for(int i=1;i<itemArray.length;i++) {
      expr = FlowContext2.merge(expr, itemArray[i].getExpr());
    }
    if(init!=null) {
      expr = FlowContext2.merge(init.getExpr(), expr);
      return new LatticeValue(expr, init.getScope());
    } else {
      return new LatticeValue(expr, itemArray[0].getScope());
    }
  }

  /**
   * Builds a fresh analysis over the graph and runs it from the given handler.
   */
  public static void analyze(FlowContext flowGraph, ErrorHandler2 errorHandler) {
    LatticeFlowAnalysis binding = new LatticeFlowAnalysis(flowGraph);
    binding.run(errorHandler);
  }

  /**
   * Refines the branch body with the scope references of the target's body
   * whose variables the branch body does not define.
   */
  private final class Unbind extends FlowVisitor {
    private final BranchNode branch;
    private final Set finalDefs;
    /**
     * True while inside a call; scope references there refine the branch body with the lattice's
     * current value instead of the scope node itself.
     */
    private boolean inCall;

    Unbind(BranchNode branch, Set finalDefs) {
      this.branch = branch;
      this.finalDefs = finalDefs;
    }
    /**
     * @see FlowVisitor#visitScope(ScopeNode)
     */
    @Override
    public void visitScope(ScopeNode scopeNode) {
      ErrorHandler2 scopeExpr = scopeNode;
      FlowContext2 expr = scopeNode.expr;
      // Every scope reference must wrap a variable node; any other expression raises an Error.
      if(!(expr instanceof VariableNode))
        throw new Error();
      VariableNode var = (VariableNode) expr;
      // Only variables that the branch body does not define refine it.
      if(!finalDefs.contains(var.getVar())) {
        branch.body.expr = flowContext.lattice.refine(branch.body.expr,
            inCall ? flowContext.lattice.currentValue(scopeNode) : scopeExpr);
      }
    }
    /**
     * @see FlowVisitor#visitCall(CallNode)
     */
    @Override
    public void visitCall(CallNode callNode) {
      // Restoring the saved flag, rather than clearing it, keeps inCall set after leaving a call
      // nested inside another call.
      boolean wasInCall = inCall;
      inCall = true;
      super.visitCall(callNode);
      inCall = wasInCall;
    }

    /**
     * @see FlowVisitor#visitEdge(FlowEdge)
     */
    @Override
    public void visitEdge(FlowEdge edge) {
    }
  }

  protected LatticeFlowAnalysis(FlowContext flowContext) {
    this.visited = new HashSet();
    this.worklist = new Stack();
    // A null scopeValues means no enclosing assignment or branch, so visited value nodes are not
    // collected.
    this.scopeValues = null;
    this.flowContext = flowContext;
  }

  /**
   * Null acts as the identity: join(null, v) and join(v, null) both return v. Otherwise the
   * expressions are unioned and val1's scope is kept.
   */
  private LatticeValue joinValues(LatticeValue val1, LatticeValue val2) {
    if(val2!=null) {
      if(val1==null) {
        return val2;
      }
      FlowContext2 expr = FlowContext2.union(val1.getExpr(), val2.getExpr());
      return new LatticeValue(expr, val1.getScope());
    }
    return val1;
  }

  private void propagateBranch(BranchNode branch) {
    // Only branches in state 1 propagate, and only when their target exists and is not the graph
    // entry.
    if(branch.state!=1) {
      return;
    }
    BranchNode target = branch.target;
    if(target==null) {
      return;
    }
    if(target==flowContext.entry) {
      return;
    }
    // collect the variables defined in the branch body
    final Set defs = new HashSet();
    // Collects the variable of every scope reference in the branch body; edges are ignored, so the
    // walk stays inside the body.
    branch.body.accept(new FlowVisitor() {
      /**
       * @see FlowVisitor#visitScope(ScopeNode)
       */
      @Override
      public void visitScope(ScopeNode scopeNode) {
        FlowContext2 expr = scopeNode.expr;
        if(!(expr instanceof VariableNode))
          throw new Error(scopeNode.expr.toString());
        defs.add(((VariableNode) expr).getVar());
      }

      /**
       * @see FlowVisitor#visitEdge(FlowEdge)
       */
      @Override
      public void visitEdge(FlowEdge e) {
      }
    });
    final Set finalDefs = defs;
    // Walks the target's body and refines this branch's body with references to variables that the
    // branch body does not define.
    branch.target.body.accept(new Unbind(branch, finalDefs));
  }

  private void run(ErrorHandler2 errorHandler) {
    // The handler seeds the worklist through this visitor, and visiting an edge's expression may
    // queue more edges; the stack gives last-in, first-out order.
    errorHandler.accept(this);
    while(!worklist.isEmpty()) {
      FlowEdge edge = (FlowEdge) worklist.pop();
      edge.expr.accept(this);
    }
  }

  @Override
  public void visitEdge(FlowEdge edge) {
    // Each edge is queued at most once, which bounds the loop in run.
    if(!visited.add(edge)) {
      return;
    }
    worklist.add(edge);
  }

  @Override
  public void visitNode(FlowNode node) {
    if(visited.add(node)) {
      if(node instanceof AssignNode) {
        AssignNode assign = (AssignNode) node;
        // A fresh set collects only the values reached inside this node's expression; the
        // enclosing set is restored afterwards.
        Set outerScope = scopeValues;
        scopeValues = new HashSet();
        node.expr.accept(this);
        assign.value = meetValues(assign.value, scopeValues);
        scopeValues = outerScope;
      }
      else if(node instanceof BranchNode) {
        BranchNode branch = (BranchNode) node;
        Set outerScope = scopeValues;
        scopeValues = new HashSet();
        node.expr.accept(this);
        branch.value = meetValues(branch.value, scopeValues);
        FlowNode exit = branch.target;
        if(exit!=null) {
          // The target is visited before the state-2 join, so the join can use the target's value.
          exit.accept(this);
          if(branch.state==2) {
            branch.value = joinValues(branch.value, branch.target.value);
          }
          propagateBranch(branch);
        }
        LatticeValue value = branch.value;
        if(value!=null) {
          // With no value, the assignment's expression is left unchanged.
          branch.assign.expr = value.transfer(flowContext.rootScope);
        }
        scopeValues = outerScope;
      }
      else {
        super.visitNode(node);
      }
    }
    // This step runs on every visit, so a node that was already processed still adds its value to
    // the current enclosing set.
    if(scopeValues==null) {
      return;
    }
    if(node instanceof ValueNode) {
      LatticeValue value = ((ValueNode) node).getValue();
      if(value!=null) {
        scopeValues.add(value);
      }
    }
    return;
  }
}
