/*
 * Binds and releases the five player view fields of an AudioPlayerFragment: the text views, the
 * play and pause buttons and the seek bar. The constructor looks each view up by id in the given
 * root view and stores it in the fragment, and unbind clears the fields again. The calls must come
 * in that order, and unbind may run only once per binding.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class AudioPlayerFragment_ViewBinding implements Unbinder {
  private AudioPlayerFragment target;

  @UiThread
  public AudioPlayerFragment_ViewBinding(AudioPlayerFragment target, View source) {
    this.target = target;

    target.mProgressTextView = Utils.findRequiredViewAsType(source, R.id.audio_progress_textview, "field 'mProgressTextView'", TextView.class);
    target.mDurationTextView = Utils.findRequiredViewAsType(source, R.id.audio_duration_textview, "field 'mDurationTextView'", TextView.class);
    target.mPlayButton = Utils.findRequiredViewAsType(source, R.id.audio_play_button, "field 'mPlayButton'", Button.class);
    target.mPauseButton = Utils.findRequiredViewAsType(source, R.id.audio_pause_button, "field 'mPauseButton'", Button.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.audio_seekbar, "field 'mSeekBar'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // second unbind finds null and fails fast with IllegalStateException instead of nulling the
    // fields again.
    AudioPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressTextView = null;
    target.mDurationTextView = null;
    target.mPlayButton = null;
    target.mPauseButton = null;
    target.mSeekBar = null;
  }
}
