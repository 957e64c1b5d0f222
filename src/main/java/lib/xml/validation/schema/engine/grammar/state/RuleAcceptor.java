package lib.xml.validation.schema.engine.grammar.state;

import java.util.ArrayList;
import java.util.List;

import app.xml.schema.validation.SchemaResolver;
import flow.analysis.state.CompositeNode;
import flow.analysis.state.ElementStateFactory;
import flow.engine.core.model.graph.nodes.FlowNode;
import lib.xml.validation.schema.dispatch.island.api.StateInfo;
import lib.xml.validation.schema.engine.expression.ErrorHandler2;

/**
 * Resolver of an element another island asked this one to check against several declarations
 * (stateInfos, with their contents): the element is valid if any of them is satisfied.
 */
public class RuleAcceptor extends CompositeNode {
    private final StateInfo[] stateInfos;

    public RuleAcceptor(ElementStateFactory factory, StateInfo[] stateInfos, FlowNode[] contents) {
        // The contents array is cloned, so later writes to the caller's array do not reach this
        // acceptor.
        super(factory, choiceOf(factory, contents), contents.clone(), false);
        this.stateInfos = stateInfos;
    }

    private static FlowNode choiceOf(ElementStateFactory factory, FlowNode[] contents) {
        FlowNode result = ErrorHandler2.NOTHING;
        // This folds all contents into one choice, starting from NOTHING. With no contents, the
        // result is NOTHING itself.
        for (FlowNode content : contents) result = factory.lattice.choice(result, content);
        return result;
    }

    /** The declarations whose content is complete at this point. */
    public StateInfo[] getSatisfiedStateInfos() {
        List<StateInfo> result = new ArrayList<>();
        for (int i = 0; i < stateInfos.length; i++)
            if (childNodes[i].isActive()) result.add(stateInfos[i]);
        return result.toArray(new StateInfo[0]);
    }

    @Override
    public SchemaResolver getBaseResolver() {
        // This builds a new acceptor over the current child nodes. The constructor clones that
        // array, so the copy and this one do not share it.
        return new RuleAcceptor(factory, stateInfos, childNodes);
    }
}
