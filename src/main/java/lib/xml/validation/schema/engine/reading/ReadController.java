package lib.xml.validation.schema.engine.reading;

import java.util.ArrayList;
import java.util.List;

/** Collects the errors found while a grammar is read. */
public class ReadController {
    /**
     * Messages are kept in the order reported, and duplicates are kept.
     */
    public final List<String> errors = new ArrayList<>();

    public void error(String message) {
        errors.add(message);
    }

    public boolean hasErrors() {
        return !errors.isEmpty();
    }

    /** Records that reading failed without a more precise message. */
    public void reportError() {
        // A fixed message is added, so hasErrors() becomes true.
        error("grammar could not be resolved");
    }
}
