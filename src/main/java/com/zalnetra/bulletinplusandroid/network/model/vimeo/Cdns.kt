/*
 * Groups the two CDN entries by JSON key, each parsed into its own nullable object and left null
 * when absent.
 */
package com.zalnetra.bulletinplusandroid.network.model.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Cdns(

	@field:SerializedName("akfire_interconnect_quic")
	@field:Expose
	var akfireInterconnectQuic: AkfireInterconnectQuic?,

	@field:SerializedName("fastly_skyfire")
	@field:Expose
	var fastlySkyfire: FastlySkyfire?
)
