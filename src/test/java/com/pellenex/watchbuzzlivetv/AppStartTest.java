/*
 * Checks start-up. The application is MyApplication and has initialised the ads SDK, and the
 * manifest's launcher intent opens MainActivity with a flat action bar and six tabs in a fixed
 * order.
 */
package com.pellenex.watchbuzzlivetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensMainActivityWithSixTabs() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // The ads SDK here reports initialised only after initialize got a non-null context, so
        // this shows the application called it before any activity started.
        assertTrue(AudienceNetworkAds.isInitialized(RuntimeEnvironment.getApplication()));

        Activity launched = AppDriver.launch();
        assertTrue(launched instanceof MainActivity);
        MainActivity activity = (MainActivity) launched;
        assertEquals(0.0F, activity.getSupportActionBar().getElevation(), 0.0F);

        SmartTabLayout tabs = activity.findViewById(R.id.viewpagertab);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            titles.add(((TextView) tabs.getTabAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("Indian", "Pakistan", "Nepal", "Sports", "Football", "Muslim"), titles);
    }
}
