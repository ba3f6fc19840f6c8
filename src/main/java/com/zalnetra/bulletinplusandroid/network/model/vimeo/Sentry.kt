/*
 * Maps a JSON object with url, enabled, debug_enabled and debug_intent keys into nullable Kotlin
 * properties through Gson annotations.
 */
package com.zalnetra.bulletinplusandroid.network.model.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Sentry(
    @Expose @SerializedName("url") var url: String?,
    @Expose @SerializedName("enabled") var enabled: Boolean?,
    @Expose @SerializedName("debug_enabled") var debugEnabled: Boolean?,
    @Expose @SerializedName("debug_intent") var debugIntent: Int?
)
