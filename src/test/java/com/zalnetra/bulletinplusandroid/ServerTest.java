package com.zalnetra.bulletinplusandroid;

import bulletinserver.BulletinServer;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/** Runs the stand-in bulletin server for a test class; the app reads its address as it starts. */
public abstract class ServerTest {

    /**
     * Shared by every test of a class; whoever sets it failing must reset it.
     */
    static BulletinServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = BulletinServer.start();
    }

    @After
    public void stopRecordingCrashes() {
        // Drops any error handler a test installed, so it cannot catch the next test's errors.
        RxJavaPlugins.setErrorHandler(null);
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }
}
