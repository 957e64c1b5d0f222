/*
 * Empty interface that declares no methods.
 */
package com.bytedance.ads.convert.core.reflect;

public interface Marker {
}
