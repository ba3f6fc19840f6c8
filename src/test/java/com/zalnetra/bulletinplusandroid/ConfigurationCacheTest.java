package com.zalnetra.bulletinplusandroid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.gson.Gson;
import com.zalnetra.bulletinplusandroid.db.BottomBarIcon;
import com.zalnetra.bulletinplusandroid.db.BulletinDatabase;
import com.zalnetra.bulletinplusandroid.injection.module.DatabaseModule;
import com.zalnetra.bulletinplusandroid.network.model.ChurchConfiguration;
import com.zalnetra.bulletinplusandroid.util.UtilsKt;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Executors;

/** The offline cache: a configuration and its bar icons go into Room and come back whole. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationCacheTest {

    @Test
    public void configurationAndIconsSurviveTheDatabase() throws Exception {
        BulletinDatabase database = new DatabaseModule().provideDatabase(RuntimeEnvironment.getApplication());

        ChurchConfiguration configuration = new Gson().fromJson("{\"church_id\":\"997\",\"name\":\"Grace Church\","
                + "\"timestamp\":1700000000,\"top_bar_bg\":\"336699\",\"bottom_bar_bg\":\"#223344\","
                + "\"splash_screen_url\":{\"iphone\":\"http://127.0.0.1/splash.png\"},"
                + "\"buttons\":[{\"button_id\":\"1\",\"name\":\"Bulletin\",\"bulletin_url\":\"http://127.0.0.1/bulletin.html\"}]}",
                ChurchConfiguration.class);

        Bitmap icon = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        icon.eraseColor(Color.RED);
        BottomBarIcon row = UtilsKt.createDatabaseObject(icon, 0);

        // Room refuses the main thread, so the rows are written from a worker as the app does.
        Executors.newSingleThreadExecutor().submit(() -> {
            database.churchConfigDao().insertAll(configuration.createDatabaseObject());
            database.bottomBarIconDao().insertAll(row);
        }).get();

        ChurchConfiguration cached = new ChurchConfiguration(database.churchConfigDao().getChurchConfig().subscribeOn(Schedulers.io()).blockingGet());
        assertEquals("997", cached.churchId);
        assertEquals(Long.valueOf(1700000000L), cached.timestamp);
        assertEquals("http://127.0.0.1/splash.png", cached.splashScreenUrl.iphone);
        assertEquals("http://127.0.0.1/bulletin.html", cached.buttons.get(0).bulletinUrl);
        assertEquals(1, cached.getBulletinTabPosition() + 1);

        List<BottomBarIcon> icons = database.bottomBarIconDao().getAll().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, icons.size());
        assertEquals(0, icons.get(0).getPosition());
        assertArrayEquals(row.icon, icons.get(0).icon);
    }
}
