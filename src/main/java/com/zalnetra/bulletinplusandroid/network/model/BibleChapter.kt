/*
 * Gson model for one chapter, mapping the audio_url and html_data JSON keys to nullable strings.
 */
package com.zalnetra.bulletinplusandroid.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BibleChapter(

	@field:SerializedName("audio_url")
	@field:Expose
	var audioUrl: String?,

	@field:SerializedName("html_data")
	@field:Expose
	var htmlData: String?
)
