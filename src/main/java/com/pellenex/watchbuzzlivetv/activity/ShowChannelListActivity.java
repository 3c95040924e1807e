/*
 * Shows the channels of one category: the category and country come from the launching intent, the
 * category becomes the action bar title, and a POST to channelListUrl is queued through
 * Singleton's request queue, whose listeners get the response or error. A native banner ad loads
 * alongside and is destroyed with the activity.
 */
package com.pellenex.watchbuzzlivetv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.listener.ChannelListAdListener;
import app.activity.listener.ChannelListErrorListener;
import app.activity.listener.ChannelListListener;
import app.activity.listener.ChannelListRequest;
import app.adapter.LiveTvAdapter;

import com.android.volley.Request;

import com.pellenex.watchbuzzlivetv.MainActivity;
import com.pellenex.watchbuzzlivetv.R;

import common.net.request.queue.Singleton;

public class ShowChannelListActivity extends AppCompatActivity {


    public String category,country;
    public LinearLayout containerLayout;
    public GridView channelGrid;
    public LiveTvAdapter channelAdapter;
    public String channelListUrl="http://www.channel-host.example/getChannelCatagory.php";

    public com.facebook.ads.NativeAdLayout adLayout;
    public com.facebook.ads.NativeBannerAd bannerAd;


    /**
     * Built from MainActivity's class, so this tag reads MainActivity, not this activity.
     */
    public final String TAG = MainActivity.class.getSimpleName();
    @Override
    public boolean onSupportNavigateUp()
    {
        NavigationHelper.handleNavigateUp();
        return super.onSupportNavigateUp();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_show_channel_list);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        channelGrid=findViewById(R.id.gridView);
        Intent intent = this.getIntent();
        // The key is spelled catagory; a sender using another spelling leaves category null and
        // the title empty.
        category = intent.getStringExtra("catagory");
        country = intent.getStringExtra("country");

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(category);
        // The request is sent as a POST; the listeners receive the result or the error.
        ChannelListRequest channelListRequest = new ChannelListRequest(this, Request.Method.POST, channelListUrl, new ChannelListListener(this), new ChannelListErrorListener(this));
        // Queuing returns at once; the result reaches this activity later, only through the two
        // listeners built above.
        Singleton.getInstance(this).addToRequestQueue(channelListRequest);

        //initialization
        bannerAd = new com.facebook.ads.NativeBannerAd(this, "YOUR_NATIVE_BANNER_PLACEMENT_ID");
        bannerAd.setAdListener(new ChannelListAdListener(this));
        //preload the ad
        bannerAd.loadAd();
    }

    @Override
    public void onDestroy() {
        // The ad and its listener hold this activity, so they are released with it.
        bannerAd.destroy();
        super.onDestroy();
    }


}
