/*
 * Gson model mapping the player and js JSON keys to nullable strings, kept as received.
 */
package com.zalnetra.bulletinplusandroid.network.model.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Build(

	@field:SerializedName("player")
	@field:Expose
	var player: String?,

	@field:SerializedName("js")
	@field:Expose
	var js: String?
)
