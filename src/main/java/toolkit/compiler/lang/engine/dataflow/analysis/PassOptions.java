package toolkit.compiler.lang.engine.dataflow.analysis;

import java.util.HashMap;
import java.util.Map;

/** Named string options of an analysis pass. */
public class PassOptions {
    private final Map<String, String> values = new HashMap<>();

    /**
     * This returns this for chaining. Setting a name again replaces its value.
     */
    public PassOptions set(String name, String value) {
        values.put(name, value);
        return this;
    }

    public boolean has(String name) {
        return values.containsKey(name);
    }

    /**
     * The result is null both for an unset name and for a name set to null. Use has() to tell them
     * apart.
     */
    public String get(String name) {
        return values.get(name);
    }
}
