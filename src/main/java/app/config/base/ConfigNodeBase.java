package app.config.base;

import java.util.HashMap;

/** A node of a configuration that writes its options as flat key/value pairs. */
public abstract class ConfigNodeBase {
    /** Writes this node's options into map, each key prefixed with parent. */
    public abstract void fillMap(HashMap<String, String> map, String parent);

    /** Puts value under key; a null value is left out. */
    protected <V> void putValue(HashMap<String, String> map, String key, V value) {
        if (value != null) {
            // Each value is stored as its String.valueOf text, and an existing key is overwritten.
            map.put(key, String.valueOf(value));
        }
    }
}
