/*
 * Gson model for one CDN entry, mapping its url and origin JSON keys to nullable strings.
 */
package com.zalnetra.bulletinplusandroid.network.model.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AkfireInterconnectQuic(

	@field:SerializedName("url")
	@field:Expose
	var url: String?,

	@field:SerializedName("origin")
	@field:Expose
	var origin: String?
)
