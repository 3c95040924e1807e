/*
 * Stand-in for the Audience Network ads SDK (com.facebook.ads), which serves real ads from its own
 * servers: only the members that this app calls, answering with a placeholder ad.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A full-screen ad: loadAd() reports onAdLoaded on the main looper; show() reports it displayed. */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean shown;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    /** Drops the listener, and with it the activity that it holds; a pending load reports nothing. */
    public void destroy() {
        listener = null;
    }

    public boolean show() {
        shown = true;
        listener.onInterstitialDisplayed(this);
        return true;
    }

    public boolean isShown() {
        return shown;
    }
}
