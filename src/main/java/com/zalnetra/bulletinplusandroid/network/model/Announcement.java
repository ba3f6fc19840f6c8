/*
 * Holds one announcement read from JSON by Gson, where each field takes the value of the key named
 * in its annotation, and carries it between Android components as a Parcelable. The parcel
 * constructor and writeToParcel handle the same fields in the same order, so the two must change
 * together.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Announcement implements Parcelable {

    /**
     * Gson builds announcements with this constructor, so the field initializers run.
     */
    public Announcement() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel has no field
     * names; a field added or moved in only one of the two methods shifts every later value.
     */
    protected Announcement(Parcel in) {
        announcementId = in.readString();
        ministryName = in.readString();
        ministryId = in.readString();
        date = in.readString();
        name = in.readString();
        text = in.readString();
        url = in.readString();
        // A leading marker byte records null, because an int in a parcel cannot be null: null is
        // written as byte 0 alone, while 5 is written as byte 1 and then the int 5.
        if (in.readByte() == 0) {
            openOutsideApp = null;
        } else {
            openOutsideApp = in.readInt();
        }
        linkBarColor = in.readString();
        file = in.readString();
        headerType = in.readString();
        headerVideo = in.readString();
        headerImg = in.readString();
        linkText = in.readString();
        icon = in.readString();
        iconType = in.readString();
        embedCode = in.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        isRedDot = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(announcementId);
        dest.writeString(ministryName);
        dest.writeString(ministryId);
        dest.writeString(date);
        dest.writeString(name);
        dest.writeString(text);
        dest.writeString(url);
        if (openOutsideApp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(openOutsideApp);
        }
        dest.writeString(linkBarColor);
        dest.writeString(file);
        dest.writeString(headerType);
        dest.writeString(headerVideo);
        dest.writeString(headerImg);
        dest.writeString(linkText);
        dest.writeString(icon);
        dest.writeString(iconType);
        dest.writeString(embedCode);
        dest.writeByte((byte) (isRedDot ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild announcements from a parcel, and
     * newArray returns an array whose entries are all null.
     */
    public static final Creator<Announcement> CREATOR = new Creator<Announcement>() {
        @Override
        public Announcement createFromParcel(Parcel in) {
            return new Announcement(in);
        }

        @Override
        public Announcement[] newArray(int size) {
            return new Announcement[size];
        }
    };

    @SerializedName("announcement_id")
    @Expose
    public String announcementId;
    @SerializedName("ministry_name")
    @Expose
    public String ministryName;
    @SerializedName("ministry_id")
    @Expose
    public String ministryId;
    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("text")
    @Expose
    public String text;
    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("open_outside_app")
    @Expose
    public Integer openOutsideApp;
    @SerializedName("link_bar_color")
    @Expose
    public String linkBarColor;
    @SerializedName("file")
    @Expose
    public String file;
    @SerializedName("header_type")
    @Expose
    public String headerType;
    @SerializedName("header_video")
    @Expose
    public String headerVideo;
    @SerializedName("header_img")
    @Expose
    public String headerImg;
    @SerializedName("link_text")
    @Expose
    public String linkText;
    @SerializedName("icon")
    @Expose
    public String icon;
    @SerializedName("icon_type")
    @Expose
    public String iconType;
    @SerializedName("embed_code")
    @Expose
    public String embedCode;

    /**
     * This field has no JSON annotations, so the value comes from this initializer (Gson too runs
     * it through the no-argument constructor) or from a parcel and never from the server.
     */
    public boolean isRedDot = true;

}
