/*
 * Receives the outcome of one interstitial ad load for a fragment and decides when that fragment
 * moves on. Both outcomes end in InterstitialAdsFragment.navigateToSync, but only while the
 * fragment still has a view.
 */
package ads;

import com.bratatix.ui.ads.InterstitialAdsFragment;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The ad gate's load result: a loaded ad is shown and the start moves on when it closes; a failed one moves on at once. */
public final class InterstitialAdLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final InterstitialAdsFragment fragment;

    public InterstitialAdLoadCallback(InterstitialAdsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // A load that finishes after the view is gone is dropped: the ad is neither stored nor
        // shown, and nothing navigates.
        if (!fragment.hasView()) {
            return;
        }
        fragment.interstitialAd = interstitialAd;
        // Set before show so that the dismissal, which clears the stored ad and navigates, is
        // never missed.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                fragment.interstitialAd = null;
                InterstitialAdsFragment.navigateToSync(fragment);
            }
        });
        interstitialAd.show(fragment.requireActivity());
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (fragment.hasView()) {
            InterstitialAdsFragment.navigateToSync(fragment);
        }
    }
}
