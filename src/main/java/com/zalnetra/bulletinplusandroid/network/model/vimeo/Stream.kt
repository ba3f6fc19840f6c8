/*
 * Maps a JSON object with integer profile, id and fps and a string quality into nullable
 * Gson-mapped properties.
 */
package com.zalnetra.bulletinplusandroid.network.model.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Stream(
    @Expose @SerializedName("profile") var profile: Int?,
    @Expose @SerializedName("quality") var quality: String?,
    @Expose @SerializedName("id") var id: Int?,
    @Expose @SerializedName("fps") var fps: Int?
)
