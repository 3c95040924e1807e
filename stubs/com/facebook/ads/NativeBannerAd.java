/*
 * Stand-in for the Audience Network ads SDK (com.facebook.ads), which serves real ads from its own
 * servers: only the members that this app calls, answering with a placeholder ad.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * A native banner: loadAd() reports onAdLoaded on the main looper with placeholder content, and
 * registerViewForInteraction makes the given clickable views report onAdClicked.
 */
public class NativeBannerAd extends ListenedAd<NativeAdListener> {
    public String advertiserName = "Placeholder advertiser";
    public String adSocialContext = "Placeholder ad";
    public String adCallToAction = "Open";
    private List<View> clickableViews;

    public NativeBannerAd(Context context, String placementId) {
    }

    /** Drops the listener and the views, and with them the activity; a pending load reports nothing. */
    @Override
    public void destroy() {
        unregisterView();
        super.destroy();
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdSocialContext() {
        return adSocialContext;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public String getAdCallToAction() {
        return adCallToAction;
    }

    public boolean hasCallToAction() {
        return adCallToAction != null && !adCallToAction.isEmpty();
    }

    public void registerViewForInteraction(View adView, AdIconView iconView, List<View> clickableViews) {
        this.clickableViews = clickableViews;
        for (View view : clickableViews) {
            view.setOnClickListener(clicked -> listener.onAdClicked(this));
        }
    }

    public void unregisterView() {
        if (clickableViews != null) {
            for (View view : clickableViews) {
                view.setOnClickListener(null);
            }
            clickableViews = null;
        }
    }
}
