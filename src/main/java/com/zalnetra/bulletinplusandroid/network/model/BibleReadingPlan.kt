/*
 * Gson model pairing a reading plan's HTML with a list of audio URLs, unlike BibleChapter's single
 * URL.
 */
package com.zalnetra.bulletinplusandroid.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BibleReadingPlan(

	@field:SerializedName("audio_url")
	@field:Expose
	var audioUrl: List<String>? = arrayListOf(),

	@field:SerializedName("html_data")
	@field:Expose
	var htmlData: String?
)
