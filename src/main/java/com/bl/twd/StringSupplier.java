package com.bl.twd;

import java.util.function.Supplier;

/**
 * Supplies a fixed string, e.g. the android id handed to the conversion-tracking config.
 */
public class StringSupplier implements Supplier<String> {
    private final String value;

    public StringSupplier(String value) {
        this.value = value;
    }

    @Override
    public String get() {
        // Returns the value given at construction on every call, including null.
        return value;
    }
}
