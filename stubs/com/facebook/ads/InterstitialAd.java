/*
 * Stand-in for the Audience Network ads SDK (com.facebook.ads), which serves real ads from its own
 * servers: only the members that this app calls, answering with a placeholder ad.
 */
package com.facebook.ads;

import android.content.Context;

/** A full-screen ad: loadAd() reports onAdLoaded on the main looper; show() reports it displayed. */
public class InterstitialAd extends ListenedAd<InterstitialAdListener> {
    private boolean shown;

    public InterstitialAd(Context context, String placementId) {
    }

    /**
     * Shows even before a load, unlike the SDK, which then returns false.
     */
    public boolean show() {
        shown = true;
        listener.onInterstitialDisplayed(this);
        return true;
    }

    public boolean isShown() {
        return shown;
    }
}
