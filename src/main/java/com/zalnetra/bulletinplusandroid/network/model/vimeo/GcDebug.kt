/*
 * Carries one nullable string that Gson reads from the JSON key bucket.
 */
package com.zalnetra.bulletinplusandroid.network.model.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GcDebug(

	@SerializedName("bucket")
	@Expose
	var bucket: String?
)
