/*
 * Audio player screen that talks to AudioPlayerService only through broadcasts and the service's
 * two static flags. onViewCreated starts the service with the audio_url argument unless it is
 * already running, and shows play or pause according to isPlaying. While the fragment is started,
 * a timer sends send_play_progress every second, and a receiver turns start_playing,
 * pause_playing, update_seekbar and update_max_progress into changes to the buttons, seek bar and
 * time labels. onDestroy stops the service unless the activity is only changing configuration.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.BaseButtonFragment;
import com.zalnetra.bulletinplusandroid.service.AudioPlayerService;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class AudioPlayerFragment extends BaseButtonFragment implements View.OnClickListener {

    @BindView(R.id.audio_progress_textview)
    TextView mProgressTextView;

    @BindView(R.id.audio_duration_textview)
    TextView mDurationTextView;

    @BindView(R.id.audio_play_button)
    Button mPlayButton;

    @BindView(R.id.audio_pause_button)
    Button mPauseButton;

    @BindView(R.id.audio_seekbar)
    SeekBar mSeekBar;

    /**
     * Created in onStart and cancelled in onStop; a cancelled Timer cannot schedule again, so each
     * start makes a new one.
     */
    private Timer mTimer;
    private AudioUpdateReceiver mReceiver;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("AudioPlayerFragment");
        return inflater.inflate(R.layout.fragment_audio_player, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mPlayButton.setOnClickListener(this);
        mPauseButton.setOnClickListener(this);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user send seek_audio; setProgress from update_seekbar also
                // calls this method with fromUser false, and without the check each poll would
                // send a seek back to the service.
                if (fromUser) {
                    Intent audioUpdateIntent = new Intent("seek_audio");
                    // The value is in the seek bar's unit, which update_max_progress sets to the
                    // track length in milliseconds.
                    audioUpdateIntent.putExtra("play_progress", progress);
                    getContext().sendBroadcast(audioUpdateIntent);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        String audioUrl = getArguments().getString("audio_url");
        // Skipped while the service is running, so coming back to this screen does not send the
        // service a new start request with the URL.
        if(!AudioPlayerService.serviceRunning) {
            Intent audioIntent = new Intent(getContext(), AudioPlayerService.class);
            audioIntent.putExtra("url_extra", audioUrl);
            getContext().startService(audioIntent);
        }

        // Exactly one of the two buttons stays visible; the receiver swaps them later as playback
        // starts or pauses.
        if(AudioPlayerService.isPlaying) {
            mPlayButton.setVisibility(View.GONE);
        } else {
            mPauseButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        mReceiver = new AudioUpdateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("start_playing");
        intentFilter.addAction("pause_playing");
        intentFilter.addAction("update_seekbar");
        intentFilter.addAction("update_max_progress");
        // Registered here and unregistered in onStop, so updates reach the views only while the
        // fragment is started.
        getContext().registerReceiver(mReceiver, intentFilter);

        mTimer = new Timer();
        // The first request is sent at once and then every 1000 ms; the task runs on the timer's
        // own thread and only sends a broadcast, while the receiver is called on the main thread,
        // where touching the views is allowed.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Intent updateIntent = new Intent("send_play_progress");
                getContext().sendBroadcast(updateIntent);
            }
        }, 0, 1000);
    }

    @Override
    public void onStop() {
        super.onStop();
        getContext().unregisterReceiver(mReceiver);
        mTimer.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Intent audioIntent = new Intent(getContext(), AudioPlayerService.class);
        // Leaving the screen for good stops playback; a configuration change, such as a rotation,
        // keeps it playing for the recreated screen.
        if (!getActivity().isChangingConfigurations()) {
            getContext().stopService(audioIntent);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // A view has one id, so at most one of the two checks matches.
        if(id == R.id.audio_play_button) {
            Intent intent = new Intent("play");
            getContext().sendBroadcast(intent);
        }
        if(id == R.id.audio_pause_button) {
            Intent intent = new Intent("pause");
            getContext().sendBroadcast(intent);
        }
    }

    class AudioUpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action.equals("start_playing")) {
                mPauseButton.setVisibility(View.VISIBLE);
                mPlayButton.setVisibility(View.GONE);
            }
            if(action.equals("pause_playing")) {
                mPauseButton.setVisibility(View.GONE);
                mPlayButton.setVisibility(View.VISIBLE);
            }
            if(action.equals("update_seekbar")) {
                // Defaults to 0 when the extra is missing.
                int playProgress = intent.getIntExtra("play_progress", 0);
                mSeekBar.setProgress(playProgress);
                // Minutes, then the seconds left over: 125000 ms gives 2 minutes and 125 - 120 = 5
                // seconds, shown as 02:05/ with a trailing slash that separates it from the
                // duration.
                String progressText = String.format("%02d:%02d/", TimeUnit.MILLISECONDS.toMinutes(playProgress),
                        TimeUnit.MILLISECONDS.toSeconds(playProgress) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(playProgress))
                );
                mProgressTextView.setText(progressText);
            }
            if(action.equals("update_max_progress")) {
                int maxProgress = intent.getIntExtra("max_progress", 0);
                mSeekBar.setMax(maxProgress);
                // Minutes are not wrapped into hours: 3723000 ms gives 62 minutes and 3723 - 3720
                // = 3 seconds, shown as 62:03.
                String durationText = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(maxProgress),
                        TimeUnit.MILLISECONDS.toSeconds(maxProgress) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(maxProgress))
                );
                mDurationTextView.setText(durationText);
            }
        }
    }

}
