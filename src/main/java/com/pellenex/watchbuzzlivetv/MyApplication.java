/*
 * Initializes the Audience Network ad SDK at process start, before activities create ads.
 */
package com.pellenex.watchbuzzlivetv;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
    }
}
