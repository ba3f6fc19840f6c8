/*
 * Holds one sub-tab of a button: its ids, title, background and the buttons it contains. It is
 * read from JSON by Gson and passed between components as a Parcelable. Because tabContent holds
 * Buttons, and a Button can hold Tabs, parceling one tab recurses through the whole subtree.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Tab implements Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them; a change to one method must be mirrored
     * in the other.
     */
    protected Tab(Parcel in) {
        subtabId = in.readString();
        parentTabId = in.readString();
        tabBackgroundColor = in.readString();
        tabBackgroundImage = in.readString();
        tabTitle = in.readString();
        // Each contained button is rebuilt by Button.CREATOR, which in turn reads that button's
        // own tabs through Tab.CREATOR.
        tabContent = in.createTypedArrayList(Button.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subtabId);
        dest.writeString(parentTabId);
        dest.writeString(tabBackgroundColor);
        dest.writeString(tabBackgroundImage);
        dest.writeString(tabTitle);
        // Written last so that it matches the read order of the constructor; a null list is
        // written so that it reads back as null.
        dest.writeTypedList(tabContent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Tab> CREATOR = new Creator<Tab>() {
        @Override
        public Tab createFromParcel(Parcel in) {
            return new Tab(in);
        }

        @Override
        public Tab[] newArray(int size) {
            return new Tab[size];
        }
    };

    @SerializedName("subtab_id")
    @Expose
    public String subtabId;
    @SerializedName("parent_tab_id")
    @Expose
    public String parentTabId;
    @SerializedName("tab_background_color")
    @Expose
    public String tabBackgroundColor;
    @SerializedName("tab_background_image")
    @Expose
    public String tabBackgroundImage;
    @SerializedName("tab_title")
    @Expose
    public String tabTitle;
    /**
     * Null when the JSON has no tab_content key, so callers should check it before iterating.
     */
    @SerializedName("tab_content")
    @Expose
    public List<Button> tabContent = null;

}
