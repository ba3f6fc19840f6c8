/*
 * A gallery image mapped by Gson that can also travel in a Parcel; the single file string is
 * written and read back in the same position.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One image of a gallery; file is the image URL.
 */
public class Image implements Parcelable {

    protected Image(Parcel in) {
        file = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(file);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up CREATOR to rebuild Images from a Parcel, including arrays of them.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    @SerializedName("file")
    @Expose
    public String file;

}
