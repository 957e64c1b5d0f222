package app.core.engine.ir.flow.util.config;

/** Global switches of the flow analyses. */
public final class Flags {
    /** When set, StateVisitor nulls its whole edge buffer before each run. */
    public static boolean clearBuffers = false;

    /**
     * Not instantiable; it only holds static switches.
     */
    private Flags() {
    }
}
