/*
 * Holds thumbnail image URLs that Gson reads from a JSON object, one nullable string per key.
 */
package com.zalnetra.bulletinplusandroid.network.model.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Kotlin names can't begin with a digit, so the numeric JSON keys map to underscore-prefixed
 * properties.
 */
data class Thumbs (
  @SerializedName("1280")
  @Expose
  var _1280: String?,

  @SerializedName("960")
  @Expose
  var _960: String?,

  @SerializedName("640")
  @Expose
  var _640: String?,

  @SerializedName("base")
  @Expose
  var base: String?
)
