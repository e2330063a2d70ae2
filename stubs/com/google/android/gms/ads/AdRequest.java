// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads): carries nothing, as no ad
// is fetched.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
