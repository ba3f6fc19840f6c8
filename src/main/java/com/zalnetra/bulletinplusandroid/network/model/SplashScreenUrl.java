/*
 * Holds the two splash screen urls found under the JSON keys iphone and ipad.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SplashScreenUrl {

    @SerializedName("iphone")
    @Expose
    public String iphone;

    @SerializedName("ipad")
    @Expose
    public String ipad;

}
