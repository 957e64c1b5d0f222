package com.bytedance.ads.convert.carrier

/**
 * One carrier's probe: whether it runs, and how long (ms) its result stays valid.
 */
data class ProbeConfig(var enabled: Boolean, var validMillis: Long)
