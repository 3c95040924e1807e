/*
 * Plays one live stream full screen: the address comes from the channelUrl extra and goes to a
 * VideoView with an anchored MediaController, and a LiveTvPreparedListener is registered for when
 * playback is ready. The cancelable Buffering dialog is built here but not shown by this code; it
 * is only dismissed if setup throws. An interstitial ad loads on start and is destroyed with the
 * activity.
 */
package com.pellenex.watchbuzzlivetv.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.listener.LiveTvInterstitialListener;
import app.activity.listener.LiveTvPreparedListener;

import com.pellenex.watchbuzzlivetv.R;

public class ShowLiveTvActivity extends AppCompatActivity {


    public VideoView videoView;
    public ProgressDialog progressDialog;
    public String channelUrl;
    public com.facebook.ads.InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_live_tv);

        getSupportActionBar().hide();

        // Hides the status bar so the video can use the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent intent = getIntent();
        channelUrl = intent.getStringExtra("channelUrl");

        videoView = findViewById(R.id.videoView);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Buffering");
        progressDialog.setCancelable(true);

        try {
            getWindow().setFormat(PixelFormat.TRANSLUCENT);
            MediaController mediacontroller = new MediaController(this);
            mediacontroller.setAnchorView(videoView);
            // If the extra is missing, channelUrl is null and Uri.parse throws, which lands in the
            // catch below.
            Uri video = Uri.parse(channelUrl);
            videoView.setMediaController(mediacontroller);
            videoView.setVideoURI(video);
            videoView.requestFocus();

            videoView.setOnPreparedListener(new LiveTvPreparedListener(this));
        } catch (Exception e) {
            progressDialog.dismiss();
            // Appending an empty string turns a null message into the text null, so the toast
            // always gets a string.
            Toast.makeText(ShowLiveTvActivity.this, e.getMessage()+"",Toast.LENGTH_SHORT).show();
        }

        // for interstitial ad.
        interstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(new LiveTvInterstitialListener(this));

        //preload the ad
        interstitialAd.loadAd();
    }

    @Override
    public void onDestroy() {
        // The ad and its listener hold this activity, so they are released with it.
        interstitialAd.destroy();
        super.onDestroy();
    }


}
