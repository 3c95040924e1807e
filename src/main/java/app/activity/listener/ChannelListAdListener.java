package app.activity.listener;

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
import com.pellenex.watchbuzzlivetv.R;
import com.pellenex.watchbuzzlivetv.activity.ShowChannelListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Same binding as the main-screen listener, applied to the channel list screen.
 */
public class ChannelListAdListener implements NativeAdListener {

    public final ShowChannelListActivity activity;


    public ChannelListAdListener(ShowChannelListActivity activity) {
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

        final ShowChannelListActivity activity0=activity;
        // Unregister any views previously bound to the ad
        banner.unregisterView();

        // Add the Ad view into the ad container.
        activity0.adLayout = activity0.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity0);
        // Inflate the Ad view.
        activity0.containerLayout  = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, activity0.adLayout, false);
        // Each load adds another child; existing children of the container are not removed.
        activity0.adLayout.addView(activity0.containerLayout);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = activity0.containerLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity0, banner, activity0.adLayout);
        // Clears any earlier options view so only one ever sits in the choices container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = activity0.containerLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = activity0.containerLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = activity0.containerLayout.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = activity0.containerLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = activity0.containerLayout.findViewById(R.id.native_ad_call_to_action);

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
                activity0.containerLayout,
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
