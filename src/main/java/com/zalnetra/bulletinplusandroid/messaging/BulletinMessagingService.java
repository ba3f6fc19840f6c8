package com.zalnetra.bulletinplusandroid.messaging;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalnetra.bulletinplusandroid.BuildConfig;
import com.zalnetra.bulletinplusandroid.BulletinApp;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;
import com.squareup.picasso.Picasso;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class BulletinMessagingService extends FirebaseMessagingService {

    // final string keys for retrieving the remote message data from the created service
    public static final String MESSAGE_KEY = "message";
    /**
     * Data key for the announcement id; a message without it still shows, but opens MainActivity
     * with no extra.
     */
    public static final String AI_KEY = "ai";
    /**
     * Every notification posts on this single channel id; on Android O and later it must match the
     * channel created in showNotification.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "777";
    /**
     * All notifications share this id, so a new message replaces the one still showing instead of
     * stacking.
     */
    public static final int NOTIFICATION_ID = 555;

    // member dependencies
    @Inject DataManager mDataManager;

    /**
     * Override the token refreshed function. This marks the stored token as unregistered
     * and starts the registration service so the new token gets registered
     */
    @Override public void onNewToken(String s) {
        super.onNewToken(s);
        // The injector fills mDataManager here; the setTokenRegistered call on the next line would
        // throw if this step were skipped.
        BulletinApp.sAppComponent.inject(this);
        // The token is marked unregistered before the service starts, so the new token counts as
        // pending even if registration fails.
        mDataManager.setTokenRegistered(false);
        RegistrationIntentService.Companion.start(getApplicationContext());
    }

    /**
     * Override the message received function.
     * This parses out the relevant information from the message, and creates
     * a notification
     * @param remoteMessage the RemoteMessage notification received from the push notification service
     */
    @Override public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Injection runs on each message before showNotification reads from mDataManager.
        BulletinApp.sAppComponent.inject(this);

        final Map<String, String> dataMap = remoteMessage.getData();
        @Nullable String announcementId = dataMap.get(AI_KEY);
        @Nullable String message = dataMap.get(MESSAGE_KEY);
        // A missing message becomes an empty string, because showNotification takes a @NonNull
        // text.
        message = message != null ? message : "";

        // check for debug purposes
        Timber.d("Received message!");
        Timber.d("Message: [%s]", message);
        Timber.d("Announcement id: [%s]", announcementId);

        showNotification(message, announcementId);

    }


    /**
     * Shows a notification
     * @param text the text to display in the notification
     * @param ai the announcement id
     */
    private void showNotification(@NonNull String text, @Nullable String ai) {

        // The church name becomes the title; null from DataManager leaves the notification with no
        // title.
        String churchName = mDataManager.getSelectedChurchName();
        String url = mDataManager.getChurchNotificationIcon();

        final NotificationManager manager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        final NotificationCompat.Builder builder =
                new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID);

        // set notification title
        builder.setContentTitle(churchName);

        // add text properties to the notification
        final NotificationCompat.BigTextStyle bigTextStyle =
                new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(text);
        builder.setStyle(bigTextStyle);
        builder.setContentText(text);

        // set simple properties of the notification
        builder.setSmallIcon(getSmallNotificationIcon());
        builder.setVisibility(Notification.VISIBILITY_PUBLIC);
        builder.setLargeIcon(getLargeNotificationIcon(url));
        builder.setAutoCancel(true);

        // build the notification intent then add pending intent to the builder
        final Intent notificationIntent =
                new Intent(getApplicationContext(), MainActivity.class);

        // if the announcement id provided is not null, add it as an extra to the intent
        if (ai != null) {
            // The extra is set only when the id exists, so MainActivity has to handle a missing
            // announcementId.
            notificationIntent.putExtra("announcementId", ai);
        }

        // flags for bringing up the correct activity
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // build the pending intent
        builder.setContentIntent(
                PendingIntent.getActivity(
                        getApplicationContext(),
                        0,
                        notificationIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT));

        // Channels exist only from Android O on; older versions skip this and ignore the channel
        // id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    BulletinMessagingService.class.getSimpleName(), NotificationManager.IMPORTANCE_DEFAULT);
            builder.setChannelId(NOTIFICATION_CHANNEL_ID);
            // createNotificationChannel is skipped when the manager is null, yet the notify call
            // further down still calls it without a check.
            if (manager != null) {
                manager.createNotificationChannel(chan);
            }
        }

        // finally display the notification
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * returns the large bitmap to be used for the icon displayed on the largeBitmap
     * depending on the church the user is subscribed to
     *
     * @param url the url for the icon to be loaded from
     * @return the large bitmap to display on the notification
     */
    private Bitmap getLargeNotificationIcon(String url) {
        // Picasso's get() loads the image synchronously and blocks this thread until the download
        // finishes or fails.
        Timber.d("Large notification icon [%s]", url);
        Bitmap largeBitmap;
        if (url != null) {
            try {
                largeBitmap = Picasso.get()
                        .load(url)
                        .get();
            } catch (Exception ex) {
                // Any load failure, including a bad url, falls back to the launcher icon, so a
                // notification is always shown.
                ex.printStackTrace();
                largeBitmap = createDefaultLargeBitmap();
            }
        } else {
            largeBitmap = createDefaultLargeBitmap();
        }

        return largeBitmap;
    }

    /**
     * returns the small notification icon to be used depending on the
     * flavor of the app and the API level of the device
     *
     * @return the icon resource
     */
    private int getSmallNotificationIcon() {
        // Below LOLLIPOP (21) the colored launcher icon is used in place of the white drawables.
        int apiVersion = Build.VERSION.SDK_INT;
        // if the api version is at least lollipop -> 21
        // then we can set the all white icon flag.
        boolean allWhite = apiVersion >= Build.VERSION_CODES.LOLLIPOP;

        // The flavor name is compared ignoring case; any flavor other than these two gets the
        // generic icon.
        if (BuildConfig.FLAVOR.equalsIgnoreCase("teamScribe")) {
            return allWhite ? R.drawable.ic_gcm_team : R.mipmap.ic_launcher;
        } else if (BuildConfig.FLAVOR.equalsIgnoreCase("radioScribe")) {
            return allWhite ? R.drawable.ic_gcm_radio : R.mipmap.ic_launcher;
        } else {
            return allWhite ? R.drawable.ic_gcm : R.mipmap.ic_launcher;
        }
    }

    /**
     * return the default notification Bitmap
     *
     * @return the default large bitmap notification icon
     */
    private Bitmap createDefaultLargeBitmap() {
        // The launcher icon may be an adaptive drawable rather than a BitmapDrawable, so the other
        // branch draws it onto a new bitmap.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_launcher);
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            // The bitmap takes the drawable's intrinsic size; a drawable reporting -1 would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
    }

}
