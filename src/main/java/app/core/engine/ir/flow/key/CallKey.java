package app.core.engine.ir.flow.key;

import java.util.Objects;

/** Value key of a (node, state) pair, for use in hash maps. */
public final class CallKey {
    public final String node;
    public final String state;

    public CallKey(String node, String state) {
        this.node = node;
        this.state = state;
    }

    @Override
    public boolean equals(Object o) {
        // The class is final, so this instanceof test keeps equals symmetric.
        if (!(o instanceof CallKey)) return false;
        CallKey k = (CallKey) o;
        // Either field may be null. Objects.equals and Objects.hash treat two nulls as equal.
        return Objects.equals(node, k.node) && Objects.equals(state, k.state);
    }

    @Override
    public int hashCode() {
        return Objects.hash(node, state);
    }
}
