/*
 * Groups the parsed media sources: the dash and hls descriptions, each nullable, plus a mutable
 * list of progressive entries.
 */
package com.zalnetra.bulletinplusandroid.network.model.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Files(

    @field:Expose
    @field:SerializedName("dash")
    var dash: Dash?,

    @field:Expose
    @field:SerializedName("hls")
    var hls: Hls?,

    @field:Expose
    @field:SerializedName("progressive")
    var progressive: MutableList<Progressive> = arrayListOf()

)
