/*
 * Server side of the ad loader binder interface. The constructor registers the interface
 * descriptor string with the base class. The transaction handler maps codes 1 to 5 onto the
 * AdLoader methods, which a concrete subclass implements. Each handled call reads its arguments
 * from the request parcel, invokes the method, and then writes the no-exception header into the
 * reply parcel before any result.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzasa;
import com.google.android.gms.internal.ads.zzasb;

public abstract class AdLoaderStub extends zzasa implements AdLoader {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override // com.google.android.gms.internal.ads.zzasa
    public final boolean zzbI(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Codes map as follows: 1 is loadAd, 2 is the version string, 3 is the loading flag, 4 is
        // the mediation source and 5 is loadAdWithCount. Any other code returns false and writes
        // nothing to the reply.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return false;
                        }
                        AdRequestParcel adRequestParcel = (AdRequestParcel) zzasb.zza(parcel, AdRequestParcel.CREATOR);
                        // The count is read after the request parcel, so the caller must write the
                        // two values in that same order.
                        int readInt = parcel.readInt();
                        zzasb.zzc(parcel);
                        loadAdWithCount(adRequestParcel, readInt);
                        // The header is written only after loadAdWithCount returns, so an
                        // exception thrown by the implementation leaves this reply unwritten here.
                        parcel2.writeNoException();
                    } else {
                        String mediationSource = getMediationSource();
                        parcel2.writeNoException();
                        parcel2.writeString(mediationSource);
                    }
                } else {
                    boolean isLoading = isLoading();
                    parcel2.writeNoException();
                    zzasb.zzd(parcel2, isLoading);
                }
            } else {
                String versionString = getVersionString();
                parcel2.writeNoException();
                parcel2.writeString(versionString);
            }
        } else {
            AdRequestParcel adRequestParcel2 = (AdRequestParcel) zzasb.zza(parcel, AdRequestParcel.CREATOR);
            zzasb.zzc(parcel);
            loadAd(adRequestParcel2);
            parcel2.writeNoException();
        }
        return true;
    }
}
