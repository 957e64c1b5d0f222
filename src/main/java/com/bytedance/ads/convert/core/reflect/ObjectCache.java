/*
 * Holds process-wide shared objects: a single SystemPropertyReader and a thread-safe map from
 * string keys to objects.
 */
package com.bytedance.ads.convert.core.reflect;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ObjectCache {

    public final static SystemPropertyReader systemPropertyReader = new SystemPropertyReader();

    public final static Map<String, Object> cache = new ConcurrentHashMap<>();
}
