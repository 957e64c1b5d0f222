/*
 * Checked exception that carries only a message string.
 */
package com.bytedance.ads.convert.core.model;

public class ConfigException extends Exception {

    public ConfigException(String message) {
        super(message);
    }
}
