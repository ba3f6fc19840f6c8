/*
 * Checks screens reached from the main screen that startApp builds before each test. It covers
 * group lists and grids, galleries with a full-screen viewer, announcements with read state and
 * swipe-to-hide, text pages and their action buttons, embedded YouTube and Vimeo, and the podcast
 * player with its service. It also covers video failures, vertical tabs and the church info map.
 * Several tests use AppRun.recycle to reuse a row that showed one kind of item for another, and
 * check that the image or colour from the first item is cleared. Rotations and restores check that
 * back-stack screens return, and reflection reaches private fields to check locks, receivers and
 * observers.
 */
package com.zalnetra.bulletinplusandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Observable;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.AudioPlayerFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.EmbedVideoActivity;
import com.zalnetra.bulletinplusandroid.mvp.view.GalleryDetailFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.GalleryFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;
import com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.StubFragment;
import com.zalnetra.bulletinplusandroid.service.AudioPlayerService;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.stream.IntStream;

/** The screens the first commit already held, each opened from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends ServerTest {

    /**
     * Reassigned after each rotation or restore, since those replace the activity.
     */
    private MainActivity mActivity;

    @Before
    public void startApp() {
        mActivity = AppRun.startToMainScreen();
    }

    /**
     * Reads the last URL loaded by a browser screen's WebView.
     */
    private String loadedUrl(Fragment browser) {
        return shadowOf((WebView) browser.getView().findViewById(R.id.browser_webview)).getLastLoadedUrl();
    }

    /**
     * Works only once the row at that position is laid out, so callers wait for its view holder
     * first.
     */
    private static ImageView image(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Pops the top fragment and runs the pending transaction, so the earlier screen is back before
     * the next lookup.
     */
    private void back() {
        mActivity.getSupportFragmentManager().popBackStack();
        AppRun.idle();
    }

    @Test
    public void groupEntriesOpenTheirScreensFromListAndGrid() {
        Fragment list = AppRun.openTab(mActivity, "Ministries");
        AppRun.tapRow(list.getView().findViewById(R.id.group_recyclerview), 1);
        // Row 1 of the Ministries list opens a browser screen on the form page.
        assertEquals(sServer.getBase() + "/files/form.html", loadedUrl(AppRun.top(mActivity)));
        back();

        Fragment grid = AppRun.openTab(mActivity, "Connect");
        RecyclerView cells = grid.getView().findViewById(R.id.group_recycler_grid);
        // A recycled cell of an icon button drops its icon when it shows an artwork button.
        AppRun.waitFor("the icon", () -> cells.findViewHolderForAdapterPosition(0) != null && image(cells, 0, R.id.icon).getDrawable() != null);
        // recycle shows position 2 in the view that held position 0. The icon that position 0
        // loaded must be gone.
        assertNull(((ImageView) AppRun.recycle(cells, 0, 2).findViewById(R.id.icon)).getDrawable());
        AppRun.tapRow(cells, 2);
        // Cell 2 opens a browser screen on its own page.
        assertEquals(sServer.getBase() + "/files/instagram.html", loadedUrl(AppRun.top(mActivity)));
    }

    @Test
    public void galleryOpensItsGridAndTheTappedImageFullScreen() {
        Fragment galleries = AppRun.openTab(mActivity, "Photos");
        RecyclerView rows = galleries.getView().findViewById(R.id.gallery_recyclerview);
        // A recycled row of an artwork gallery drops its artwork when it shows an icon gallery.
        AppRun.waitFor("the artwork", () -> rows.findViewHolderForAdapterPosition(1) != null && image(rows, 1, R.id.artwork).getDrawable() != null);
        assertNull(((ImageView) AppRun.recycle(rows, 1, 0).findViewById(R.id.artwork)).getDrawable());
        AppRun.tapRow(rows, 0);

        GalleryFragment gallery = (GalleryFragment) AppRun.top(mActivity);
        assertEquals("Christmas play", ((TextView) gallery.getView().findViewById(R.id.gallery_title_textview)).getText().toString());
        GridView grid = gallery.getView().findViewById(R.id.gallery_gridview);
        // Waits until all three cells exist and every image the adapter holds has loaded.
        AppRun.waitFor("the images", () -> grid.getChildCount() == 3
                && IntStream.range(0, 3).allMatch(i -> gallery.getAdapter().getItem(i).getImage() != null));
        grid.getChildAt(1).performClick();
        // The grid lays a cell out again before the full-screen screen has its view: the image,
        // already in memory, loads at once.
        grid.getAdapter().getView(0, null, grid);

        GalleryDetailFragment detail = (GalleryDetailFragment) AppRun.top(mActivity);
        ViewPager pager = detail.getView().findViewById(R.id.gallery_view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // The pager opens on the tapped image, which is index 1 of three.
        assertEquals(1, pager.getCurrentItem());
        // All bitmaps are already present, including the one laid out again before the viewer had
        // its view.
        assertTrue(detail.getAdapter().getBitmaps().stream().allMatch(bitmap -> bitmap != null));

        // A rotation rebuilds the full-screen screen over the grid's screen on the back stack.
        mActivity = AppRun.rotate();
        assertTrue(AppRun.top(mActivity) instanceof GalleryDetailFragment);
        // Back from the viewer leaves the grid screen on top, which is the state the restore below
        // starts from.
        back();

        // The system ends the app on the grid and restores it: the grid shows its gallery again.
        mActivity = AppRun.restore();
        GalleryFragment restored = (GalleryFragment) AppRun.top(mActivity);
        assertEquals("Christmas play", ((TextView) restored.getView().findViewById(R.id.gallery_title_textview)).getText().toString());
        // After the restore, the grid shows the same gallery with its three images.
        assertEquals(3, ((GridView) restored.getView().findViewById(R.id.gallery_gridview)).getCount());
    }

    @Test
    public void announcementsReadAndIgnoredFollowTheBadge() throws Exception {
        AnnouncementFragment news = (AnnouncementFragment) AppRun.openTab(mActivity, "News");
        RecyclerView list = news.getView().findViewById(R.id.announce_recycler);
        JCVideoPlayerStandard header = news.getView().findViewById(R.id.header_videoplayer);
        // The header player's url stays empty until the Vimeo config is fetched.
        AppRun.waitFor("the header video", () -> !header.url.isEmpty());
        assertEquals(sServer.getBase() + "/files/vimeo-76979871-720.mp4", header.url);
        assertEquals(2, list.getAdapter().getItemCount());
        // A recycled row of an artwork announcement drops its artwork when it shows an icon one.
        AppRun.waitFor("the artwork", () -> list.findViewHolderForAdapterPosition(1) != null && image(list, 1, R.id.artwork).getDrawable() != null);
        // recycle shows position 0 in the view that held position 1. The artwork from position 1
        // must be cleared.
        assertNull(((ImageView) AppRun.recycle(list, 1, 0).findViewById(R.id.artwork)).getDrawable());

        // A tap marks the announcement read and opens it.
        AppRun.tapRow(list, 0);
        MediaDetailFragment detail = (MediaDetailFragment) AppRun.top(mActivity);
        assertEquals("Potluck Sunday", ((TextView) detail.getView().findViewById(R.id.media_title_textview)).getText().toString());
        back();
        TabLayout tabs = mActivity.findViewById(R.id.tab_layout);
        // The News tab label carries the unread count: two announcements, one read, gives "News
        // (1)".
        assertEquals("News (1)", tabs.getTabAt(1).getText().toString());

        news = (AnnouncementFragment) AppRun.openTab(mActivity, "News");
        RecyclerView readList = news.getView().findViewById(R.id.announce_recycler);
        AppRun.waitFor("the list", () -> readList.findViewHolderForAdapterPosition(1) != null);
        // Read rows keep their space but hide the red dot, so the expected visibility is
        // INVISIBLE.
        assertEquals(View.INVISIBLE, readList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.red_dot_imageview).getVisibility());

        // A swipe hides the other one, and the badge goes.
        Field callback = AnnouncementFragment.class.getDeclaredField("mSimpleCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.SimpleCallback) callback.get(news)).onSwiped(readList.findViewHolderForAdapterPosition(1), ItemTouchHelper.LEFT);
        AppRun.idle();
        assertEquals(1, readList.getAdapter().getItemCount());
        assertEquals("News", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void textPageShowsItsContentAndItsActionOpensTheEmbeddedVideo() {
        MediaDetailFragment page = (MediaDetailFragment) AppRun.openTab(mActivity, "Welcome");
        View view = page.getView();
        assertEquals("Welcome", ((TextView) view.findViewById(R.id.media_title_textview)).getText().toString());
        WebView content = view.findViewById(R.id.media_content_webview);
        String html = shadowOf(content).getLastLoadDataWithBaseURL().data;
        // The page HTML holds the text and also refers to the app's font file.
        assertTrue(html.contains("Welcome to our church family.") && html.contains("gothamrnd-light.ttf"));
        assertEquals(View.VISIBLE, view.findViewById(R.id.media_header_imageview).getVisibility());

        // This page's action button has an embed code, so it starts the embedded video screen.
        view.findViewById(R.id.media_action_button).performClick();
        Intent embed = AppRun.nextActivity();
        assertEquals(EmbedVideoActivity.class.getName(), embed.getComponent().getClassName());

        EmbedVideoActivity youtube = Robolectric.buildActivity(EmbedVideoActivity.class, embed).setup().get();
        YouTubePlayerSupportFragment player = (YouTubePlayerSupportFragment) youtube.getSupportFragmentManager().findFragmentById(R.id.youtube_fragment);
        assertEquals("dQw4w9WgXcQ", player.cuedVideoId);
    }

    @Test
    public void embeddedVideoScreenPlaysVimeoInItsPlayer() {
        Intent embed = new Intent(mActivity, EmbedVideoActivity.class)
                .putExtra("embed_code", "<iframe src=\"https://player.vimeo.com/video/76979871\"></iframe>");
        EmbedVideoActivity vimeo = Robolectric.buildActivity(EmbedVideoActivity.class, embed).setup().get();
        JCVideoPlayerStandard player = vimeo.findViewById(R.id.vimeo_player);
        AppRun.waitFor("the Vimeo video", () -> !player.url.isEmpty());
        assertEquals(sServer.getBase() + "/files/vimeo-76979871-720.mp4", player.url);
    }

    @Test
    public void audioPodcastStreamsThroughThePlayerService() {
        String url = sServer.getBase() + "/files/sermon-2.mp3";
        // Registers a duration of 125000 ms for the URL: 125 s is 2 min 5 s, shown below as
        // "02:05".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(125000, 0));
        Fragment sermons = AppRun.openTab(mActivity, "Sermons");
        AppRun.tapRow(sermons.getView().findViewById(R.id.audio_podcast_recyclerview), 1);
        AudioPlayerFragment playerScreen = (AudioPlayerFragment) AppRun.top(mActivity);
        View view = playerScreen.getView();

        Intent start = AppRun.nextStartedService(AudioPlayerService.class);
        assertEquals(url, start.getStringExtra("url_extra"));
        // Runs the start command the fragment requested, with flags 0 and start id 1, so the
        // service begins playing.
        ServiceController<AudioPlayerService> service = Robolectric.buildService(AudioPlayerService.class, start).create().startCommand(0, 1);
        AppRun.idle();
        assertEquals("02:05", ((TextView) view.findViewById(R.id.audio_duration_textview)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.audio_pause_button).getVisibility());

        // Seeking moves the stream, and the progress shows minutes and seconds.
        SeekBar seekBar = view.findViewById(R.id.audio_seekbar);
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 61000, true);
        // 61000 ms is 61 s, shown as "01:01". The text ends with "/" because this view holds only
        // the elapsed part.
        AppRun.waitFor("the progress", () -> "01:01/".equals(((TextView) view.findViewById(R.id.audio_progress_textview)).getText().toString()));

        view.findViewById(R.id.audio_pause_button).performClick();
        AppRun.idle();
        assertEquals(View.VISIBLE, view.findViewById(R.id.audio_play_button).getVisibility());
        // isPlaying is static on the service and is read here without a service reference.
        assertEquals(false, AudioPlayerService.isPlaying);

        // A rotation recreates the screen and leaves the service running.
        mActivity = AppRun.rotate();
        assertTrue(AppRun.top(mActivity) instanceof AudioPlayerFragment);
        // No stop request after the rotation, and the static running flag stays true.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());
        assertTrue(AudioPlayerService.serviceRunning);

        // Leaving the screen stops the service.
        back();
        Intent stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(AudioPlayerService.class.getName(), stop.getComponent().getClassName());
        // Destroys the service so it releases its player before the next test.
        service.destroy();
    }

    @Test
    public void playerServiceTakesANewTrackPlaysToTheEndAndOutlivesAFailedRestart() throws Exception {
        String first = sServer.getBase() + "/files/sermon-1.mp3";
        String second = sServer.getBase() + "/files/sermon-2.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(first), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(second), new ShadowMediaPlayer.MediaInfo(125000, 0));
        Intent start = new Intent(mActivity, AudioPlayerService.class);
        ServiceController<AudioPlayerService> service = Robolectric.buildService(AudioPlayerService.class,
                new Intent(start).putExtra("url_extra", first)).create().startCommand(0, 1);
        AppRun.idle();
        Field wifiLock = AudioPlayerService.class.getDeclaredField("wifiLock");
        wifiLock.setAccessible(true);
        // Holds on to the first track's Wi-Fi lock so the test can check after the restart that it
        // was released.
        WifiManager.WifiLock firstLock = (WifiManager.WifiLock) wifiLock.get(service.get());

        // A second start with a new track lets the first track's Wi-Fi lock go and keeps one
        // receiver for the commands.
        service.withIntent(new Intent(start).putExtra("url_extra", second)).startCommand(0, 2);
        AppRun.idle();
        assertFalse(firstLock.isHeld());
        // Counts registered receivers whose class is nested in AudioPlayerService. A second start
        // must not register another one.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(receiver -> receiver.getBroadcastReceiver().getClass().getEnclosingClass() == AudioPlayerService.class).count());

        // The track plays to its end.
        assertTrue(AudioPlayerService.isPlaying);
        // Advancing the main looper 130 s passes the second track's 125 s, so playback ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(130));
        assertFalse(AudioPlayerService.isPlaying);
        service.destroy();

        // A restart by the system without an intent fails before a player exists, and stops.
        ServiceController<AudioPlayerService> restarted = Robolectric.buildService(AudioPlayerService.class).create();
        // A null intent is how the system restarts a service. Called directly, before any player
        // exists.
        restarted.get().onStartCommand(null, 0, 1);
        restarted.destroy();
        assertFalse(AudioPlayerService.serviceRunning);
    }

    @Test
    public void videoHeaderAndEmbeddedVideoFailuresShowTheirErrors() {
        // Collects throwables so the final check can show the failures produced only toasts.
        List<Throwable> crashes = AppRun.recordCrashes();
        RecyclerView news = AppRun.openTab(mActivity, "News").getView().findViewById(R.id.announce_recycler);
        sServer.setFailing(true);
        try {
            // An announcement with a video header.
            AppRun.tapRow(news, 1);
            AppRun.waitFor("the network error", () -> "Network error. Please try again later.".equals(ShadowToast.getTextOfLatestToast()));
            back();

            // A tab's button with a video header.
            ShadowToast.reset();
            RecyclerView tabs = AppRun.openTab(mActivity, "Kids").getView().findViewById(R.id.vertical_tab_recyclerview);
            AppRun.waitFor("the tabs", () -> tabs.findViewHolderForAdapterPosition(0) != null);
            tabs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vertical_tab_title_textview).performClick();
            AppRun.waitFor("the network error", () -> "Network error. Please try again later.".equals(ShadowToast.getTextOfLatestToast()));

            // An embedded Vimeo video.
            Intent embed = new Intent(mActivity, EmbedVideoActivity.class)
                    .putExtra("embed_code", "<iframe src=\"https://player.vimeo.com/video/76979871\"></iframe>");
            Robolectric.buildActivity(EmbedVideoActivity.class, embed).setup();
            AppRun.waitFor("the video error", () -> "The video could not be loaded.".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            sServer.setFailing(false);
        }
        // An empty list shows that none of the three failures crashed.
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void verticalTabsOpenTheirContent() {
        Fragment kids = AppRun.openTab(mActivity, "Kids");
        RecyclerView tabs = kids.getView().findViewById(R.id.vertical_tab_recyclerview);
        AppRun.waitFor("the tabs", () -> tabs.findViewHolderForAdapterPosition(1) != null);
        // A recycled row of a coloured tab drops its colour when it shows a tab without one.
        View recycled = AppRun.recycle(tabs, 1, 0).findViewById(R.id.vertical_tab_item_imageview);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) recycled.getBackground()).getColor());
        tabs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vertical_tab_title_textview).performClick();

        MediaDetailFragment school = (MediaDetailFragment) AppRun.top(mActivity);
        // Tapping the first tab opens its text page, titled as the tab.
        assertEquals("Sunday school", ((TextView) school.getView().findViewById(R.id.media_title_textview)).getText().toString());
        // Without an embed code the action opens the screen the factory picks for the link.
        school.getView().findViewById(R.id.media_action_button).performClick();
        assertEquals(sServer.getBase() + "/files/school.html", loadedUrl(AppRun.top(mActivity)));
        back();
        // Two pops: from the browser back to the text page, then back to the Kids list.
        back();

        // The school's recycled row drops its picture when it shows the nursery, whose unknown
        // button type gets the empty screen.
        RecyclerView again = AppRun.openTab(mActivity, "Kids").getView().findViewById(R.id.vertical_tab_recyclerview);
        // Waits until row 1 is laid out and the picture for row 0 has loaded, so the recycle check
        // below starts from a row that has an image.
        AppRun.waitFor("the picture", () -> again.findViewHolderForAdapterPosition(1) != null
                && image(again, 0, R.id.vertical_tab_item_imageview).getDrawable() != null);
        View nursery = AppRun.recycle(again, 0, 1);
        assertNull(((ImageView) nursery.findViewById(R.id.vertical_tab_item_imageview)).getDrawable());
        nursery.findViewById(R.id.vertical_tab_title_textview).performClick();
        // The nursery tab's button type is unknown, so its tap opens a StubFragment.
        assertTrue(AppRun.top(mActivity) instanceof StubFragment);
    }

    @Test
    public void churchInfoHasThreePagesAnIndicatorAndTheChurchOnTheMap() throws Exception {
        Fragment info = AppRun.openTab(mActivity, "About us");
        ViewGroup indicator = info.getView().findViewById(R.id.circle_indicator);
        // One indicator dot for each of the three pages.
        assertEquals(3, indicator.getChildCount());
        assertEquals(View.VISIBLE, info.getView().findViewById(R.id.map_container).getVisibility());

        SupportMapFragment mapFragment = (SupportMapFragment) info.getChildFragmentManager().findFragmentById(R.id.map_fragment);
        GoogleMap[] map = new GoogleMap[1];
        // The callback must run before getMapAsync returns, because the next line reads the map it
        // stores.
        mapFragment.getMapAsync(googleMap -> map[0] = googleMap);
        assertNotNull(map[0].cameraPosition);
        assertEquals(1, map[0].markers.size());
        // Compared with a tolerance of 1e-9, since the coordinates are doubles.
        assertEquals(49.8951, map[0].markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(-97.1384, map[0].markers.get(0).getPosition().longitude, 1e-9);
        assertEquals("Mennonite Evangelical Church", map[0].markers.get(0).getTitle());
        assertEquals(15f, map[0].cameraPosition.zoom, 0f);

        // Coming back to the tab builds its view again, with one indicator following the pages.
        AppRun.openTab(mActivity, "Bulletin");
        Fragment again = AppRun.openTab(mActivity, "About us");
        // The tab keeps the same fragment instance and only builds its view again.
        assertSame(info, again);
        PagerAdapter pages = ((ViewPager) again.getView().findViewById(R.id.information_view_pager)).getAdapter();
        Field observable = PagerAdapter.class.getDeclaredField("mObservable");
        observable.setAccessible(true);
        Field observers = Observable.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        // PagerAdapter keeps its data-set observers in a private list. A size of one means a
        // single observer on the rebuilt pager's adapter.
        assertEquals(1, ((List<?>) observers.get(observable.get(pages))).size());
    }
}
