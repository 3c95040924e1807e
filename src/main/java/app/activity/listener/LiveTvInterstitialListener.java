/*
 * Shows the live TV activity's interstitial ad as soon as it finishes loading. All other ad
 * events, including load errors, are ignored, so an ad that fails to load never appears.
 */
package app.activity.listener;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.pellenex.watchbuzzlivetv.activity.ShowLiveTvActivity;

public class LiveTvInterstitialListener implements InterstitialAdListener {

    public final ShowLiveTvActivity activity;

    public LiveTvInterstitialListener(ShowLiveTvActivity activity){
        this.activity = activity;
    }
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // This shows the ad held in the activity's field, not the ad argument, so that field must
        // still refer to the loaded ad.
        this.activity.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
