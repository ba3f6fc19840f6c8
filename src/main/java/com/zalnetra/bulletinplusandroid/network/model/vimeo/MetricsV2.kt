/*
 * Pairs a nested Data object with the boolean group; Gson reads both and leaves either null when
 * its key is missing.
 */
package com.zalnetra.bulletinplusandroid.network.model.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MetricsV2(

	@SerializedName("data")
	@Expose
	var data: Data?,

	@SerializedName("group")
	@Expose
	var group: Boolean?
)
