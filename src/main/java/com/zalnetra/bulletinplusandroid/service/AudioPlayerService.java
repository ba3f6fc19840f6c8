/*
 * Plays one audio stream at a time in a started Android service that is controlled through
 * broadcast intents. A start command records the URL and builds a MediaPlayer that prepares
 * asynchronously; onPrepared then starts playback and broadcasts the duration and current
 * position. After that, the inner receiver handles pause, play, play_new, send_play_progress and
 * seek_audio. The service reports back with the start_playing, pause_playing, update_max_progress,
 * update_seekbar and complete_Action broadcasts. The static flags expose the running and playing
 * state to the rest of the process without binding.
 */
package com.zalnetra.bulletinplusandroid.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.annotation.Nullable;

import java.io.IOException;

public class AudioPlayerService extends Service
        implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {
    /**
     * Set on every start command and cleared in onDestroy; being static, it is shared
     * process-wide.
     */
    public static boolean serviceRunning = false;
    /**
     * True after startPlayer; false after a pause, after stopping a playing track for a new URL,
     * and in onDestroy.
     */
    public static boolean isPlaying = false;

    /**
     * Compared in play_new to choose between rebuilding the player and only resending the
     * duration.
     */
    private String playingUrl;
    private AudioCommandReceiver receiver;
    private MediaPlayer mediaPlayer;
    private WifiManager.WifiLock wifiLock;

    /**
     * The receiver is registered on the first start command only and unregistered in onDestroy.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        serviceRunning = true;
        if (receiver == null) {
            initReceiver();
        }
        // A null intent, or any exception from the player setup, lands in the catch and stops the
        // service. A second start command replaces the current track, because initPlayer releases
        // the old player.
        try {
            playingUrl = intent.getStringExtra("url_extra");
            initPlayer();
        } catch (Exception e) {
            stopSelf();
        }
        // The base Service implementation decides the restart mode returned to the system.
        return super.onStartCommand(intent, flags, startId);
    }

    private void initReceiver() {
        receiver = new AudioCommandReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("pause");
        filter.addAction("play");
        filter.addAction("play_new");
        filter.addAction("send_play_progress");
        filter.addAction("seek_audio");
        registerReceiver(receiver, filter);
    }

    private void initPlayer() {
        try {
            // Releasing the previous player frees its native resources and its wake lock before a
            // new one takes its place.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            // The player holds a partial wake lock only while playing, which keeps the CPU running
            // with the screen off.
            mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Only IOException is caught here; other exceptions propagate to whichever caller
            // invoked initPlayer.
            mediaPlayer.setDataSource(playingUrl);
            // Preparation runs off the calling thread, so buffering a network stream does not
            // block; playback begins only in onPrepared.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            stopSelf();
        }
    }

    /**
     * The Wi-Fi lock keeps the radio awake while streaming with the screen off; a new track's lock
     * replaces the earlier one, and the last is released in onDestroy.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        if (wifiLock != null) {
            wifiLock.release();
        }
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "wifi_my_lock");
        wifiLock.acquire();
        startPlayer();
        sendDuration();
        sendProgress();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Rewinding first makes the next play command start the track over. pausePlayer then sends
        // pause_playing before complete_Action goes out.
        mediaPlayer.seekTo(0);
        pausePlayer();
        Intent intent = new Intent("complete_Action");
        getApplicationContext().sendBroadcast(intent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    private void sendDuration() {
        Intent durationIntent = new Intent("update_max_progress");
        // The duration is in milliseconds, matching the positions sent by sendProgress and
        // accepted by seek_audio.
        durationIntent.putExtra("max_progress", mediaPlayer.getDuration());
        sendBroadcast(durationIntent);
    }

    private void sendProgress() {
        // The position is in milliseconds from the start of the track.
        int progress = mediaPlayer.getCurrentPosition();
        Intent progressIntent = new Intent("update_seekbar");
        progressIntent.putExtra("play_progress", progress);
        getApplicationContext().sendBroadcast(progressIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // No player exists when the start command failed before making one.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
        if (wifiLock != null) {
            wifiLock.release();
        }
        unregisterReceiver(receiver);
        serviceRunning = false;
        isPlaying = false;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false tells MediaPlayer the error was not handled, so it then calls
        // onCompletion, which rewinds, pauses and broadcasts complete_Action.
        return false;
    }

    private void startPlayer() {
        mediaPlayer.start();
        isPlaying = true;
        getApplicationContext().sendBroadcast(new Intent("start_playing"));
    }

    /**
     * The pause broadcast is always sent, even when already paused or at the end of the track, so
     * the UI and the flag stay consistent.
     */
    private void pausePlayer() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        isPlaying = false;
        getApplicationContext().sendBroadcast(new Intent("pause_playing"));
    }

    private class AudioCommandReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // These are separate ifs rather than else-ifs, but each intent carries one action, so
            // at most one branch runs.
            if (action.equals("pause")) {
                pausePlayer();
            }
            if (action.equals("play")) {
                startPlayer();
            }
            if (action.equals("play_new")) {
                String streamUrl = intent.getStringExtra("url_extra");
                // With the same URL, the current player and its position are kept, and only the
                // duration is broadcast again.
                if (!streamUrl.equals(playingUrl)) {
                    // Stopping is needed only while sound is playing; initPlayer releases the old
                    // player in either case.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        isPlaying = false;
                    }
                    playingUrl = streamUrl;
                    initPlayer();
                } else {
                    sendDuration();
                }
            }

            if (action.equals("send_play_progress")) {
                sendProgress();
            }

            if (action.equals("seek_audio")) {
                // A missing extra defaults to 0, which seeks to the start of the track.
                int progress = intent.getIntExtra("play_progress", 0);
                mediaPlayer.seekTo(progress);
            }
        }
    }
}
