/*
 * Immutable settings pairing a carrier probe config with a feature flag, both with defaults. Its
 * toString prints both fields under its own label.
 */
package com.bytedance.ads.convert.uaid.client

import com.bytedance.ads.convert.carrier.CarrierProbeConfig

data class UaidSettings constructor(

  val uaidConfig: CarrierProbeConfig = CarrierProbeConfig(),

  val enableFeatureV2: Boolean = false
) {
  override fun toString(): String {
    return "ZaidConfig(uaidConfig=$uaidConfig, enableFeatureV2=$enableFeatureV2)"
  }
}
