/*
 * Builds a tabbed pager of six channel-list fragments, then pings once on a worker thread and
 * swaps the pager and tabs for a no-internet layout if that fails. A retry view repeats the check
 * and brings the pager back on success. A native banner ad is created and loaded in onCreate and
 * destroyed in onDestroy, so onDestroy relies on onCreate having set bannerAd.
 */
package com.pellenex.watchbuzzlivetv;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import app.nativead.MainNativeAdListener;
import app.tv.channels.FootballChannelsFragment;
import app.tv.channels.IndiaChannelsFragment;
import app.tv.channels.NepalChannelsFragment;
import app.tv.channels.PakistanChannelsFragment;
import app.tv.channels.SaudiChannelsFragment;
import app.tv.channels.WorldChannelsFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.io.IOException;

public class MainActivity extends AppCompatActivity {


    public LinearLayout containerLayout,noInternetLayout;
    public TextView clickView ;
    public com.facebook.ads.NativeAdLayout adLayout;
    public com.facebook.ads.NativeBannerAd bannerAd;


    public final String TAG = MainActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);



        getSupportActionBar().setElevation(0.0F);
        noInternetLayout=findViewById(R.id.checkLayoutInternet);
        clickView =findViewById(R.id.click);





        // Titles and fragment classes are paired in the order added, so this order is both the tab
        // order and the page order.
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);

        creator.add("Indian", IndiaChannelsFragment.class);
        creator.add("Pakistan", PakistanChannelsFragment.class);
        creator.add("Nepal", NepalChannelsFragment.class);
        creator.add("Sports", WorldChannelsFragment.class);
        creator.add("Football", FootballChannelsFragment.class);
        creator.add("Muslim", SaudiChannelsFragment.class);



        FragmentPagerItems pages = creator.create();

        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(fragmentManager, pages);

        // Final because the worker-thread lambdas below read it.
        final ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);

        final SmartTabLayout viewPagerTab = findViewById(R.id.viewpagertab);
        // Runs after setAdapter because the tab strip takes its tabs from the pager's adapter.
        viewPagerTab.setViewPager(viewPager);

        // The ping runs on a worker thread, so it does not block the UI thread; its result is shown
        // on the UI thread.
        new Thread(() -> {
            // Blocks this worker thread until the ping process exits.
            boolean online = isInternetAvailable();
            runOnUiThread(() -> {
                // Only the offline case changes views; when online, the pager and tabs keep their
                // visibility from the layout.
                if(!online)
                {

                    noInternetLayout.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.GONE);
                    viewPagerTab.setVisibility(View.GONE);


                }
            });
        }).start();
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pressing the retry view checks again, off the UI thread; views are restored only on
                // success, otherwise a toast is shown.
                new Thread(() -> {
                    boolean online = isInternetAvailable();
                    runOnUiThread(() -> {
                        if(online)
                        {

                            noInternetLayout.setVisibility(View.GONE);
                            viewPager.setVisibility(View.VISIBLE);
                            viewPagerTab.setVisibility(View.VISIBLE);

                        }
                        else
                        {
                            Toast.makeText(MainActivity.this, "Please connect internet...", Toast.LENGTH_SHORT).show();
                        }
                    });
                }).start();
            }
        });

        //initialization
        bannerAd = new com.facebook.ads.NativeBannerAd(this, "YOUR_NATIVE_BANNER_PLACEMENT_ID");
        bannerAd.setAdListener(new MainNativeAdListener(this));
        //preload the ad
        bannerAd.loadAd();
    }

    @Override
    public void onDestroy() {
        // The ad and its listener hold this activity, so they are released with it.
        bannerAd.destroy();
        super.onDestroy();
    }

    /**
     * Runs one ping to google.com and waits for it to exit, so it blocks the calling thread and
     * belongs off the UI thread. It returns true only for exit status 0; any other status, or a
     * failure to start or wait for the process, counts as offline.
     */
    public boolean isInternetAvailable()
    {
        try
        {
            Process ipProcess = Runtime.getRuntime().exec("ping -c 1 google.com");

            // waitFor returns the exit status of ping; 1 and 2 take the same path as default, so
            // only 0 counts as online.
            switch (ipProcess.waitFor())
            {
                case 0:
                    return true;
                case 1:
                    return false;
                case 2:
                    return false;
                default:
                    return false;
            }
        }
        catch (InterruptedException e)
        {
            // An interrupted wait is reported as offline, not retried.
            return false;

        }
        catch (IOException e)
        {
            return false;

        }
        catch (Exception e)
        {
            return false;

        }
    }


}
