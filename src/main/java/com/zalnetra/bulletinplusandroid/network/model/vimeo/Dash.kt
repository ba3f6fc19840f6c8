/*
 * Holds the "dash" block of parsed JSON, where streams, the cdns choices and default_cdn sit side
 * by side. Every field is nullable, so any missing key parses to null.
 */
package com.zalnetra.bulletinplusandroid.network.model.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Dash(

    @field:Expose
    @field:SerializedName("separate_av")
    var separateAv: Boolean?,

    @field:Expose
    @field:SerializedName("streams")
    var streams: List<Stream>?,

    @field:Expose
    @field:SerializedName("cdns")
    var cdns: Cdns?,

    @field:Expose
    @field:SerializedName("default_cdn")
    var defaultCdn: String?
)
