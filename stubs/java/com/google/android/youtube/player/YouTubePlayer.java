// Stand-in for the YouTube Android Player API's player, which no registry serves.
package com.google.android.youtube.player;

/**
 * Declares only three player calls and the two nested interfaces used here.
 */
public interface YouTubePlayer {

    int FULLSCREEN_FLAG_CUSTOM_LAYOUT = 8;

    void setFullscreenControlFlags(int flags);

    void setShowFullscreenButton(boolean show);

    void cueVideo(String videoId);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
