package app.nativead;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.pellenex.watchbuzzlivetv.MainActivity;
import com.pellenex.watchbuzzlivetv.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the main screen's native banner container once the activity's banner ad has loaded.
 */
public class MainNativeAdListener implements NativeAdListener {
    public final MainActivity activity;

    public MainNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Native ad failed to load
        Log.e(activity.TAG, "Native ad failed to load: " + error.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed
        NativeBannerAd banner = activity.bannerAd;
        // Callbacks for any other or stale ad are ignored, so only the activity's current banner
        // gets bound.
        if(banner == null || banner != ad) {
            // Only the activity's current banner ad is displayed
            return;
        }
        // Inflate Native Ad into Container

        final MainActivity ma = activity;
        // Unregister any views previously bound to the ad
        banner.unregisterView();

        // Add the Ad view into the ad container.
        ma.adLayout = ma.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(ma);
        // Inflate the Ad view.
        ma.containerLayout = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, ma.adLayout, false);
        // Each load adds another child; existing children of the container are not removed.
        ma.adLayout.addView(ma.containerLayout);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = ma.containerLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(ma, banner, ma.adLayout);
        // Clears any earlier options view so only one ever sits in the choices container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = ma.containerLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = ma.containerLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = ma.containerLayout.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = ma.containerLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = ma.containerLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(banner.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
        nativeAdCallToAction.setVisibility(banner.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(banner.getAdvertiserName());
        nativeAdSocialContext.setText(banner.getAdSocialContext());
        sponsoredLabel.setText(banner.getSponsoredTranslation());

        // Specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and call-to-action button react to clicks; the social context and
        // sponsored label do not.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        banner.registerViewForInteraction(
                ma.containerLayout,
                nativeAdIconView,
                clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
        Log.d(activity.TAG, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d(activity.TAG, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.e(activity.TAG, "Native ad finished downloading all assets.");
    }
}
