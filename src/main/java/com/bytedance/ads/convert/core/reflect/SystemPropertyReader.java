/*
 * Reads Android system properties. It first calls SystemProperties.get directly, and if that
 * throws, it reflectively invokes get on an instance created from the class name. That instance is
 * created lazily and shared by every reader through a static volatile field.
 */
package com.bytedance.ads.convert.core.reflect;

import android.os.SystemProperties;

import java.lang.reflect.Method;

public class SystemPropertyReader {
    public volatile static Object cachedService;

    public SystemPropertyReader() {
    }

    /**
     * Double-checked locking on the class object. If instantiation fails, the error is printed,
     * null is returned, and the next call tries again.
     */
    public final Object getSystemPropertiesService() {
        if (cachedService == null) {
            synchronized (SystemPropertyReader.class) {
                if (cachedService == null) {
                    try {
                        cachedService = Class.forName("android.os.SystemProperties").newInstance();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return cachedService;
    }

    public String getProperty(final String key) {
        try {
            // Any throwable here, including the hidden API being unavailable at runtime, is
            // printed, and the reflective path is tried instead.
            return SystemProperties.get(key);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        // Fall back to reflection when the hidden API cannot be called directly
        String property = "";
        try {
            Object systemPropertiesService = getSystemPropertiesService();
            Method method = systemPropertiesService.getClass().getMethod("get", String.class);
            property = (String) method.invoke(systemPropertiesService, key);
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (final Throwable ignore) {
        }
        return property;
    }
}
