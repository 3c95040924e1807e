/*
 * Once the media player has prepared the stream, closes the activity's loading dialog and starts
 * playback in its video view.
 */
package app.activity.listener;

import android.media.MediaPlayer;

import com.pellenex.watchbuzzlivetv.activity.ShowLiveTvActivity;

public class LiveTvPreparedListener implements MediaPlayer.OnPreparedListener{

    public final ShowLiveTvActivity activity;

    public LiveTvPreparedListener(ShowLiveTvActivity activity){
        this.activity = activity;
    }
    @Override
    public void onPrepared(MediaPlayer mp) {
        this.activity.progressDialog.dismiss();
        this.activity.videoView.start();
    }
}
