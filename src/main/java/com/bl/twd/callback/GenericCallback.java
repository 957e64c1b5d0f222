/*
 * Typed success-or-error callback; both methods default to no-ops, so either may be omitted.
 */
package com.bl.twd.callback;

public interface GenericCallback<T> {

    default void onSuccess(T data) {
    }

    default void onError(String error) {
    }
}
