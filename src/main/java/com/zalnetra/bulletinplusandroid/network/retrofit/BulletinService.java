/*
 * Declares the app's HTTP API as a Retrofit interface, with one method per endpoint. Every method
 * issues a GET request on a path relative to the Retrofit base URL. Fixed parameters such as code
 * or action are written into each path, and the method arguments are appended as further query
 * parameters. Results arrive as RxJava Observables, except the file download, which returns a
 * plain Call.
 */
package com.zalnetra.bulletinplusandroid.network.retrofit;

import com.zalnetra.bulletinplusandroid.mvp.model.Group;
import com.zalnetra.bulletinplusandroid.mvp.model.Notification;
import com.zalnetra.bulletinplusandroid.network.model.BibleChapter;
import com.zalnetra.bulletinplusandroid.network.model.BibleReadingPlan;
import com.zalnetra.bulletinplusandroid.network.model.ChurchConfiguration;
import com.zalnetra.bulletinplusandroid.network.model.InitialChurchInfo;
import com.zalnetra.bulletinplusandroid.network.model.ShortChurchInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface BulletinService {
    /**
     * The church-list variants differ only by an extra boolean flag in the query, and they all
     * yield the same ShortChurchInfo list shape.
     */
    @GET("index.php?code=Pixel")
    Observable<List<ShortChurchInfo>> getAllChurches();

    @GET("index.php?code=Pixel&churchscribe=true")
    Observable<List<ShortChurchInfo>> getChurchesForChurchScribe();

    @GET("index.php?code=Pixel&teamscribe=true")
    Observable<List<ShortChurchInfo>> getChurchesForTeamScribe();

    @GET("index.php?code=Pixel&radioscribe=true")
    Observable<List<ShortChurchInfo>> getChurchesForRadioScribe();

    /**
     * ResponseBody leaves the raw reply unparsed, so callers that only need the request to succeed
     * can ignore or close it.
     */
    @GET("record_view_v2.php?code=BulletinPlus")
    Observable<ResponseBody> sendStatistics(@Query("church") String churchId,
                                            @Query("device_token") String deviceToken,
                                            @Query("device") String device);

    /**
     * Every entry of groupIds becomes its own query parameter with the map key as its name, so an
     * empty map adds nothing beyond the three named parameters.
     */
    @GET("record_church_v2.php?action=add&code=BulletinPlus")
    Observable<ResponseBody> sendRegistrationToken(@Query("device_token") String deviceToken,
                                                   @Query("device") String device,
                                                   @Query("church") String churchId,
                                                   @QueryMap Map<String, String> groupIds);

    @GET("record_church_v2.php?action=remove&code=BulletinPlus")
    Observable<ResponseBody> sendUnregistrationToken(@Query("device_token") String deviceToken,
                                                     @Query("device") String device,
                                                     @Query("church") String oldChurchId);

    /**
     * The same church identifier is sent as church_id on data endpoints but as church on the
     * registration and statistics endpoints above.
     */
    @GET("get_church_push_feed.php?code=BulletinPlus")
    Observable<List<Notification>> getNotifications(@Query("church_id") String churchId);

    @GET("app_push_notifications.php?code=BulletinPlus&action=disable_push_group")
    Observable<ResponseBody> disablePushForGroup(@Query("device_token") String deviceToken,
                                                 @Query("group_id") String groupId);

    @GET("get_church_data_v2.php?code=BulletinPlus")
    Observable<ChurchConfiguration> getFullChurchConfiguration(@Query("church_id") String churchId);

    /**
     * Hits the same script as getFullChurchConfiguration, but splashscreen_only asks for the
     * reduced InitialChurchInfo payload.
     */
    @GET("get_church_data_v2.php?code=BulletinPlus&splashscreen_only=true")
    Observable<InitialChurchInfo> getInitialChurchInfo(@Query("church_id") String churchId);

    @GET("get_church_data_v2.php?&action=get_bible_book_chapters&code=BulletinPlus")
    Observable<List<String>> getChapters(@Query("church_id") String churchId,
                                         @Query("book") String encodedBookName);

    @GET("get_church_data_v2.php?code=BulletinPlus&action=get_bible_chapter_content_v2")
    Observable<BibleChapter> getBibleChapterContent(@Query("church_id") String churchId,
                                                    @Query("chapter") String encodedChapter);

    /**
     * The date is passed through as the string the caller formats, and no date type or format is
     * imposed here.
     */
    @GET("get_church_data_v2.php?code=BulletinPlus&action=get_reading_plan_content_v2")
    Observable<BibleReadingPlan> getReadingPlanContent(@Query("church_id") String churchId,
                                                       @Query("date") String date);

    @GET("app_push_notifications.php?code=BulletinPlus&action=get_push_groups_list")
    Observable<List<Group>> getPushNotificationsGroups(@Query("device_token") String deviceToken);

    @GET("app_push_notifications.php?code=BulletinPlus&action=enable_push_group")
    Observable<ResponseBody> enablePushForGroup(@Query("device_token") String deviceToken,
                                                @Query("group_id") String groupId);

    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);
}
