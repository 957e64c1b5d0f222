package toolkit.compiler.lang.engine.dataflow.graph;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/** A lattice element: the set of facts (by name) known to hold. */
public class FlowContext2 {
    private final Set<String> facts;

    public FlowContext2(Collection<String> facts) {
        // The facts are copied into a sorted set, so toString lists them in order and later
        // changes to the passed collection do not show. A null fact throws here.
        this.facts = Collections.unmodifiableSet(new TreeSet<>(facts));
    }

    public Set<String> getFacts() {
        return facts;
    }

    /** Meet: the facts that hold in both. */
    public static FlowContext2 merge(FlowContext2 a, FlowContext2 b) {
        // For example, {a,b} merged with {b,c} gives {b}, and their union gives {a,b,c}.
        Set<String> s = new TreeSet<>(a.facts);
        s.retainAll(b.facts);
        return new FlowContext2(s);
    }

    /** Join: the facts that hold in either. */
    public static FlowContext2 union(FlowContext2 a, FlowContext2 b) {
        Set<String> s = new TreeSet<>(a.facts);
        s.addAll(b.facts);
        return new FlowContext2(s);
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by facts only, so a VariableNode equals a plain FlowContext2 holding the
        // same single fact.
        return o instanceof FlowContext2 && ((FlowContext2) o).facts.equals(facts);
    }

    @Override
    public int hashCode() {
        return facts.hashCode();
    }

    @Override
    public String toString() {
        return facts.toString();
    }
}
