/*
 * Stand-in for the Audience Network ads SDK (com.facebook.ads), which serves real ads from its own
 * servers: only the members that this app calls, answering with a placeholder ad.
 */
package com.facebook.ads;

import android.content.Context;

/** The SDK's start: called once from the application. */
public final class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        // Initialized at once; the SDK's initialization completes asynchronously.
        initialized = context != null;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
