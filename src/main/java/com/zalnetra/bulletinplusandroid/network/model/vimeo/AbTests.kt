/*
 * Gson model wrapping the metrics_v2 JSON object as a nullable MetricsV2.
 */
package com.zalnetra.bulletinplusandroid.network.model.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AbTests(

	@field:SerializedName("metrics_v2")
	@field:Expose
	var metricsV2: MetricsV2?
)
