/*
 * Gson maps an owner JSON object into nullable strings for account_type, name, url, img and
 * img_2x, plus a nullable Int id.
 */
package com.zalnetra.bulletinplusandroid.network.model.vimeo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Owner(

	@SerializedName("account_type")
	@Expose
	var accountType: String?,

	@SerializedName("name")
	@Expose
	var name: String?,

	@SerializedName("img")
	@Expose
	var img: String?,

	@SerializedName("url")
	@Expose
	var url: String?,

	@SerializedName("img_2x")
	@Expose
	var img2x: String?,

	@SerializedName("id")
	@Expose
	var id: Int?
)
