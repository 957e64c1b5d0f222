/*
 * Success carries a file string; both failure overloads default to no-ops, so only onSuccess must
 * be implemented.
 */
package com.fenvero.common.callback;

public interface ResultCallback {

        /**
         * @param file String
         */
        void onSuccess(String file);

        /**
         * @param msg String
         */
        default void onFailed(String msg) {
        }

        default void onFailed(String code, String msg) {
        }
    }
