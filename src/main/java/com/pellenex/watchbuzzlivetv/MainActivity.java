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

import b.b.k.e;
import b.j.a.j;

import c.e.a.d.b.b_2;
import c.e.a.d.b.c_2;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.io.IOException;

/**
 * Shows channel categories as tabs over a ViewPager and hides them while no network is reachable.
 */
public class MainActivity extends e {


    public LinearLayout containerLayout,noInternetLayout;
    public TextView clickView ;
    public com.facebook.ads.NativeAdLayout adLayout;
    public com.facebook.ads.NativeBannerAd bannerAd;


    public final String TAG = MainActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);



        // Zero elevation so the tab strip sits flush with the action bar.
        i().a(0.0F);
        noInternetLayout=(LinearLayout)findViewById(R.id.checkLayoutInternet);
        clickView =(TextView) findViewById(R.id.click);





        c_2.a_2 creator = c_2.a(this);

        // Tabs appear in the order they are added here.
        creator.a("Indian", IndiaChannelsFragment.class);
        creator.a("Pakistan", PakistanChannelsFragment.class);
        creator.a("Nepal", NepalChannelsFragment.class);
        creator.a("Sports", WorldChannelsFragment.class);
        creator.a("Football", FootballChannelsFragment.class);
        creator.a("Muslim", SaudiChannelsFragment.class);



        c_2 pages = creator.a;

        j fragmentManager = f();

        b_2 adapter = new b_2(fragmentManager, pages);

        final ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);

        final SmartTabLayout viewPagerTab = (SmartTabLayout) findViewById(R.id.viewpagertab);
        // Must run after the adapter is set, since the tab layout reads its titles from the pager.
        viewPagerTab.setViewPager(viewPager);

        // This ping blocks the UI thread until it finishes.
        if(!isInternetAvailable())
        {

            noInternetLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            viewPagerTab.setVisibility(View.GONE);


        }
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pressing the retry view checks again; views are restored only on success,
                // otherwise a toast is shown.
                if(isInternetAvailable())
                {

                    noInternetLayout.setVisibility(View.GONE);
                    viewPager.setVisibility(View.VISIBLE);
                    viewPagerTab.setVisibility(View.VISIBLE);

                }
                else
                {
                    Toast.makeText(MainActivity.this, "Please connect internet...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //initialization
        bannerAd = new com.facebook.ads.NativeBannerAd(this, "YOUR_NATIVE_BANNER_PLACEMENT_ID");
        bannerAd.setAdListener(new MainNativeAdListener(this));
        //preload the ad
        bannerAd.loadAd();
    }

    /**
     * Reachability test: runs one ping and treats only exit code 0 as online; any other code, an
     * interrupt or a failure to start the process counts as offline.
     */
    public boolean isInternetAvailable()
    {
        try
        {
            int     exitValue;

            // Blocks the calling thread until ping exits.
            Process ipProcess = Runtime.getRuntime().exec("ping -c 1 google.com");

            exitValue = ipProcess.waitFor();
            switch (exitValue)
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
