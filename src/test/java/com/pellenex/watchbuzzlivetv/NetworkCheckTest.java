package com.pellenex.watchbuzzlivetv;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ChannelServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkCheckTest {

    @Test
    public void retryRestoresTabsOnlyOnceTheNetworkAnswers() throws Exception {
        MainActivity activity = (MainActivity) AppDriver.launch();
        View pager = activity.findViewById(R.id.viewpager);
        View tabs = activity.findViewById(R.id.viewpagertab);
        assertEquals(View.VISIBLE, activity.noInternetLayout.getVisibility());
        assertEquals(View.GONE, pager.getVisibility());
        assertEquals(View.GONE, tabs.getVisibility());

        activity.clickView.performClick();
        assertEquals("Please connect internet...", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, pager.getVisibility());

        ChannelServer server = AppDriver.startServer();
        try {
            activity.clickView.performClick();
        } finally {
            server.stop();
        }
        assertEquals(View.GONE, activity.noInternetLayout.getVisibility());
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(View.VISIBLE, tabs.getVisibility());
    }
}
