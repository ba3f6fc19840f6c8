/*
 * Maps a Vimeo JSON flags object through Gson, binding each property to its snake_case key with
 * @SerializedName.
 */
package com.zalnetra.bulletinplusandroid.network.model.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable Int or String, so a key missing from the JSON leaves its property
 * null.
 */
data class Flags(

	@SerializedName("dnt")
	@Expose
	var dnt: Int?,

	@SerializedName("preload_video")
	@Expose
	var preloadVideo: String?,

	@SerializedName("plays")
	@Expose
	var plays: Int?,

	@SerializedName("webp")
	@Expose
	var webp: Int?,

	@SerializedName("flash_hls")
	@Expose
	var flashHls: Int?,

	@SerializedName("android_inline")
	@Expose
	var androidInline: Int?,

	@SerializedName("log_to_es")
	@Expose
	var logToEs: Int?,

	@SerializedName("partials")
	@Expose
	var partials: Int?,

	@SerializedName("autohide_controls")
	@Expose
	var autohideControls: Int?
)
