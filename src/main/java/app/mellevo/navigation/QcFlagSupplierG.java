/*
 * Singleton FlagSupplier: on each call, supply returns the current result of zzqc.zzd() as an
 * Object.
 */
package app.mellevo.navigation;

import com.google.android.gms.internal.measurement.zzqc;

import java.util.List;

public final class QcFlagSupplierG implements FlagSupplier {
    public static final QcFlagSupplierG INSTANCE = new QcFlagSupplierG();

    @Override
    public final Object supply() {
        List flags = FlagRegistry.flags;
        return zzqc.zzd();
    }
}
