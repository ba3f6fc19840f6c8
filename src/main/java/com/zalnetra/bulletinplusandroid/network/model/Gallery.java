/*
 * Holds one gallery and its images, read from JSON by Gson, and passes it between Android
 * components as a Parcelable. The parcel constructor reads strings and the image list in the order
 * writeToParcel writes them.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Gallery implements Parcelable {

    /**
     * Keep this order identical to writeToParcel, since parcel values are read by position, not by
     * name.
     */
    protected Gallery(Parcel in) {
        galleryId = in.readString();
        title = in.readString();
        date = in.readString();
        icon = in.readString();
        iconType = in.readString();
        // Images are rebuilt through Image.CREATOR; an image list written as null reads back as
        // null.
        images = in.createTypedArrayList(Image.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(galleryId);
        dest.writeString(title);
        dest.writeString(date);
        dest.writeString(icon);
        dest.writeString(iconType);
        dest.writeTypedList(images);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Gallery> CREATOR = new Creator<Gallery>() {
        @Override
        public Gallery createFromParcel(Parcel in) {
            return new Gallery(in);
        }

        @Override
        public Gallery[] newArray(int size) {
            return new Gallery[size];
        }
    };

    @SerializedName("gallery_id")
    @Expose
    public String galleryId;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("icon")
    @Expose
    public String icon;
    @SerializedName("icon_type")
    @Expose
    public String iconType;
    @SerializedName("images")
    @Expose
    public List<Image> images;

}
