package lib.xml.validation.schema.engine.reading;

import lib.xml.validation.schema.engine.tags.FlowKey;

/** A state whose child tags get states of their own. */
public abstract class StateFactory extends State {
    /** The state of a child tag, or null when the tag is not allowed here. */
    protected abstract State createChildState(FlowKey flowKey);

    /** Called when this state's tag ends. */
    protected void finish() {
    }

    public final State startChild(FlowKey flowKey) {
        State state = createChildState(flowKey);
        if (state != null) {
            // The child shares its parent's reader, so its errors land in the same controller.
            state.init(reader);
        } else {
            // Null is still returned after the error is recorded, so callers must handle a null
            // state.
            reader.controller.error("unexpected tag " + flowKey.qName);
        }
        return state;
    }

    /**
     * This only delegates to finish(). It is final, so subclasses change finish() instead.
     */
    public final void end() {
        finish();
    }
}
