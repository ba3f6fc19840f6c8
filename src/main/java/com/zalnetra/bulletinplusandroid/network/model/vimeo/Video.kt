/*
 * Holds one video's details decoded by Gson from a JSON object, each property tied to a snake_case
 * key by SerializedName, with owner and thumbs decoding into their own model types. Every property
 * is a nullable var, so a key absent from the payload leaves null rather than failing the decode.
 */
package com.zalnetra.bulletinplusandroid.network.model.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The field: target puts both annotations on the Java backing fields that Gson reads. Because lang
 * is typed Any?, Gson fills it with whatever JSON arrives: a string, a Double for a number, or a
 * map for an object.
 */
data class Video(
        @field:Expose
        @field:SerializedName("lang")
        var lang: Any?,
        @field:Expose
        @field:SerializedName("allow_hd")
        var allowHd: Int?,
        @field:Expose
        @field:SerializedName("embed_code")
        var embedCode: String?,
        @field:Expose
        @field:SerializedName("default_to_hd")
        var defaultToHd: Int?,
        @field:Expose
        @field:SerializedName("title")
        var title: String?,
        @field:Expose
        @field:SerializedName("url")
        var url: String?,
        @field:Expose
        @field:SerializedName("privacy")
        var privacy: String?,
        @field:Expose
        @field:SerializedName("owner")
        var owner: Owner?,
        @field:Expose
        @field:SerializedName("share_url")
        var shareUrl: String?,
        @field:Expose
        @field:SerializedName("height")
        var height: Int?,
        @field:Expose
        @field:SerializedName("width")
        var width: Int?,
        @field:Expose
        @field:SerializedName("embed_permission")
        var embedPermission: String?,
        @field:Expose
        @field:SerializedName("thumbs")
        var thumbs: Thumbs?,
        @field:Expose
        @field:SerializedName("fps")
        var fps: Float?,
        @field:Expose
        @field:SerializedName("spatial")
        var spatial: Int?,
        @field:Expose
        @field:SerializedName("duration")
        var duration: Int?,
        @field:Expose
        @field:SerializedName("id")
        var id: Int?,
        @field:Expose
        @field:SerializedName("hd")
        var hd: Int?
)
