/*
 * Opens screens from a fresh main screen that startApp builds before each test, and checks what
 * each screen loads from the server reached through sServer. It covers browser pages with refresh
 * and up, calendar links turned into insert-event intents, blog and Bible text, videos, the PDF
 * viewer, horizontal tabs and the church info pages. Screens are reached through AppRun's tab and
 * row taps, and the screen that opened is read back with AppRun.top. Robolectric shadows expose
 * what each WebView, VideoView and toast received. Tests that put the server into failing mode
 * undo it in a finally block, so a failed assertion does not leave the next test a failing server.
 */
package com.zalnetra.bulletinplusandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.CalendarContract;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.gson.JsonArray;
import com.zalnetra.bulletinplusandroid.mvp.view.BlogDetailFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.BrowserFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.ChurchInfoFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;
import com.zalnetra.bulletinplusandroid.mvp.view.PdfReaderFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.ReadFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.SermonCloudFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.VideoActivity;
import com.zalnetra.bulletinplusandroid.mvp.view.VideoFragment;
import com.zalnetra.bulletinplusandroid.service.AudioPlayerService;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

/** The screens whose classes the first commit lacked, each opened from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MissingScreensTest extends ServerTest {

    /**
     * Reassigned when a rotation replaces the activity, so later lookups use the live instance.
     */
    private MainActivity mActivity;

    @Before
    public void startApp() {
        mActivity = AppRun.startToMainScreen();
    }

    /**
     * The browser-based screens share this view id, so one lookup serves Bulletin, Calendar,
     * Website, the group rows and Sermon Cloud.
     */
    private WebView webView(Fragment fragment) {
        return fragment.getView().findViewById(R.id.browser_webview);
    }

    @Test
    public void browserButtonsLoadTheirPagesRefreshAndStepBack() {
        Fragment bulletin = AppRun.openTab(mActivity, "Bulletin");
        WebView page = webView(bulletin);
        // Each tab loads its page from the server's /files path as soon as it opens.
        assertEquals(sServer.getBase() + "/files/bulletin.html", shadowOf(page).getLastLoadedUrl());
        SwipeRefreshLayout refresh = bulletin.getView().findViewById(R.id.browser_swipe_refresh);
        AppRun.pullToRefresh(refresh);
        // One pull-down must trigger exactly one reload of the current page, not a fresh load of a
        // new URL.
        assertEquals(1, shadowOf(page).getReloadInvocations());
        assertEquals(sServer.getBase() + "/files/calendar.html", shadowOf(webView(AppRun.openTab(mActivity, "Calendar"))).getLastLoadedUrl());
        assertEquals(sServer.getBase() + "/files/home.html", shadowOf(webView(AppRun.openTab(mActivity, "Website"))).getLastLoadedUrl());

        // Up steps back in the page's own history first.
        BrowserFragment register = openFromGroup("Ministries", 0);
        WebView registerPage = webView(register);
        // Two pushed entries give the page a history it can step back through, so up goes back
        // once inside the page instead of leaving the screen.
        shadowOf(registerPage).pushEntryToHistory(sServer.getBase() + "/files/register.html");
        shadowOf(registerPage).pushEntryToHistory(sServer.getBase() + "/files/register-2.html");
        register.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(1, shadowOf(registerPage).getGoBackInvocations());
        // Identity comparison: the same fragment instance is still on top after the back step.
        assertTrue(AppRun.top(mActivity) == register);
    }

    /**
     * The cast is unchecked, so T is whatever the caller expects. A wrong guess fails only where
     * the result is first used as T.
     */
    private <T extends Fragment> T openFromGroup(String group, int row) {
        Fragment list = AppRun.openTab(mActivity, group);
        AppRun.tapRow(list.getView().findViewById(R.id.group_recyclerview), row);
        return (T) AppRun.top(mActivity);
    }

    @Test
    public void calendarLinkOpensTheAddEventScreen() {
        Fragment calendar = AppRun.openTab(mActivity, "Calendar");
        WebView page = webView(calendar);
        // Calling the WebView client directly acts as a tap on an .ics link inside the calendar
        // page.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, sServer.getBase() + "/files/christmas.ics");

        // The calendar file is downloaded off the main thread, so the started activity only
        // appears after the download and parse finish.
        AppRun.waitFor("the add-event screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent event = AppRun.nextActivity();
        assertEquals(Intent.ACTION_INSERT, event.getAction());
        assertEquals("Christmas Eve service", event.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("12 Main Street", event.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
        // The event lasts 90 minutes: 90 × 60 × 1000 = 5,400,000 ms between the begin and end
        // extras.
        assertEquals(90 * 60 * 1000L, event.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0)
                - event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));

        // An all-day event has dates without a time: it begins at midnight.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, sServer.getBase() + "/files/new-year.ics");
        AppRun.waitFor("the add-event screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent allDay = AppRun.nextActivity();
        assertEquals("New Year's Day", allDay.getStringExtra(CalendarContract.Events.TITLE));
        // GregorianCalendar uses the JVM's default time zone, so the expected begin time is local
        // midnight of that day.
        assertEquals(new GregorianCalendar(2027, Calendar.JANUARY, 1).getTimeInMillis(), allDay.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
    }

    @Test
    public void calendarDownloadErrorsShowTheirMessages() {
        Fragment calendar = AppRun.openTab(mActivity, "Calendar");
        WebView page = webView(calendar);

        // Nothing listens on port 1: the download fails.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://127.0.0.1:1/event.ics");
        // The toast text is compared with the app's network-error message to confirm that the
        // failed connection took that branch.
        AppRun.waitFor("the network error", () -> "Network error. Please try again later.".equals(ShadowToast.getTextOfLatestToast()));

        // A server error leaves no calendar file to read.
        sServer.setFailing(true);
        try {
            // With the server failing, the download returns an error response instead of the file,
            // which leads to the generic error message rather than the network one.
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, sServer.getBase() + "/files/christmas.ics");
            AppRun.waitFor("the unknown error", () -> "Something went wrong.".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Always restored, even if the wait above times out, so later tests get normal
            // responses.
            sServer.setFailing(false);
        }
    }

    @Test
    public void blogPostOpensInTheDetailScreen() {
        Fragment blog = AppRun.openTab(mActivity, "Blog");
        AppRun.tapRow(blog.getView().findViewById(R.id.blog_recycler_view), 0);

        Fragment detail = AppRun.top(mActivity);
        assertTrue(detail instanceof BlogDetailFragment);
        WebView post = detail.getView().findViewById(R.id.blog_webview);
        // The post is shown through loadDataWithBaseURL, so the check reads the HTML string passed
        // in, not a URL.
        assertTrue(shadowOf(post).getLastLoadDataWithBaseURL().data.contains("Waiting in hope."));
    }

    @Test
    public void bibleChapterShowsItsTextAndPlaysItsAudio() {
        Fragment bible = AppRun.openTab(mActivity, "Bible");
        AppRun.tapRow(bible.getView().findViewById(R.id.bible_recycler_view), 1);
        RecyclerView chapters = AppRun.top(mActivity).getView().findViewById(R.id.chapter_recycler_view);
        // The adapter is set only once loading finishes, so the null check keeps the condition
        // from throwing while the chapters load.
        AppRun.waitFor("the chapters of John", () -> chapters.getAdapter() != null && chapters.getAdapter().getItemCount() == 3);

        // A pull-down loads the chapters again and shows the server's newer list.
        JsonArray john = sServer.data("bible_books").getAsJsonArray("John");
        john.add("John 4");
        try {
            SwipeRefreshLayout refresh = AppRun.top(mActivity).getView().findViewById(R.id.chapter_swipe_refresh);
            AppRun.pullToRefresh(refresh);
            // Also waits for the refresh spinner to stop, so the reload has fully ended before the
            // list is changed back.
            AppRun.waitFor("the fourth chapter", () -> chapters.getAdapter().getItemCount() == 4 && !refresh.isRefreshing());
        } finally {
            // Index 3 is the chapter added above. Removing it returns the data to three chapters
            // for the rotation check and later tests.
            john.remove(3);
        }

        // A rotation rebuilds the list, which loads the same book.
        mActivity = AppRun.rotate();
        RecyclerView rebuilt = AppRun.top(mActivity).getView().findViewById(R.id.chapter_recycler_view);
        AppRun.waitFor("the chapters of John", () -> rebuilt.getAdapter() != null && rebuilt.getAdapter().getItemCount() == 3);
        AppRun.tapRow(rebuilt, 2);

        ReadFragment read = (ReadFragment) AppRun.top(mActivity);
        WebView text = read.getView().findViewById(R.id.read_webview);
        // The chapter text arrives asynchronously, and the last loadDataWithBaseURL call stays
        // null until then.
        AppRun.waitFor("the chapter text", () -> shadowOf(text).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("For God so loved the world."));

        read.getView().findViewById(R.id.read_listen_button).performClick();
        // Runs the posted work so that the service start from the click is recorded before it is
        // read.
        AppRun.idle();
        Intent audio = AppRun.nextStartedService(AudioPlayerService.class);
        // The audio address travels to the player service in the "url_extra" string extra.
        assertEquals(sServer.getBase() + "/files/john-3.mp3", audio.getStringExtra("url_extra"));
    }

    @Test
    public void readingPlanDayShowsItsReading() {
        Fragment plan = AppRun.openTab(mActivity, "Reading plan");
        AppRun.tapRow(plan.getView().findViewById(R.id.bible_reading_plan_recycler_view), 1);

        ReadFragment read = (ReadFragment) AppRun.top(mActivity);
        WebView text = read.getView().findViewById(R.id.read_webview);
        AppRun.waitFor("the reading", () -> shadowOf(text).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("A marriage in Cana."));
        // That day's list of audio is empty.
        assertEquals(View.GONE, read.getView().findViewById(R.id.read_listen_button).getVisibility());
    }

    @Test
    public void embeddedVideosPlayInTheirPlayers() {
        // The live button's embed code is a plain address, the Vimeo button's an iframe.
        VideoFragment youtube = (VideoFragment) AppRun.openTab(mActivity, "Live");
        YouTubePlayerSupportFragment player = (YouTubePlayerSupportFragment) youtube.getChildFragmentManager().findFragmentById(R.id.youtube_fragment);
        // cuedVideoId is read from the player fragment to check which video id was parsed out of
        // the plain embed address.
        assertEquals("dQw4w9WgXcQ", player.cuedVideoId);
        // On the YouTube path the Vimeo player's layout is hidden.
        assertEquals(View.GONE, youtube.getView().findViewById(R.id.vimeo_layout).getVisibility());

        VideoFragment vimeo = (VideoFragment) AppRun.openTab(mActivity, "Vimeo");
        JCVideoPlayerStandard vimeoPlayer = vimeo.getView().findViewById(R.id.vimeo_player);
        // The player's url stays empty until the Vimeo config has been fetched, so an empty url
        // means the video is still loading.
        AppRun.waitFor("the Vimeo video", () -> !vimeoPlayer.url.isEmpty());
        // The last progressive file of the config is played.
        assertEquals(sServer.getBase() + "/files/vimeo-76979871-720.mp4", vimeoPlayer.url);
    }

    @Test
    public void vimeoFailureShowsItsError() {
        // recordCrashes collects throwables raised while the test runs. The empty-list check at
        // the end shows that the failed config fetch produced only a toast, not a crash.
        List<Throwable> crashes = AppRun.recordCrashes();
        sServer.setFailing(true);
        try {
            AppRun.openTab(mActivity, "Vimeo");
            AppRun.waitFor("the video error", () -> "The video could not be loaded.".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            sServer.setFailing(false);
        }
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void videoPodcastItemPlaysInTheVideoScreen() {
        Fragment videos = AppRun.openTab(mActivity, "Videos");
        AppRun.tapRow(videos.getView().findViewById(R.id.video_podcast_listview), 0);
        Intent started = AppRun.nextActivity();
        assertEquals(VideoActivity.class.getName(), started.getComponent().getClassName());

        // Builds the video screen from the exact intent the list started, as the system would.
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, started).setup().get();
        android.widget.VideoView view = video.findViewById(R.id.videoview);
        ProgressBar progress = video.findViewById(R.id.video_loading_progressbar);
        assertEquals(sServer.getBase() + "/files/concert.mp4", shadowOf(view).getVideoURIString());
        // The loading spinner stays visible until the VideoView reports that it is prepared.
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Firing the prepared listener by hand should hide the spinner. Null is passed because no
        // real MediaPlayer exists under the shadow.
        shadowOf(view).getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void pdfAndSermonCloudShowTheirPages() throws Exception {
        PdfReaderFragment pdf = (PdfReaderFragment) AppRun.openTab(mActivity, "Handbook");
        WebView viewer = pdf.getView().findViewById(R.id.pdf_webview);
        // The PDF's address is URL-encoded as UTF-8 and passed as the url parameter of the
        // embedded Google Docs viewer.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(sServer.getBase() + "/files/handbook.pdf", "UTF-8"),
                shadowOf(viewer).getLastLoadedUrl());

        Fragment cloud = AppRun.openTab(mActivity, "Sermon Cloud");
        assertTrue(cloud instanceof SermonCloudFragment);
        assertEquals(sServer.getBase() + "/files/sermoncloud.html", shadowOf(webView(cloud)).getLastLoadedUrl());
    }

    @Test
    public void horizontalTabLabelsSwitchPages() {
        Fragment youth = AppRun.openTab(mActivity, "Youth");
        LinearLayout labels = youth.getView().findViewById(R.id.horizontal_textview_container);
        ViewPager pages = youth.getView().findViewById(R.id.horizontal_tab_view_pager);
        // Two labels, one for each page of the pager.
        assertEquals(2, labels.getChildCount());
        assertEquals("Events", ((TextView) labels.getChildAt(0)).getText().toString());
        // getItem builds the page for position 0, and the first page is a browser screen.
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pages.getAdapter()).getItem(0) instanceof BrowserFragment);

        labels.getChildAt(1).performClick();
        // The label click changes the page through posted work, so the test idles before reading
        // the current item.
        AppRun.idle();
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void churchInfoPagesShowTheChurchAndContactTapsStartTheirApps() {
        ChurchInfoFragment info = (ChurchInfoFragment) AppRun.openTab(mActivity, "About us");
        ViewPager pages = info.getView().findViewById(R.id.information_view_pager);
        // The info pager has exactly three pages.
        assertEquals(3, pages.getAdapter().getCount());
        View about = info.getView();
        // The pager creates its pages after the fragment's view exists, so the about text view may
        // not be there yet.
        AppRun.waitFor("the about page", () -> about.findViewById(R.id.about_textview) != null);
        assertEquals("A congregation gathering since 1952.", ((TextView) about.findViewById(R.id.about_textview)).getText().toString());
        pages.setCurrentItem(2);
        // Idling after moving to page 2 lets the pager create the contact page. Because
        // findViewById searches the whole fragment view, it finds views in any page that has been
        // created.
        AppRun.idle();
        assertEquals("Pastor Anna Friesen", ((TextView) about.findViewById(R.id.pastor_name_textview)).getText().toString());
        assertEquals("12 Main Street", ((TextView) about.findViewById(R.id.church_address_textview)).getText().toString());

        about.findViewById(R.id.church_email_textview).performClick();
        // Each click starts one activity, and nextActivity consumes it, so each assertion sees the
        // intent from the click just before it.
        assertEquals("mailto:office@church.example", AppRun.nextActivity().getDataString());
        about.findViewById(R.id.church_phone_textview).performClick();
        Intent dial = AppRun.nextActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:555-0100", dial.getDataString());
        about.findViewById(R.id.church_website_textview).performClick();
        assertEquals(sServer.getBase() + "/files/home.html", AppRun.nextActivity().getDataString());
        about.findViewById(R.id.church_get_direction_textview).performClick();
        // The directions link is a geo URI whose 0,0 centre lets the q parameter choose the place
        // from its coordinates.
        assertEquals("geo:0,0?q=49.8951,-97.1384", AppRun.nextActivity().getDataString());
    }
}
