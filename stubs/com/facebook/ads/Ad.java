/*
 * Stand-in for the Audience Network ads SDK (com.facebook.ads), which serves real ads from its own
 * servers: only the members that this app calls, answering with a placeholder ad.
 */
package com.facebook.ads;

/** Any ad that the SDK loads and reports to a listener. */
public interface Ad {
    /**
     * Only loadAd here; the SDK's Ad also declares destroy().
     */
    void loadAd();
}
