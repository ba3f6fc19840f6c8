package com.zalnetra.bulletinplusandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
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
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;

/** The screens the first commit already held, each opened from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends ServerTest {

    private MainActivity mActivity;

    @Before
    public void startApp() {
        mActivity = AppRun.startToMainScreen();
    }

    private String loadedUrl(Fragment browser) {
        return shadowOf((WebView) browser.getView().findViewById(R.id.browser_webview)).getLastLoadedUrl();
    }

    private void back() {
        mActivity.getSupportFragmentManager().popBackStack();
        AppRun.idle();
    }

    @Test
    public void groupEntriesOpenTheirScreensFromListAndGrid() {
        Fragment list = AppRun.openTab(mActivity, "Ministries");
        AppRun.tapRow(list.getView().findViewById(R.id.group_recyclerview), 1);
        assertEquals(sServer.getBase() + "/files/form.html", loadedUrl(AppRun.top(mActivity)));
        back();

        Fragment grid = AppRun.openTab(mActivity, "Connect");
        AppRun.tapRow(grid.getView().findViewById(R.id.group_recycler_grid), 2);
        assertEquals(sServer.getBase() + "/files/instagram.html", loadedUrl(AppRun.top(mActivity)));
    }

    @Test
    public void galleryOpensItsGridAndTheTappedImageFullScreen() {
        Fragment galleries = AppRun.openTab(mActivity, "Photos");
        AppRun.tapRow(galleries.getView().findViewById(R.id.gallery_recyclerview), 0);

        GalleryFragment gallery = (GalleryFragment) AppRun.top(mActivity);
        assertEquals("Christmas play", ((TextView) gallery.getView().findViewById(R.id.gallery_title_textview)).getText().toString());
        GridView grid = gallery.getView().findViewById(R.id.gallery_gridview);
        AppRun.waitFor("the images", () -> grid.getChildCount() == 3);
        grid.getChildAt(1).performClick();

        GalleryDetailFragment detail = (GalleryDetailFragment) AppRun.top(mActivity);
        ViewPager pager = detail.getView().findViewById(R.id.gallery_view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void announcementsReadAndIgnoredFollowTheBadge() throws Exception {
        AnnouncementFragment news = (AnnouncementFragment) AppRun.openTab(mActivity, "News");
        RecyclerView list = news.getView().findViewById(R.id.announce_recycler);
        JCVideoPlayerStandard header = news.getView().findViewById(R.id.header_videoplayer);
        AppRun.waitFor("the header video", () -> !header.url.isEmpty());
        assertEquals(sServer.getBase() + "/files/vimeo-76979871-720.mp4", header.url);
        assertEquals(2, list.getAdapter().getItemCount());

        // A tap marks the announcement read and opens it.
        AppRun.tapRow(list, 0);
        MediaDetailFragment detail = (MediaDetailFragment) AppRun.top(mActivity);
        assertEquals("Potluck Sunday", ((TextView) detail.getView().findViewById(R.id.media_title_textview)).getText().toString());
        back();
        TabLayout tabs = mActivity.findViewById(R.id.tab_layout);
        assertEquals("News (1)", tabs.getTabAt(1).getText().toString());

        news = (AnnouncementFragment) AppRun.openTab(mActivity, "News");
        RecyclerView readList = news.getView().findViewById(R.id.announce_recycler);
        AppRun.waitFor("the list", () -> readList.findViewHolderForAdapterPosition(1) != null);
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
        assertTrue(html.contains("Welcome to our church family.") && html.contains("gothamrnd-light.ttf"));
        assertEquals(View.VISIBLE, view.findViewById(R.id.media_header_imageview).getVisibility());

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
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(125000, 0));
        Fragment sermons = AppRun.openTab(mActivity, "Sermons");
        AppRun.tapRow(sermons.getView().findViewById(R.id.audio_podcast_recyclerview), 1);
        AudioPlayerFragment playerScreen = (AudioPlayerFragment) AppRun.top(mActivity);
        View view = playerScreen.getView();

        Intent start = AppRun.nextStartedService(AudioPlayerService.class);
        assertEquals(url, start.getStringExtra("url_extra"));
        ServiceController<AudioPlayerService> service = Robolectric.buildService(AudioPlayerService.class, start).create().startCommand(0, 1);
        AppRun.idle();
        assertEquals("02:05", ((TextView) view.findViewById(R.id.audio_duration_textview)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.audio_pause_button).getVisibility());

        // Seeking moves the stream, and the progress shows minutes and seconds.
        SeekBar seekBar = view.findViewById(R.id.audio_seekbar);
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 61000, true);
        AppRun.waitFor("the progress", () -> "01:01/".equals(((TextView) view.findViewById(R.id.audio_progress_textview)).getText().toString()));

        view.findViewById(R.id.audio_pause_button).performClick();
        AppRun.idle();
        assertEquals(View.VISIBLE, view.findViewById(R.id.audio_play_button).getVisibility());
        assertEquals(false, AudioPlayerService.isPlaying);

        // Leaving the screen stops the service.
        back();
        Intent stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(AudioPlayerService.class.getName(), stop.getComponent().getClassName());
        service.destroy();
    }

    @Test
    public void verticalTabsOpenTheirContent() {
        Fragment kids = AppRun.openTab(mActivity, "Kids");
        RecyclerView tabs = kids.getView().findViewById(R.id.vertical_tab_recyclerview);
        AppRun.waitFor("the tabs", () -> tabs.findViewHolderForAdapterPosition(1) != null);
        tabs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vertical_tab_title_textview).performClick();

        MediaDetailFragment school = (MediaDetailFragment) AppRun.top(mActivity);
        assertEquals("Sunday school", ((TextView) school.getView().findViewById(R.id.media_title_textview)).getText().toString());
        // Without an embed code the action opens the screen the factory picks for the link.
        school.getView().findViewById(R.id.media_action_button).performClick();
        assertEquals(sServer.getBase() + "/files/school.html", loadedUrl(AppRun.top(mActivity)));
        back();
        back();

        // An unknown button type gets the empty screen.
        RecyclerView again = AppRun.openTab(mActivity, "Kids").getView().findViewById(R.id.vertical_tab_recyclerview);
        AppRun.waitFor("the tabs", () -> again.findViewHolderForAdapterPosition(1) != null);
        again.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.vertical_tab_title_textview).performClick();
        assertTrue(AppRun.top(mActivity) instanceof StubFragment);
    }

    @Test
    public void churchInfoHasThreePagesAnIndicatorAndTheChurchOnTheMap() {
        Fragment info = AppRun.openTab(mActivity, "About us");
        ViewGroup indicator = info.getView().findViewById(R.id.circle_indicator);
        assertEquals(3, indicator.getChildCount());
        assertEquals(View.VISIBLE, info.getView().findViewById(R.id.map_container).getVisibility());

        SupportMapFragment mapFragment = (SupportMapFragment) info.getChildFragmentManager().findFragmentById(R.id.map_fragment);
        GoogleMap[] map = new GoogleMap[1];
        mapFragment.getMapAsync(googleMap -> map[0] = googleMap);
        assertNotNull(map[0].cameraPosition);
        assertEquals(1, map[0].markers.size());
        assertEquals(49.8951, map[0].markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(-97.1384, map[0].markers.get(0).getPosition().longitude, 1e-9);
        assertEquals("Mennonite Evangelical Church", map[0].markers.get(0).getTitle());
        assertEquals(15f, map[0].cameraPosition.zoom, 0f);
    }
}
