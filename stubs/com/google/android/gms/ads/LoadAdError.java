package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (not served here): why an ad did not load. */
public final class LoadAdError {
    private final String message;

    /**
     * Takes a message only; the SDK's LoadAdError also carries a code, a domain and response info.
     */
    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
