/*
 * Checks the main screen's network check. With nothing answering, the no-internet layout replaces
 * the pager and tabs, and a retry click toasts until the channel server runs; then the layout
 * hides and both come back. A second test fills port 80's accept queue so the check hangs. It
 * expects the screen to stay up and the retry toast to come only when the check gives up.
 */
package com.pellenex.watchbuzzlivetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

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
        // No server runs yet in this test, so the check at launch fails.
        AppDriver.waitFor(() -> activity.noInternetLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, pager.getVisibility());
        assertEquals(View.GONE, tabs.getVisibility());

        activity.clickView.performClick();
        AppDriver.waitFor(() -> ShadowToast.showedToast("Please connect internet..."));
        assertEquals(View.GONE, pager.getVisibility());

        // The server is stopped in finally so that a timed-out wait does not leave it bound for
        // later tests.
        ChannelServer server = AppDriver.startServer();
        try {
            activity.clickView.performClick();
            AppDriver.waitFor(() -> pager.getVisibility() == View.VISIBLE);
        } finally {
            server.stop();
        }
        assertEquals(View.GONE, activity.noInternetLayout.getVisibility());
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(View.VISIBLE, tabs.getVisibility());
    }

    /** Port 80 with a full accept queue: a connection to it hangs, as on a slow network. */
    private static ServerSocket unanswered(List<Socket> queued) throws IOException {
        // Backlog of one with nothing accepting. The loop connects with a 300 ms timeout and stops
        // at the first connect that times out, taking that as a full queue. Every socket is kept
        // so it can be closed.
        ServerSocket port = new ServerSocket(80, 1, InetAddress.getLoopbackAddress());
        try {
            while (true) {
                Socket socket = new Socket();
                queued.add(socket);
                socket.connect(port.getLocalSocketAddress(), 300);
            }
        } catch (SocketTimeoutException full) {
            return port;
        }
    }

    @Test
    public void slowNetworkCheckKeepsTheScreenAnswering() throws Exception {
        List<Socket> queued = new ArrayList<>();
        ServerSocket port = unanswered(queued);
        try {
            MainActivity activity = (MainActivity) AppDriver.launch();
            // The stand-in ping gives up after two seconds; the screen is up before then.
            assertEquals(View.GONE, activity.noInternetLayout.getVisibility());
            AppDriver.waitFor(() -> activity.noInternetLayout.getVisibility() == View.VISIBLE);

            activity.clickView.performClick();
            // The click shows no toast at once; the answer comes when the slow check gives up.
            assertNull(ShadowToast.getTextOfLatestToast());
            AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Please connect internet...", ShadowToast.getTextOfLatestToast());
        } finally {
            port.close();
            for (Socket socket : queued) {
                socket.close();
            }
        }
        // The two loaded tabs' requests fail too once the port is closed.
        AppDriver.waitFor(() -> ShadowToast.shownToastCount() == 3);
    }
}
