/*
 * Holds one button of a church's configuration, read from JSON by Gson under the keys named in the
 * annotations. A button can hold nested tabs and buttons, and each Tab holds further buttons, so
 * the data forms a tree. The tree crosses component boundaries as a Parcelable: the parcel
 * constructor and writeToParcel handle the same fields in the same order. Nested objects are
 * rebuilt through the CREATOR of each element type.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Button implements Parcelable {

    /**
     * Field order here must match writeToParcel exactly, because a Parcel is read by position.
     * Strings come first, then the null-flagged openOutsideApp, and then the lists.
     */
    protected Button(Parcel in) {
        buttonId = in.readString();
        buttonIcon = in.readString();
        iconType = in.readString();
        buttonOrder = in.readString();
        parentGroupId = in.readString();
        parentTabId = in.readString();
        rootTabId = in.readString();
        buttonLocation = in.readString();
        name = in.readString();
        bulletinUrl = in.readString();
        iconBg = in.readString();
        groupId = in.readString();
        headerImg = in.readString();
        viewType = in.readString();
        titlesColor = in.readString();
        gridViewBgColor = in.readString();
        showTitles = in.readString();
        url = in.readString();
        // Byte 0 means the writer found openOutsideApp null and wrote no int; byte 1 means the
        // next int is its value.
        if (in.readByte() == 0) {
            openOutsideApp = null;
        } else {
            openOutsideApp = in.readInt();
        }
        file = in.readString();
        embedCode = in.readString();
        tabId = in.readString();
        tabType = in.readString();
        text = in.readString();
        linkBarColor = in.readString();
        headerType = in.readString();
        headerVideo = in.readString();
        linkText = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        locationTitle = in.readString();
        locationAddress = in.readString();
        locationPhone = in.readString();
        locationEmail = in.readString();
        locationWebsite = in.readString();
        pastorName = in.readString();
        serviceTimes = in.readString();
        about = in.readString();
        podcastType = in.readString();
        podcastLink = in.readString();
        // Each list is rebuilt through its element type's CREATOR, and the Button list recurses
        // into this same constructor for every child button. A list written as null reads back as
        // null.
        tabs = in.createTypedArrayList(Tab.CREATOR);
        buttons = in.createTypedArrayList(Button.CREATOR);
        feeds = in.createTypedArrayList(FeedItem.CREATOR);
        feedItems = in.createTypedArrayList(FeedItem.CREATOR);
        // books is a plain list of strings, so it uses the string-list calls and needs no CREATOR.
        books = in.createStringArrayList();
        galleries = in.createTypedArrayList(Gallery.CREATOR);
        announcements = in.createTypedArrayList(Announcement.CREATOR);
        readingDates = in.createTypedArrayList(ReadingDate.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the parcel constructor reads. Strings and the flagged integer come
        // first, and the lists come last.
        dest.writeString(buttonId);
        dest.writeString(buttonIcon);
        dest.writeString(iconType);
        dest.writeString(buttonOrder);
        dest.writeString(parentGroupId);
        dest.writeString(parentTabId);
        dest.writeString(rootTabId);
        dest.writeString(buttonLocation);
        dest.writeString(name);
        dest.writeString(bulletinUrl);
        dest.writeString(iconBg);
        dest.writeString(groupId);
        dest.writeString(headerImg);
        dest.writeString(viewType);
        dest.writeString(titlesColor);
        dest.writeString(gridViewBgColor);
        dest.writeString(showTitles);
        dest.writeString(url);
        // Writes byte 0 alone for null, or byte 1 followed by the value. For example,
        // openOutsideApp 1 becomes the bytes for 1 and then the int 1.
        if (openOutsideApp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(openOutsideApp);
        }
        dest.writeString(file);
        dest.writeString(embedCode);
        dest.writeString(tabId);
        dest.writeString(tabType);
        dest.writeString(text);
        dest.writeString(linkBarColor);
        dest.writeString(headerType);
        dest.writeString(headerVideo);
        dest.writeString(linkText);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(locationTitle);
        dest.writeString(locationAddress);
        dest.writeString(locationPhone);
        dest.writeString(locationEmail);
        dest.writeString(locationWebsite);
        dest.writeString(pastorName);
        dest.writeString(serviceTimes);
        dest.writeString(about);
        dest.writeString(podcastType);
        dest.writeString(podcastLink);
        // writeTypedList calls writeToParcel on each element, so nested tabs and buttons are
        // written depth first inside this button's parcel data.
        dest.writeTypedList(tabs);
        dest.writeTypedList(buttons);
        dest.writeTypedList(feeds);
        dest.writeTypedList(feedItems);
        dest.writeStringList(books);
        dest.writeTypedList(galleries);
        dest.writeTypedList(announcements);
        dest.writeTypedList(readingDates);
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are carried.
        return 0;
    }

    /**
     * Parcel looks up this field by the name CREATOR; the nested list reads above use it for child
     * buttons too.
     */
    public static final Creator<Button> CREATOR = new Creator<Button>() {
        @Override
        public Button createFromParcel(Parcel in) {
            return new Button(in);
        }

        @Override
        public Button[] newArray(int size) {
            return new Button[size];
        }
    };

    /**
     * The list fields start as null and stay null when the JSON key is missing, so readers must
     * check for null as well as for an empty list.
     */
    @SerializedName("tabs")
    @Expose
    public List<Tab> tabs = null;
    @SerializedName("buttons")
    @Expose
    public List<Button> buttons = null;
    /**
     * feeds and feedItems hold the same element type but come from different JSON keys.
     */
    @SerializedName("feeds")
    @Expose
    public List<FeedItem> feeds = null;
    @SerializedName("feed_items")
    @Expose
    public List<FeedItem> feedItems = null;
    @SerializedName("books")
    @Expose
    public List<String> books = null;
    @SerializedName("galleries")
    @Expose
    public List<Gallery> galleries = null;
    @SerializedName("announcements")
    @Expose
    public List<Announcement> announcements = null;
    @SerializedName("reading_dates")
    @Expose
    public List<ReadingDate> readingDates = null;
    @SerializedName("button_id")
    @Expose
    public String buttonId;
    @SerializedName("button_icon")
    @Expose
    public String buttonIcon;
    @SerializedName("icon_type")
    @Expose
    public String iconType;
    /**
     * The order is kept as the string from the JSON and is not parsed as a number.
     */
    @SerializedName("button_order")
    @Expose
    public String buttonOrder;
    @SerializedName("parent_group_id")
    @Expose
    public String parentGroupId;
    @SerializedName("parent_tab_id")
    @Expose
    public String parentTabId;
    @SerializedName("root_tab_id")
    @Expose
    public String rootTabId;
    @SerializedName("button_location")
    @Expose
    public String buttonLocation;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("bulletin_url")
    @Expose
    public String bulletinUrl;
    @SerializedName("icon_bg")
    @Expose
    public String iconBg;
    @SerializedName("group_id")
    @Expose
    public String groupId;
    @SerializedName("header_img")
    @Expose
    public String headerImg;
    @SerializedName("view_type")
    @Expose
    public String viewType;
    @SerializedName("titles_color")
    @Expose
    public String titlesColor;
    @SerializedName("grid_view_bg_color")
    @Expose
    public String gridViewBgColor;
    @SerializedName("show_titles")
    @Expose
    public String showTitles;
    @SerializedName("url")
    @Expose
    public String url;
    /**
     * Boxed so that a missing value stays null, and so writeToParcel can tell null from a number.
     */
    @SerializedName("open_outside_app")
    @Expose
    public Integer openOutsideApp;
    @SerializedName("file")
    @Expose
    public String file;
    @SerializedName("embed_code")
    @Expose
    public String embedCode;
    @SerializedName("tab_id")
    @Expose
    public String tabId;
    @SerializedName("tab_type")
    @Expose
    public String tabType;
    @SerializedName("text")
    @Expose
    public String text;
    @SerializedName("link_bar_color")
    @Expose
    public String linkBarColor;
    @SerializedName("header_type")
    @Expose
    public String headerType;
    @SerializedName("header_video")
    @Expose
    public String headerVideo;
    @SerializedName("link_text")
    @Expose
    public String linkText;
    /**
     * The coordinate comes from the JSON key "lat" and is kept as text, not a number.
     */
    @SerializedName("lat")
    @Expose
    public String latitude;
    /**
     * Read from the JSON key "long" and kept as text.
     */
    @SerializedName("long")
    @Expose
    public String longitude;
    @SerializedName("location_title")
    @Expose
    public String locationTitle;
    @SerializedName("location_address")
    @Expose
    public String locationAddress;
    @SerializedName("location_phone")
    @Expose
    public String locationPhone;
    @SerializedName("location_email")
    @Expose
    public String locationEmail;
    @SerializedName("location_website")
    @Expose
    public String locationWebsite;
    @SerializedName("pastor_name")
    @Expose
    public String pastorName;
    @SerializedName("service_times")
    @Expose
    public String serviceTimes;
    @SerializedName("about")
    @Expose
    public String about;
    @SerializedName("podcast_type")
    @Expose
    public String podcastType;
    @SerializedName("podcast_link")
    @Expose
    public String podcastLink;

}
