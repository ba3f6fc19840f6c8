/*
 * Turns a Button into the fragment that shows it, and picks a media fragment for buttons or
 * announcements that carry an embed code, file or URL. createFragment compares buttonId against
 * the string constants in an if-else chain. Several ids share BrowserFragment with the button's
 * url, while the group and tab ids branch again on viewType or tabType. A null buttonId goes to
 * createMediaFragment. An unknown id, or a group or tab whose sub-type matches neither branch,
 * gets a StubFragment. Every path ends in a factory call or a new StubFragment.
 */
package com.zalnetra.bulletinplusandroid.mvp.model;

import android.support.annotation.NonNull;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.zalnetra.bulletinplusandroid.mvp.BaseButtonFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.AudioPodcastFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.BibleFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.BibleReadingPlanFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.BlogFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.BrowserFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.ChurchInfoFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.GalleryListFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.GroupGridFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.GroupListFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.HorizontalTabFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.PdfReaderFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.SermonCloudFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.StubFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.VerticalTabFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.VideoFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.VideoPodcastFragment;
import com.zalnetra.bulletinplusandroid.network.model.Announcement;
import com.zalnetra.bulletinplusandroid.network.model.Button;

public class FragmentFactory {
    /**
     * Ids are compared as exact strings, so "07" does not match BIBLE_ID. Ids 15, 16, 20 and 23 to
     * 30 have no constant and end in StubFragment.
     */
    public static final String LINK_ID = "0";
    public static final String BULLETIN_ID = "1";
    public static final String CALENDAR_ID = "2";
    public static final String REGISTRATION_ID = "3";
    public static final String GROUP_ID = "4";
    public static final String BLOG_ID = "5";
    public static final String FACEBOOK_ID = "6";
    public static final String BIBLE_ID = "7";
    public static final String BIBLE_READING_PLAN_ID = "8";
    public static final String CHURCH_INFO_ID = "9";
    public static final String TEXT_PAGE_ID = "10";
    public static final String GALLERY_LIST_ID = "11";
    public static final String ANNOUNCEMENT_ID = "12";
    public static final String AUDIO_PODCAST_ID = "13";
    public static final String VIDEO_PODCAST_ID = "14";
    public static final String TWITTER_ID = "17";
    public static final String INSTAGRAM_ID = "18";
    public static final String SERMON_CLOUD_ID = "19";
    public static final String SERMON_NOTES_ID = "21";
    public static final String ONLINE_FORM_ID = "22";
    public static final String TAB_ID = "31";

    @NonNull
    public static MvpAppCompatFragment createFragment(Button button) {
        // A button with no id is handled the same way as LINK_ID, as a plain media link.
        if (button.buttonId != null) {
            if (button.buttonId.equals(LINK_ID)) {
                return createMediaFragment(button);
            } else if (button.buttonId.equals(BULLETIN_ID)) {
                // The bulletin is the only id that opens bulletinUrl rather than url.
                return BrowserFragment.newInstance(button.bulletinUrl);
            } else if (button.buttonId.equals(CALENDAR_ID)) {
                return BrowserFragment.newInstance(button.url);
            } else if (button.buttonId.equals(REGISTRATION_ID)) {
                return BrowserFragment.newInstance(button.url);
            } else if (button.buttonId.equals(GROUP_ID)) {
                // viewType must be non-null here or equals throws. Any value other than "list" or
                // "grid" falls through to the stub at the end.
                if (button.viewType.equals("list")) {
                    return GroupListFragment.newInstance(button);
                } else if (button.viewType.equals("grid")) {
                    return GroupGridFragment.newInstance(button);
                }
            } else if (button.buttonId.equals(BLOG_ID)) {
                return BlogFragment.newInstance(button);
            } else if (button.buttonId.equals(FACEBOOK_ID)) {
                return BrowserFragment.newInstance(button.url);
            } else if (button.buttonId.equals(BIBLE_ID)) {
                // Only the books data is passed on, not the whole button.
                return BibleFragment.newInstance(button.books);
            } else if (button.buttonId.equals(BIBLE_READING_PLAN_ID)) {
                return BibleReadingPlanFragment.newInstance(button);
            } else if (button.buttonId.equals(CHURCH_INFO_ID)) {
                return ChurchInfoFragment.newInstance(button);
            } else if (button.buttonId.equals(TEXT_PAGE_ID)) {
                return MediaDetailFragment.newInstance(button);
            } else if (button.buttonId.equals(GALLERY_LIST_ID)) {
                return GalleryListFragment.newInstance(button);
            } else if (button.buttonId.equals(ANNOUNCEMENT_ID)) {
                return AnnouncementFragment.newInstance(button);
            } else if (button.buttonId.equals(AUDIO_PODCAST_ID)) {
                return AudioPodcastFragment.newInstance(button);
            } else if (button.buttonId.equals(VIDEO_PODCAST_ID)) {
                return VideoPodcastFragment.newInstance(button);
            } else if (button.buttonId.equals(TWITTER_ID)) {
                return BrowserFragment.newInstance(button.url);
            } else if (button.buttonId.equals(INSTAGRAM_ID)) {
                return BrowserFragment.newInstance(button.url);
            } else if (button.buttonId.equals(SERMON_CLOUD_ID)) {
                return SermonCloudFragment.newInstance(button.url);
            } else if (button.buttonId.equals(SERMON_NOTES_ID)) {
                return BrowserFragment.newInstance(button.url);
            } else if (button.buttonId.equals(ONLINE_FORM_ID)) {
                return BrowserFragment.newInstance(button.url);
            } else if (button.buttonId.equals(TAB_ID)) {
                // As with groups, tabType must be set; values other than "horizontal" or
                // "vertical" fall through to StubFragment.
                if (button.tabType.equals("horizontal")) {
                    return HorizontalTabFragment.newInstance(button);
                } else if (button.tabType.equals("vertical")) {
                    return VerticalTabFragment.newInstance(button);
                }
            }
            // Reached for unknown ids and for group or tab buttons whose sub-type matched neither
            // branch.
            return new StubFragment();
        } else {
            return createMediaFragment(button);
        }
    }

    @NonNull
    public static BaseButtonFragment createMediaFragment(Button button) {
        // Checked in priority order: a non-empty embed code wins over a file, and a file wins over
        // a URL. For example, a button with both file and url opens the PDF reader.
        if (button.embedCode != null && !button.embedCode.equals("")) {
            return VideoFragment.Companion.newInstance(button);
        } else if (button.file != null && !button.file.equals("")) {
            return PdfReaderFragment.Companion.newInstance(button);
        } else if (button.url != null && !button.url.equals("")) {
            return BrowserFragment.newInstance(button.url);
        } else {
            // Null or empty values in all three fields give the placeholder stub.
            return new StubFragment();
        }
    }

    @NonNull
    public static BaseButtonFragment createMediaFragment(Announcement announcement) {
        if (announcement.embedCode != null && !announcement.embedCode.equals("")) {
            return VideoFragment.Companion.newInstance(announcement);
        } else if (announcement.file != null && !announcement.file.equals("")) {
            return PdfReaderFragment.Companion.newInstance(announcement);
        } else if (announcement.url != null && !announcement.url.equals("")) {
            return BrowserFragment.newInstance(announcement.url);
        } else {
            return new StubFragment();
        }
    }
}
