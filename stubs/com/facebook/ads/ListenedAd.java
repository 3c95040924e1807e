/*
 * Stand-in for the Audience Network ads SDK (com.facebook.ads), which serves real ads from its own
 * servers: only the members that this app calls, answering with a placeholder ad.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** What both kinds of ad share: loadAd() reports onAdLoaded on the main looper to the listener. */
abstract class ListenedAd<L extends AdListener> implements Ad {
    protected L listener;

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        // Always loads; the SDK may report onError instead.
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
}
