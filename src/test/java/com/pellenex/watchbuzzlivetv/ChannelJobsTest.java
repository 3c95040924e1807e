/*
 * Drives the category grids, channel lists and player against a channel server that each test
 * starts from a channel table file and stops afterwards. Tests tap rows, read the started intents
 * and start the named activities from them. They wait on the main looper until network replies set
 * grid adapters or toasts. Stopping the server mid-test turns later requests into errors.
 */
package com.pellenex.watchbuzzlivetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.pellenex.watchbuzzlivetv.activity.ShowChannelListActivity;
import com.pellenex.watchbuzzlivetv.activity.ShowLiveTvActivity;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import server.ChannelServer;

@RunWith(RobolectricTestRunner.class)
public class ChannelJobsTest {
    private ChannelServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Selecting the page and idling the main looper lets the pager create that page's fragment
     * before it is fetched from the adapter.
     */
    private static Fragment page(MainActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(position);
        shadowOf(activity.getMainLooper()).idle();
        return ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(position);
    }

    /**
     * The grid gets its adapter only when the category reply arrives, so this waits for that
     * reply, not just for the view.
     */
    private static GridView loadedGrid(Fragment fragment) throws InterruptedException {
        GridView grid = fragment.getView().findViewById(R.id.gridView);
        AppDriver.waitFor(() -> grid.getAdapter() != null);
        return grid;
    }

    private static ShowChannelListActivity channelList(String category, String country) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowChannelListActivity.class);
        intent.putExtra("catagory", category);
        intent.putExtra("country", country);
        return AppDriver.start(intent);
    }

    @Test
    public void eachTabShowsItsCountrysCategoriesAndReloadsOnSwipe() throws Exception {
        MainActivity activity = (MainActivity) AppDriver.launch();
        // One list per tab position, in tab order: position 0 is the Indian tab, which must show
        // News, Movies and Music.
        List<List<String>> expected = Arrays.asList(
                Arrays.asList("News", "Movies", "Music"), Arrays.asList("News", "Drama"),
                Arrays.asList("News", "Music"), Arrays.asList("Cricket", "Tennis"),
                Arrays.asList("Leagues"), Arrays.asList("Quran", "Islamic"));
        for (int position = 0; position < 6; position++) {
            assertEquals(expected.get(position), AppDriver.texts(loadedGrid(page(activity, position))));
        }

        Fragment indian = page(activity, 0);
        GridView grid = loadedGrid(indian);
        SwipeRefreshLayout swipe = indian.getView().findViewById(R.id.swip_refresh_layout);
        // The old adapter is kept so that the wait below ends only when a reload sets a new one.
        ListAdapter first = grid.getAdapter();
        ((SwipeRefreshLayout.OnRefreshListener) indian).onRefresh();
        assertTrue(swipe.isRefreshing());
        AppDriver.waitFor(() -> grid.getAdapter() != first);
        assertFalse(swipe.isRefreshing());
        assertEquals(expected.get(0), AppDriver.texts(grid));

        // With the server down, a refresh must still stop the spinner, toast "No data available"
        // and leave the previous rows on screen.
        server.stop();
        ((SwipeRefreshLayout.OnRefreshListener) indian).onRefresh();
        AppDriver.waitFor(() -> !swipe.isRefreshing());
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        assertEquals(expected.get(0), AppDriver.texts(grid));
    }

    @Test
    public void replyAfterLeavingTheTabsIsDropped() throws Exception {
        // With the server stopped, a bare socket on loopback port 80 takes the app's connections,
        // so the test decides when and how the held request is answered.
        server.stop();
        try (ServerSocket port = new ServerSocket(80, 50, InetAddress.getLoopbackAddress())) {
            port.setSoTimeout(10_000);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(controller.get().getMainLooper()).idle();
            ViewPager pager = controller.get().findViewById(R.id.viewpager);
            List<SwipeRefreshLayout> swipes = new ArrayList<>();
            // The first two pages already have views at this point, and each has sent its category
            // request.
            for (int position = 0; position < 2; position++) {
                Fragment loaded = ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(position);
                swipes.add(loaded.getView().findViewById(R.id.swip_refresh_layout));
            }
            // Holds the first tab request (the ping's connection sends nothing) while the user leaves;
            // Volley sends the other one after it, to the closed port.
            Socket request = port.accept();
            // A connection whose first byte is not 'P' is closed and replaced by the next one, so
            // the held request is the first that starts with that byte.
            while (request.getInputStream().read() != 'P') {
                request.close();
                request = port.accept();
            }
            // The activity is destroyed before any reply, so both replies arrive after it is gone.
            controller.pause().stop().destroy();
            // A 500 reply with an empty body makes the held request fail, and shutting down output
            // ends the reply.
            request.getOutputStream().write("HTTP/1.1 500 Server Error\r\nContent-Length: 0\r\n\r\n".getBytes());
            request.shutdownOutput();
            port.close();
            // Both spinners must stop, yet no toast may appear: failures that arrive after the
            // activity is destroyed are expected to be dropped silently.
            AppDriver.waitFor(() -> !swipes.get(0).isRefreshing() && !swipes.get(1).isRefreshing());
            assertNull(ShadowToast.getTextOfLatestToast());
            request.close();
        }
    }

    @Test
    public void tappingCategoryOpensItsChannelListAndUpReturns() throws Exception {
        MainActivity main = (MainActivity) AppDriver.launch();
        // Row 1 of page 1 is Drama on the Pakistan tab, matching the expected lists of the first
        // test.
        AppDriver.rows(loadedGrid(page(main, 1))).get(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowChannelListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Drama", intent.getStringExtra("catagory"));
        assertEquals("Pakistan", intent.getStringExtra("country"));

        ShowChannelListActivity list = AppDriver.start(intent);
        assertEquals("Drama", list.getSupportActionBar().getTitle());
        // Robolectric does not carry out Activity.navigateUpTo; the Up target is the manifest's parent.
        assertTrue(list.onSupportNavigateUp());
        assertEquals(MainActivity.class.getName(), list.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void channelListShowsTheChannelsOrToastsTheError() throws Exception {
        ShowChannelListActivity list = channelList("News", "India");
        AppDriver.waitFor(() -> list.channelGrid.getAdapter() != null);
        assertEquals(Arrays.asList("Delhi News 24", "Mumbai Headlines"), AppDriver.texts(list.channelGrid));

        server.stop();
        ShowChannelListActivity offline = channelList("News", "India");
        AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Offline, the toast shows the Volley error's string form, which begins with its class
        // name, and no adapter is set.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("com.android.volley."));
        assertNull(offline.channelGrid.getAdapter());
    }

    @Test
    public void tappingChannelPlaysItsStream() throws Exception {
        ShowChannelListActivity list = channelList("Quran", "Saudi");
        AppDriver.waitFor(() -> list.channelGrid.getAdapter() != null);
        // Row 0 of the Quran channels for Saudi must carry the recitation stream's URL as the
        // channelUrl extra.
        AppDriver.rows(list.channelGrid).get(0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("http://www.channel-host.example/live/quran-recitation.m3u8", intent.getStringExtra("channelUrl"));

        ShowLiveTvActivity player = AppDriver.start(intent);
        // The player must hand that URL to its VideoView, hide the action bar and set the
        // fullscreen window flag.
        ShadowVideoView video = shadowOf(player.videoView);
        assertEquals(intent.getStringExtra("channelUrl"), video.getVideoURIString());
        assertFalse(player.getSupportActionBar().isShowing());
        assertTrue((player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Playback is expected to start from the prepared callback, so the test fires it by hand.
        video.getOnPreparedListener().onPrepared(null);
        assertTrue(player.videoView.isPlaying());

        // Without a channelUrl extra no video URI is set, and the toast text is asserted exactly
        // as the player shows it.
        ShowLiveTvActivity noUrl = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ShowLiveTvActivity.class));
        assertNull(shadowOf(noUrl.videoView).getVideoURIString());
        assertEquals("uriString", ShadowToast.getTextOfLatestToast());
    }
}
