/*
 * Computes a value on the first get, with subclasses supplying compute, and returns the stored
 * value on later calls.
 */
package com.bytedance.ads.convert.core.reflect;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LazyValue<T> {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public volatile T value;

    public abstract T compute(Object... objects);

    public final T get(Object... objects) {
        // Double-checked under the instance lock, so concurrent first calls run compute only once
        // and the arguments of later calls are ignored. A null result still sets initialized,
        // which blocks recomputation. If compute throws, initialized stays false and the next call
        // retries.
        if (!initialized.get() && value == null) {
            synchronized (this) {
                if (!initialized.get() && value == null) {
                    value = compute(objects);
                    initialized.set(true);
                }
            }
        }
        return value;
    }
}
