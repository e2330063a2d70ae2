// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads):
// handed to the initialization listener; no adapters exist here to report on.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
