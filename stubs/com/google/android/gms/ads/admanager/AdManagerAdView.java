// Stand-in for com.google.android.gms.ads.admanager.AdManagerAdView (Google Mobile Ads): the banner
// view the app creates; all behaviour is in the BaseAdView stand-in.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import com.google.android.gms.ads.BaseAdView;

public final class AdManagerAdView extends BaseAdView {
    public AdManagerAdView(Context context) {
        super(context);
    }
}
