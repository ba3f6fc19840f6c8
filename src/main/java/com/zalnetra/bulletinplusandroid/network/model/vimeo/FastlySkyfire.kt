/*
 * Holds one CDN entry from parsed JSON: a url and its origin, both optional strings.
 */
package com.zalnetra.bulletinplusandroid.network.model.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FastlySkyfire(

    @field:Expose
    @field:SerializedName("url")
    var url: String?,

    @field:Expose
    @field:SerializedName("origin")
    var origin: String?
)
