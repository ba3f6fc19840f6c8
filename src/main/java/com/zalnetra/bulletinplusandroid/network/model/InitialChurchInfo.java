/*
 * Holds the church fields that the JSON shares with ChurchConfiguration under the same keys,
 * without the button list.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitialChurchInfo {

    @SerializedName("timestamp")
    @Expose
    public Long timestamp;

    @SerializedName("church_id")
    @Expose
    public String churchId;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("top_bar_bg")
    @Expose
    public String topBarBg;
    @SerializedName("bottom_bar_bg")
    @Expose
    public String bottomBarBg;
    @SerializedName("splash_screen_url")
    @Expose
    public SplashScreenUrl splashScreenUrl;

}
