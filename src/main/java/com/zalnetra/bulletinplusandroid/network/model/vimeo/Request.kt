/*
 * Models the request object of a Vimeo JSON response as Gson reads it. Nested objects such as
 * files, sentry, cookie and urls bind to their own model classes, and every property is nullable.
 */
package com.zalnetra.bulletinplusandroid.network.model.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * referrer is typed Any?, so Gson fills it with whatever JSON value appears, such as a string, map
 * or list. timestamp and expires are Int?, so a number beyond Int range fails the parse.
 */
data class Request (

	@Expose @SerializedName("files") var files : Files?,
	@Expose @SerializedName("lang") var lang : String?,
	@Expose @SerializedName("ga_account") var gaAccount : String?,
	@Expose @SerializedName("sentry") var sentry : Sentry?,
	@Expose @SerializedName("ab_tests") var abTests : AbTests?,
	@Expose @SerializedName("referrer") var referrer : Any?,
	@Expose @SerializedName("cookie_domain") var cookieDomain : String?,
	@Expose @SerializedName("timestamp") var timestamp : Int?,
	@Expose @SerializedName("gc_debug") var gcDebug : GcDebug?,
	@Expose @SerializedName("expires") var expires : Int?,
	@Expose @SerializedName("currency") var currency : String?,
	@Expose @SerializedName("session") var session : String?,
	@Expose @SerializedName("cookie") var cookie : Cookie?,
	@Expose @SerializedName("build") var build : Build?,
	@Expose @SerializedName("urls") var urls : Urls?,
	@Expose @SerializedName("signature") var signature : String?,
	@Expose @SerializedName("flags") var flags : Flags?,
	@Expose @SerializedName("country") var country : String?
)
