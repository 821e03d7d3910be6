package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (not served here): told when a full-screen ad closes. */
public abstract class FullScreenContentCallback {
    /**
     * Only the dismiss callback exists here; the SDK's class also has shown, failed-to-show,
     * clicked and impression callbacks.
     */
    public void onAdDismissedFullScreenContent() {
    }
}
