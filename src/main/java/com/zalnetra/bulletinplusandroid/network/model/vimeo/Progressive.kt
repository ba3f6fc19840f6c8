/*
 * Holds one progressive video rendition as Gson reads it from JSON. Each property binds to the
 * JSON key named in its @SerializedName, and all are nullable, so an absent key leaves null.
 */
package com.zalnetra.bulletinplusandroid.network.model.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Progressive (

	@Expose @SerializedName("profile") var profile : Int?,
	@Expose @SerializedName("width") var width : Int?,
	@Expose @SerializedName("mime") var mime : String?,
	@Expose @SerializedName("fps") var fps : Int?,
	@Expose @SerializedName("url") var url : String?,
	@Expose @SerializedName("cdn") var cdn : String?,
	@Expose @SerializedName("quality") var quality : String?,
	@Expose @SerializedName("id") var id : Int?,
	@Expose @SerializedName("origin") var origin : String?,
	@Expose @SerializedName("height") var height : Int?
	)
