/*
 * Holds a church's id, names, recent url and custom app icon from JSON. It has a copy constructor
 * and a short text form for logs.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShortChurchInfo {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("shortname")
    @Expose
    public String shortname;
    @SerializedName("recentURL")
    @Expose
    public String recentURL;
    @SerializedName("custom_app_icon")
    @Expose
    public String customAppIcon;

    /**
     * Copies all five fields into a new instance. The strings are shared, which is harmless
     * because Java strings cannot change.
     */
    public ShortChurchInfo(ShortChurchInfo churchInfo) {
        this.id = churchInfo.id;
        this.name = churchInfo.name;
        this.shortname = churchInfo.shortname;
        this.recentURL = churchInfo.recentURL;
        this.customAppIcon = churchInfo.customAppIcon;
    }

    @Override
    public String toString() {
        // Only id, name and shortname are printed; recentURL and customAppIcon are left out.
        return "ShortChurchInfo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", shortname='" + shortname + '\'' +
                '}';
    }
}
