/*
 * Maps a flat JSON object of nineteen integer-valued option keys onto a Gson-mapped data class,
 * renaming snake_case keys such as info_on_pause to camelCase properties.
 */
package com.zalnetra.bulletinplusandroid.network.model.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Settings(
    @Expose @SerializedName("fullscreen") var fullscreen: Int?,
    @Expose @SerializedName("byline") var byline: Int?,
    @Expose @SerializedName("like") var like: Int?,
    @Expose @SerializedName("playbar") var playbar: Int?,
    @Expose @SerializedName("title") var title: Int?,
    @Expose @SerializedName("color") var color: Int?,
    @Expose @SerializedName("branding") var branding: Int?,
    @Expose @SerializedName("share") var share: Int?,
    @Expose @SerializedName("scaling") var scaling: Int?,
    @Expose @SerializedName("logo") var logo: Int?,
    @Expose @SerializedName("spatial_compass") var spatialCompass: Int?,
    @Expose @SerializedName("collections") var collections: Int?,
    @Expose @SerializedName("info_on_pause") var infoOnPause: Int?,
    @Expose @SerializedName("watch_later") var watchLater: Int?,
    @Expose @SerializedName("portrait") var portrait: Int?,
    @Expose @SerializedName("embed") var embed: Int?,
    @Expose @SerializedName("badge") var badge: Int?,
    @Expose @SerializedName("spatial_label") var spatialLabel: Int?,
    @Expose @SerializedName("volume") var volume: Int?
)
