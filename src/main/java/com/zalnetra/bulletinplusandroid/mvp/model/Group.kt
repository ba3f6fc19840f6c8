/*
 * Gson model of a group: each field reads the JSON key above it and stays null when that key is
 * absent.
 */
package com.zalnetra.bulletinplusandroid.mvp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Group {
    @SerializedName("group_id")
    @Expose
    var groupId: String? = null
    @SerializedName("is_subscribed")
    @Expose
    var isSubscribed: Int? = null
    @SerializedName("group_name")
    @Expose
    var groupName: String? = null

}
