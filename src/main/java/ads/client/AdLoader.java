/*
 * Binder interface for loading ads, singly or with a count, and for querying loading state,
 * mediation source and version.
 */
package ads.client;

import android.os.IInterface;

public interface AdLoader extends IInterface {
    String getMediationSource();

    String getVersionString();

    void loadAd(AdRequestParcel adRequestParcel);

    void loadAdWithCount(AdRequestParcel adRequestParcel, int i);

    boolean isLoading();
}
