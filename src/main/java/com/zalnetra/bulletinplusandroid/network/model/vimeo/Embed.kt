/*
 * Maps an "embed" JSON block onto Kotlin properties, keyed by the snake_case names given in each
 * SerializedName annotation, with the nested settings object parsed into Settings.
 */
package com.zalnetra.bulletinplusandroid.network.model.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so absent keys stay null. Cards, quality and email are typed Any,
 * so Gson fills them with whatever JSON shape arrives, such as a map, a list, a string or a
 * double.
 */
data class Embed(

    @Expose
    @SerializedName("autopause")
    var autopause: Int?,

    @Expose
    @SerializedName("settings")
    var settings: Settings?,

    @Expose
    @SerializedName("color")
    var color: String?,

    @Expose
    @SerializedName("on_site")
    var onSite: Int?,

    @Expose
    @SerializedName("dnt")
    var dnt: Int?,

    @Expose
    @SerializedName("outro")
    var outro: String?,

    @Expose
    @SerializedName("cards")
    var cards: Any?,

    @Expose
    @SerializedName("api")
    var api: Int?,

    @Expose
    @SerializedName("editor")
    var editor: Boolean?,

    @Expose
    @SerializedName("context")
    var context: String?,

    @Expose
    @SerializedName("time")
    var time: Int?,

    @Expose
    @SerializedName("player_id")
    var playerId: String?,

    @Expose
    @SerializedName("log_plays")
    var logPlays: Int?,

    @Expose
    @SerializedName("quality")
    var quality: Any?,

    @Expose
    @SerializedName("email")
    var email: Any?,

    @Expose
    @SerializedName("loop")
    var loop: Int?,

    @Expose
    @SerializedName("autoplay")
    var autoplay: Int?
)
