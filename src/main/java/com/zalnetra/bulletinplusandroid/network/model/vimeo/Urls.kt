/*
 * Holds a flat set of URL strings that Gson reads from one JSON object, one property per key.
 * Every field is nullable, so a key missing from the response leaves its property null instead of
 * failing.
 */
package com.zalnetra.bulletinplusandroid.network.model.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Urls (
  @SerializedName("zeroclip_swf")
  @Expose
  var zeroclipSwf: String?,

  @SerializedName("fresnel")
  @Expose
  var fresnel: String?,

  @SerializedName("js")
  @Expose
  var js: String?,

  @SerializedName("proxy")
  @Expose
  var proxy: String?,

  @SerializedName("flideo")
  @Expose
  var flideo: String?,

  @SerializedName("moog")
  @Expose
  var moog: String?,

  @SerializedName("three_js")
  @Expose
  var threeJs: String?,

  @SerializedName("chromeless_css")
  @Expose
  var chromelessCss: String?,

  @SerializedName("vuid_js")
  @Expose
  var vuidJs: String?,

  @SerializedName("chromeless_js")
  @Expose
  var chromelessJs: String?,

  @SerializedName("moog_js")
  @Expose
  var moogJs: String?,

  @SerializedName("zeroclip_js")
  @Expose
  var zeroclipJs: String?,

  @SerializedName("css")
  @Expose
  var css: String?
)
