/*
 * Client stub for the remote loader interface whose descriptor is passed to the superclass
 * constructor. Each method gets a fresh request parcel from zza() and writes its arguments in a
 * fixed order. It then sends the parcel with zzB under its own transaction code and hands the
 * parcel zzB returns to LoaderUtils.readBinderInterface, which unwraps the returned binder and
 * recycles that parcel.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

public final class DynamiteLoaderClient extends zza {
    public DynamiteLoaderClient(IBinder impl) {
        super(impl, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Sent as transaction 8. The order of the four writes must match the order the remote side
     * reads them, or the call misreads its arguments.
     */
    public final IObjectWrapper loadModuleWithRemote(ObjectWrapper objectWrapper, String moduleName, int version, ObjectWrapper objectWrapper2) {
        Parcel parcel = zza();
        zzc.zzf(parcel, objectWrapper);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        zzc.zzf(parcel, objectWrapper2);
        return LoaderUtils.readBinderInterface(zzB(8, parcel));
    }

    public final IObjectWrapper loadModuleVersion(ObjectWrapper objectWrapper, String moduleName, int version) {
        Parcel parcel = zza();
        zzc.zzf(parcel, objectWrapper);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        return LoaderUtils.readBinderInterface(zzB(4, parcel));
    }

    public final IObjectWrapper loadModuleWithFlag(ObjectWrapper objectWrapper, String moduleName, boolean flag, long value) {
        Parcel parcel = zza();
        zzc.zzf(parcel, objectWrapper);
        parcel.writeString(moduleName);
        // The boolean goes through the zzc helper rather than a plain Parcel write, so it is
        // encoded the way that helper encodes it.
        zzc.zzc(parcel, flag);
        parcel.writeLong(value);
        return LoaderUtils.readBinderInterface(zzB(7, parcel));
    }

    public final IObjectWrapper loadModuleWithCache(ObjectWrapper objectWrapper, String moduleName, int version) {
        Parcel parcel = zza();
        zzc.zzf(parcel, objectWrapper);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        return LoaderUtils.readBinderInterface(zzB(2, parcel));
    }
}
