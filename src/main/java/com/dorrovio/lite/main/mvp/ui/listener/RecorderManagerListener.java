package com.dorrovio.lite.main.mvp.ui.listener;

import android.media.MediaPlayer;

/**
 * Callbacks for a finished recording (duration and path), amplitude changes, time left, and
 * MediaPlayer completion.
 */
public interface RecorderManagerListener {

	void onRecroderSucceed( int audioDuration, String path );

	void onRecorderAmplitudeChange(double db);

	void onRecroderLeftTime(long time);

	void onCompletion(MediaPlayer mp);
}
