/*
 * Maps a JSON object holding the separate_av flag, the default_cdn string and a nested Cdns
 * object, which Gson fills recursively.
 */
package com.zalnetra.bulletinplusandroid.network.model.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Hls(

	@SerializedName("separate_av")
	@Expose
	var separateAv: Boolean?,

	@SerializedName("default_cdn")
	@Expose
	var defaultCdn: String?,

	@SerializedName("cdns")
	@Expose
	var cdns: Cdns?
)
