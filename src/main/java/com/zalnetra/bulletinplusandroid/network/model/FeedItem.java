package com.zalnetra.bulletinplusandroid.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of a button's feed: a blog post (title, date, content) or a podcast item (title,
 * item URL, description). Parcel format: five strings, read in the order they are written.
 */
public class FeedItem implements Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them. A new field must take the same
     * position in both places, or every field after it shifts. A null string comes back as null.
     */
    protected FeedItem(Parcel in) {
        title = in.readString();
        itemUrl = in.readString();
        description = in.readString();
        date = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(itemUrl);
        dest.writeString(description);
        dest.writeString(date);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held.
        return 0;
    }

    /**
     * Parcelable requires this field name; unparceling fails without it.
     */
    public static final Creator<FeedItem> CREATOR = new Creator<FeedItem>() {
        @Override
        public FeedItem createFromParcel(Parcel in) {
            return new FeedItem(in);
        }

        @Override
        public FeedItem[] newArray(int size) {
            return new FeedItem[size];
        }
    };

    /**
     * JSON keys; item_url differs from the field name.
     */
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("item_url")
    @Expose
    public String itemUrl;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("content")
    @Expose
    public String content;

}
