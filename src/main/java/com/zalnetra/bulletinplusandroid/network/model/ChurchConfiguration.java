/*
 * Holds one church's configuration as it arrives from JSON, and converts it to and from the
 * ChurchConfig database row. The row keeps the splash screen and the button tree as JSON strings,
 * which the conversion code writes and parses with Gson. The lookup methods scan the top-level
 * buttons for the bulletin and announcement ids defined in FragmentFactory.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.zalnetra.bulletinplusandroid.db.ChurchConfig;
import com.zalnetra.bulletinplusandroid.mvp.model.FragmentFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ChurchConfiguration {
    public ChurchConfiguration() {
    }

    /**
     * Copies the plain fields from the row, then parses its two JSON strings back into objects.
     * The row stores them as text because its columns hold single values.
     */
    public ChurchConfiguration(ChurchConfig churchConfig) {
        this.name = churchConfig.name;
        this.churchId = churchConfig.churchId;
        this.timestamp = churchConfig.getTimestamp();
        this.topBarBg = churchConfig.topBarBg;
        this.bottomBarBg = churchConfig.bottomBarBg;

        // The anonymous TypeToken subclass keeps the generic type List<Button>, which a plain
        // class literal would lose to erasure. Without it, Gson could not tell that the elements
        // should be Buttons.
        Type listType = new TypeToken<List<Button>>() {
        }.getType();
        Gson gson = new Gson();
        this.splashScreenUrl = gson.fromJson(churchConfig.splashScreenUrlAsJSon, SplashScreenUrl.class);
        this.buttons = gson.fromJson(churchConfig.buttonsAsJSonString, listType);
    }

    /**
     * Returns the index of the first bulletin button, or -1 when there is none.
     * Buttons with a null id are skipped.
     */
    public int getBulletinTabPosition() {
        for (int i = 0; i < buttons.size(); i++) {
            // Matching is on buttonId alone, and only top-level buttons are searched, not buttons
            // nested in tabs.
            if (buttons.get(i).buttonId != null && buttons.get(i).buttonId.equals(FragmentFactory.BULLETIN_ID)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same as getBulletinTabPosition, but it looks for the announcements button.
     */
    public int getAnnounceTabPosition() {
        for (int i = 0; i < buttons.size(); i++) {
            if (buttons.get(i).buttonId != null && buttons.get(i).buttonId.equals(FragmentFactory.ANNOUNCEMENT_ID)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns a new empty list when there is no announcements button or it has no announcements.
     * Otherwise it returns the button's own list, so changes to that list change the button.
     */
    public List<Announcement> getAnnouncements() {
        // The button's list is returned only when it is non-null, so callers never get null from
        // this method.
        if (getAnnounceTabPosition() != -1 && buttons.get(getAnnounceTabPosition()).announcements != null) {
            return buttons.get(getAnnounceTabPosition()).announcements;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Boxed, so an absent timestamp stays null both here and when copied to the row.
     */
    @SerializedName("timestamp")
    @Expose
    public Long timestamp;
    @SerializedName("church_id")
    @Expose
    public String churchId;
    @SerializedName("top_bar_bg")
    @Expose
    public String topBarBg;
    @SerializedName("bottom_bar_bg")
    @Expose
    public String bottomBarBg;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("splash_screen_url")
    @Expose
    public SplashScreenUrl splashScreenUrl;
    /**
     * Null until Gson or the row constructor fills it; the position lookups read its size
     * directly.
     */
    @SerializedName("buttons")
    @Expose
    public List<Button> buttons = null;

    /**
     * Does the reverse of the row constructor. The plain fields are copied, and the splash screen
     * and buttons become JSON text using the same List<Button> type, so the row constructor can
     * rebuild an equal tree from it.
     */
    public ChurchConfig createDatabaseObject() {
        ChurchConfig config = new ChurchConfig();
        config.name = this.name;
        config.churchId = this.churchId;
        config.setTimestamp(this.timestamp);
        config.topBarBg = this.topBarBg;
        config.bottomBarBg = this.bottomBarBg;

        Type listType = new TypeToken<List<Button>>() {
        }.getType();
        Gson gson = new Gson();
        config.splashScreenUrlAsJSon = gson.toJson(this.splashScreenUrl, SplashScreenUrl.class);
        config.buttonsAsJSonString = gson.toJson(this.buttons, listType);
        return config;
    }

}
