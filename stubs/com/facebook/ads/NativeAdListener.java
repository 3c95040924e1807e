/*
 * Stand-in for the Audience Network ads SDK (com.facebook.ads), which serves real ads from its own
 * servers: only the members that this app calls, answering with a placeholder ad.
 */
package com.facebook.ads;

/** Callbacks of a native (banner) ad. */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
