/*
 * Models the top-level player configuration JSON that Gson decodes, parsing the video, request,
 * build, embed and user sections each into its own nested type.
 */
package com.zalnetra.bulletinplusandroid.network.model.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Expose only has an effect when the Gson instance excludes fields that lack it. Since every
 * property is nullable, callers must null-check each section, such as video, before reading it.
 */
data class VimeoConfiguration(
        @field:Expose
        @field:SerializedName("cdn_url")
        var cdnUrl: String?,
        @field:Expose
        @field:SerializedName("view")
        var view: Int?,
        @field:Expose
        @field:SerializedName("request")
        var request: Request?,
        @field:Expose
        @field:SerializedName("player_url")
        var playerUrl: String?,
        @field:Expose
        @field:SerializedName("video")
        var video: Video?,
        @field:Expose
        @field:SerializedName("build")
        var build: Build?,
        @field:Expose
        @field:SerializedName("embed")
        var embed: Embed?,
        @field:Expose
        @field:SerializedName("vimeo_url")
        var vimeoUrl: String?,
        @field:Expose
        @field:SerializedName("user")
        var user: User?
)
