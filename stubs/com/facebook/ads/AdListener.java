/*
 * Stand-in for the Audience Network ads SDK (com.facebook.ads), which serves real ads from its own
 * servers: only the members that this app calls, answering with a placeholder ad.
 */
package com.facebook.ads;

/** Callbacks that every kind of ad reports. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
