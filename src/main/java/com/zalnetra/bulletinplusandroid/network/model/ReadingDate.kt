/*
 * Holds a date and title that Gson reads from JSON, made Parcelable so Android can pass it through
 * a Parcel.
 */
package com.zalnetra.bulletinplusandroid.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReadingDate() : Parcelable {
    @SerializedName("date")
    @Expose
    var date: String? = null
    @SerializedName("title")
    @Expose
    var title: String? = null

    /**
     * Reads fields in the order writeToParcel writes them; swapping either order would put the
     * title into date.
     */
    constructor(parcel: Parcel) : this() {
        date = parcel.readString()
        title = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReadingDate> {
        override fun createFromParcel(parcel: Parcel): ReadingDate {
            return ReadingDate(parcel)
        }

        /**
         * Returns a null-filled array of the requested size for Parcelable arrays.
         */
        override fun newArray(size: Int): Array<ReadingDate?> {
            return arrayOfNulls(size)
        }
    }

}
