/*
 * Mutable holder of ad request options. build() packs these options into an AdRequestParcel
 * together with fixed constants. Fields left untouched keep their defaults, such as -1 for
 * orientation and request agent and a 60000 ms timeout.
 */
package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestBuilder {
    public final Bundle networkExtras = new Bundle();
    public List contentUrls = new ArrayList();
    public boolean manualImpressions = false;
    public int orientation = -1;
    public Bundle extras = new Bundle();
    public final Bundle appSettings = new Bundle();
    public final ArrayList testDevices = new ArrayList();
    public int requestAgent = -1;
    public String requestId = null;
    public final ArrayList keywords = new ArrayList();
    public int timeoutMillis = 60000;

    public final AdRequestParcel build() {
        // The positional arguments mix the builder's fields with fixed constants and nulls for
        // options this builder does not expose, so the argument order must match the
        // AdRequestParcel constructor exactly.
        return new AdRequestParcel(8, -1L, this.extras, -1, this.contentUrls, this.manualImpressions, this.orientation, false, null, null, null, null, this.appSettings, this.networkExtras, this.testDevices, null, null, false, null, this.requestAgent, this.requestId, this.keywords, this.timeoutMillis, null);
    }
}
