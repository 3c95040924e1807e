package com.pellenex.watchbuzzlivetv;

import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.tv.channels.IndiaChannelsFragment;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ChannelServer;

/**
 * The app's host here, not a test (surefire runs it only when named): starts the channel server
 * stand-in, launches the manifest's launcher activity in Robolectric and prints what it shows.
 * Run: mvn -q test -Dtest=LiveTvHost
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTvHost {

    /**
     * A test method so that the Robolectric runner sets up the Android environment.
     */
    @Test
    public void run() throws Exception {
        ChannelServer server = AppDriver.startServer();
        // The server is stopped in finally, freeing its port even when launch or waiting fails.
        try {
            MainActivity activity = (MainActivity) AppDriver.launch();
            System.out.println("Screen: " + activity.getClass().getSimpleName() + ", title " + activity.getTitle());
            SmartTabLayout tabs = activity.findViewById(R.id.viewpagertab);
            for (int i = 0; i < 6; i++) {
                System.out.println("Tab: " + ((TextView) tabs.getTabAt(i)).getText());
            }
            ViewPager pager = activity.findViewById(R.id.viewpager);
            // Page 0 is the Indian tab.
            GridView grid = ((IndiaChannelsFragment) ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(0)).gridView;
            // Blocks up to ten seconds for the category reply.
            AppDriver.waitFor(() -> grid.getAdapter() != null);
            System.out.println("Indian categories: " + AppDriver.texts(grid));
            // The banner bound into the main screen's container.
            TextView adTitle = activity.containerLayout.findViewById(R.id.native_ad_title);
            System.out.println("Banner ad: " + adTitle.getText());
        } finally {
            server.stop();
        }
    }
}
