/*
 * Singleton FlagSupplier: on each call, supply returns the current result of zzqc.zzf() as an
 * Object.
 */
package app.mellevo.navigation;

import com.google.android.gms.internal.measurement.zzqc;

import java.util.List;

public final class QcFlagSupplierF implements FlagSupplier {
    public static final QcFlagSupplierF INSTANCE = new QcFlagSupplierF();

    @Override
    public final Object supply() {
        List flags = FlagRegistry.flags;
        return zzqc.zzf();
    }
}
