/*
 * Collects the action names and extra keys that the audio player code and its callers use to name
 * commands, such as play, pause, seek and progress updates, and the values carried with them.
 * Every action string here is distinct, so a receiver can tell the commands apart by comparing
 * against these constants.
 */
package com.zalnetra.bulletinplusandroid.contract;

public class PlayerContract {

    public static final String AUDIO_URL_KEY = "audio_url";
    public static final String PLAY_PROGRESS_EXTRA = "play_progress";
    public static final String MAX_PLAY_PROGRESS = "max_progress";
    public static final String WIFI_LOCK_NAME = "wifi_my_lock";

    public static final String PLAY_ACTION = "play";
    public static final String PAUSE_ACTION = "pause";

    public static final String PAUSE_PLAYING_ACTION = "pause_playing";
    public static final String PLAY_NEW_ACTION = "play_new";

    public static final String START_PLAYING_ACTION = "start_playing";
    public static final String UPDATING_SEEKBAR_ACTION = "update_seekbar";
    public static final String URL_EXTRA = "url_extra";
    public static final String SEEK_AUDIO_ACTION = "seek_audio";
    /**
     * The value is send_play_progress rather than text matching the constant's name, so matching
     * code must use the constant itself.
     */
    public static final String GET_PLAY_PROGRESS_ACTION = "send_play_progress";
    public static final String UPDATING_MAX_PROGRESS_ACTION = "update_max_progress";
    public static final String COMPLETE_ACTION = "complete_Action";
}
