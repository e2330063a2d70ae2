/*
 * Server side of the mobile ads settings binder interface. The constructor registers the interface
 * descriptor. The transaction handler maps codes 1 to 16 onto MobileAdsSettingManager methods
 * implemented by a subclass. For each code it reads the arguments from the request parcel in a
 * fixed order, calls the method, and writes the no-exception header into the reply before any
 * return value. Unknown codes return false. Binder arguments are turned back into objects through
 * ObjectWrapper.unwrap, through helper factories, or, for the inspector listener, through a
 * local-interface lookup with a proxy fallback.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ads.wrapper.IObjectWrapper;
import ads.wrapper.ObjectWrapper;

import com.google.android.gms.internal.ads.zzasa;
import com.google.android.gms.internal.ads.zzasb;
import com.google.android.gms.internal.ads.zzbrw;
import com.google.android.gms.internal.ads.zzbrx;
import com.google.android.gms.internal.ads.zzbvj;
import com.google.android.gms.internal.ads.zzbvk;

import java.util.List;

public abstract class MobileAdsSettingStub extends zzasa implements MobileAdsSettingManager {
    public MobileAdsSettingStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override // com.google.android.gms.internal.ads.zzasa
    public final boolean zzbI(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Parcels are read sequentially, so within each case the read order must match the
        // caller's write order exactly. For example, code 5 expects the context binder before the
        // string, while code 6 expects the string before the binder.
        switch (i) {
            case 1:
                openDebugMenu();
                parcel2.writeNoException();
                break;
            case 2:
                // Code 2 carries the new app volume as a single float. Code 7 returns the current
                // volume in the same form.
                float readFloat = parcel.readFloat();
                zzasb.zzc(parcel);
                setAppVolume(readFloat);
                parcel2.writeNoException();
                break;
            case 3:
                String readString2 = parcel.readString();
                zzasb.zzc(parcel);
                setAppKey(readString2);
                parcel2.writeNoException();
                break;
            case 4:
                boolean muted = zzasb.zzh(parcel);
                zzasb.zzc(parcel);
                setMuted(muted);
                parcel2.writeNoException();
                break;
            case 5:
                // The context arrives as a strong binder and is unwrapped into an IObjectWrapper
                // before the string argument is read.
                IObjectWrapper contextWrapper = ObjectWrapper.unwrap(parcel.readStrongBinder());
                String readString3 = parcel.readString();
                zzasb.zzc(parcel);
                showFromContext(contextWrapper, readString3);
                parcel2.writeNoException();
                break;
            case 6:
                String readString4 = parcel.readString();
                // This is the reverse of code 5: the plugin name string comes first, then the
                // wrapper binder.
                IObjectWrapper wrapper = ObjectWrapper.unwrap(parcel.readStrongBinder());
                zzasb.zzc(parcel);
                setPluginName(readString4, wrapper);
                parcel2.writeNoException();
                break;
            case 7:
                float appVolume = getAppVolume();
                parcel2.writeNoException();
                // The float goes after the no-exception header, so the caller reads the header
                // first and then the volume.
                parcel2.writeFloat(appVolume);
                break;
            case 8:
                boolean isMuted = isMuted();
                parcel2.writeNoException();
                zzasb.zzd(parcel2, isMuted);
                break;
            case 9:
                String versionString = getVersionString();
                parcel2.writeNoException();
                parcel2.writeString(versionString);
                break;
            case 10:
                String readString5 = parcel.readString();
                zzasb.zzc(parcel);
                setAppId(readString5);
                parcel2.writeNoException();
                break;
            case 11:
                // Listener binders for codes 11 and 12 are converted by separate factories, one
                // for each listener type, before the setter is called.
                zzbvk eventListener = zzbvj.zzf(parcel.readStrongBinder());
                zzasb.zzc(parcel);
                setOnAdEventListener(eventListener);
                parcel2.writeNoException();
                break;
            case 12:
                zzbrx rewardListener = zzbrw.zzc(parcel.readStrongBinder());
                zzasb.zzc(parcel);
                setRewardListener(rewardListener);
                parcel2.writeNoException();
                break;
            case 13:
                List testDevices = getTestDevices();
                parcel2.writeNoException();
                // The list is written with writeTypedList, so the caller must read it back as a
                // typed list of the same element type.
                parcel2.writeTypedList(testDevices);
                break;
            case 14:
                // The request configuration is decoded through ItemDetailsBinding.CREATOR and cast
                // to that type.
                ItemDetailsBinding itemDetailsBinding = (ItemDetailsBinding) zzasb.zza(parcel, ItemDetailsBinding.CREATOR);
                zzasb.zzc(parcel);
                setRequestConfig(itemDetailsBinding);
                parcel2.writeNoException();
                break;
            case 15:
                initialize();
                parcel2.writeNoException();
                break;
            case 16:
                IBinder readStrongBinder = parcel.readStrongBinder();
                // A null binder leaves the listener null, and that null is passed straight to
                // setInspectorListener.
                AdInspectorClosedListener adInspectorClosedListener = null;
                if (readStrongBinder != null) {
                    // If the binder belongs to this process, queryLocalInterface returns the
                    // listener object itself, which is then used directly. Otherwise calls go
                    // through an AdInspectorClosedListenerProxy that wraps the remote binder.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    if (queryLocalInterface instanceof AdInspectorClosedListener) {
                        adInspectorClosedListener = (AdInspectorClosedListener) queryLocalInterface;
                    } else {
                        adInspectorClosedListener = new AdInspectorClosedListenerProxy(readStrongBinder);
                    }
                }
                zzasb.zzc(parcel);
                setInspectorListener(adInspectorClosedListener);
                parcel2.writeNoException();
                break;
            default:
                // Codes outside 1 to 16 are left unhandled and nothing is written to the reply.
                return false;
        }
        return true;
    }
}
