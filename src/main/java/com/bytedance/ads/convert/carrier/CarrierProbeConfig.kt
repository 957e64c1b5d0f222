/*
 * Mutable settings: an overall enabled flag, false by default, plus one replaceable ProbeConfig
 * per carrier.
 */
package com.bytedance.ads.convert.carrier

class CarrierProbeConfig(
    var enabled: Boolean = false,
    var chinaMobileConfig: ProbeConfig = ProbeConfig(false, 3300000L),
    var chinaTelecomConfig: ProbeConfig = ProbeConfig(false, 3300000L),
    var chinaUnicomConfig: ProbeConfig = ProbeConfig(false, 40000L)
)
