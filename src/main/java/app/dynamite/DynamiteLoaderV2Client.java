/*
 * Client stub for the second loader interface, built the same way as the first: each call fills a
 * parcel from zza(), sends it through zzB and unwraps the reply with
 * LoaderUtils.readBinderInterface.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.common.zzc;

import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

public final class DynamiteLoaderV2Client extends com.google.android.gms.internal.common.zza {
    public DynamiteLoaderV2Client(IBinder impl) {
        super(impl, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final IObjectWrapper loadModuleV2WithRemote(ObjectWrapper objectWrapper, String moduleName, int version, ObjectWrapper objectWrapper2) {
        Parcel parcel = zza();
        zzc.zzf(parcel, objectWrapper);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        zzc.zzf(parcel, objectWrapper2);
        return LoaderUtils.readBinderInterface(zzB(3, parcel));
    }

    /**
     * Writes the same four arguments, in the same order, as loadModuleV2WithRemote and differs
     * only in using transaction 2 instead of 3.
     */
    public final IObjectWrapper loadModuleV2(ObjectWrapper objectWrapper, String moduleName, int version, ObjectWrapper objectWrapper2) {
        Parcel parcel = zza();
        zzc.zzf(parcel, objectWrapper);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        zzc.zzf(parcel, objectWrapper2);
        return LoaderUtils.readBinderInterface(zzB(2, parcel));
    }
}
