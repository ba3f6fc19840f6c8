/*
 * Holds numeric user fields that Gson reads from a JSON object.
 */
package com.zalnetra.bulletinplusandroid.network.model.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each value is a nullable Int, so the JSON must carry numbers for these keys, including flag-like
 * ones such as logged_in. A missing key leaves null.
 */
data class User (
  @SerializedName("liked")
  @Expose
  var liked: Int?,

  @SerializedName("account_type")
  @Expose
  var accountType: String?,

  @SerializedName("progress")
  @Expose
  var progress: Int?,

  @SerializedName("owner")
  @Expose
  var owner: Int?,

  @SerializedName("watch_later")
  @Expose
  var watchLater: Int?,

  @SerializedName("logged_in")
  @Expose
  var loggedIn: Int?,

  @SerializedName("id")
  @Expose
  var id: Int?,

  @SerializedName("mod")
  @Expose
  var mod: Int?
)
