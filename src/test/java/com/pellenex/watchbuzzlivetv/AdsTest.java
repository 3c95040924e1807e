/*
 * Checks that the main screen and the channel list each bind the banner they loaded into their
 * banner container, and that the player shows its interstitial. One shared check covers both
 * banners: the bound texts, label and AdChoices view, the click log, an ad from another placement,
 * a reload without a call to action, and a load error.
 */
package com.pellenex.watchbuzzlivetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.activity.listener.ChannelListAdListener;
import app.nativead.MainNativeAdListener;

import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.pellenex.watchbuzzlivetv.activity.ShowChannelListActivity;
import com.pellenex.watchbuzzlivetv.activity.ShowLiveTvActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Counts log entries whose message equals the text exactly, so a repeated message counts each
     * time.
     */
    private static long logged(String message) {
        return ShadowLog.getLogs().stream().filter(item -> item.msg.equals(message)).count();
    }

    /**
     * The ads SDK here posts onAdLoaded to the main looper, so idling it runs the listener before
     * this returns.
     */
    private static void load(NativeBannerAd ad) {
        ad.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The banner that the activity loaded is bound into its container, and only that banner. */
    private static void assertBannerBound(Activity activity, NativeBannerAd banner, NativeAdListener listener) {
        ViewGroup container = activity.findViewById(R.id.native_banner_ad_container);
        assertEquals(1, container.getChildCount());
        View bound = container.getChildAt(0);
        TextView title = bound.findViewById(R.id.native_ad_title);
        TextView socialContext = bound.findViewById(R.id.native_ad_social_context);
        TextView callToAction = bound.findViewById(R.id.native_ad_call_to_action);
        assertEquals(banner.getAdvertiserName(), title.getText().toString());
        assertEquals(banner.getAdSocialContext(), socialContext.getText().toString());
        assertEquals("Sponsored", ((TextView) bound.findViewById(R.id.native_ad_sponsored_label)).getText().toString());
        assertEquals(banner.getAdCallToAction(), callToAction.getText().toString());
        assertEquals(View.VISIBLE, callToAction.getVisibility());
        assertTrue(((ViewGroup) bound.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdOptionsView);

        // Two views are clicked, but exactly one "Native ad clicked!" entry is expected.
        title.performClick();
        socialContext.performClick();
        assertEquals(1, logged("Native ad clicked!"));

        // A different ad reported to the same listener must not add a child, so only the
        // activity's own banner gets bound.
        NativeBannerAd other = new NativeBannerAd(activity, "OTHER_PLACEMENT");
        other.setAdListener(listener);
        load(other);
        assertEquals(1, container.getChildCount());

        // Reloading the banner with no call to action binds a second view at index 1, whose
        // call-to-action view is expected to be invisible.
        banner.adCallToAction = null;
        load(banner);
        assertEquals(View.INVISIBLE, container.getChildAt(1).findViewById(R.id.native_ad_call_to_action).getVisibility());

        // The error's message is expected after the prefix "Native ad failed to load: ".
        listener.onError(banner, new AdError("No fill"));
        assertEquals(1, logged("Native ad failed to load: No fill"));
    }

    @Test
    public void mainScreenBindsItsBanner() throws Exception {
        MainActivity activity = (MainActivity) AppDriver.launch();
        assertBannerBound(activity, activity.bannerAd, new MainNativeAdListener(activity));
    }

    @Test
    public void channelListBindsItsBanner() throws Exception {
        ShowChannelListActivity activity = AppDriver.start(
                new Intent(RuntimeEnvironment.getApplication(), ShowChannelListActivity.class));
        assertBannerBound(activity, activity.bannerAd, new ChannelListAdListener(activity));
    }

    @Test
    public void playerShowsItsInterstitialOnceLoaded() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowLiveTvActivity.class);
        // The player gets a channelUrl extra like the one a channel tap sets. By the time start
        // returns, the interstitial must have been shown.
        intent.putExtra("channelUrl", "http://www.channel-host.example/live/court-side.m3u8");
        ShowLiveTvActivity activity = AppDriver.start(intent);
        assertTrue(activity.interstitialAd.isShown());
    }
}
