/*
 * Gson model of cookie settings; every field is nullable, so absent keys read as null.
 */
package com.zalnetra.bulletinplusandroid.network.model.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Cookie(

	@field:SerializedName("scaling")
	@field:Expose
	var scaling: Int?,

	@field:SerializedName("volume")
	@field:Expose
	var volume: Float?,

	@field:SerializedName("quality")
	@field:Expose
	var quality: Any?,

	@field:SerializedName("hd")
	@field:Expose
	var hd: Int?,

	@field:SerializedName("captions")
	@field:Expose
	var captions: Any?
)
