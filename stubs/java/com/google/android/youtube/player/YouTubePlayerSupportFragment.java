// Stand-in for the YouTube player fragment, which no registry serves: there is no YouTube app
// here, so it plays nothing; it keeps the flags and the cued video id where a run can read them.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    public String cuedVideoId;
    public int fullscreenControlFlags;
    public boolean showFullscreenButton = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An empty frame where the real library draws the player.
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Always succeeds, with wasRestored false; the real fragment can report a failure such as
        // SERVICE_MISSING.
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void setFullscreenControlFlags(int flags) {
                fullscreenControlFlags = flags;
            }

            @Override
            public void setShowFullscreenButton(boolean show) {
                showFullscreenButton = show;
            }

            @Override
            public void cueVideo(String videoId) {
                cuedVideoId = videoId;
            }
        }, false);
    }
}
