/*
 * Singleton FlagSupplier: on each call, supply returns the current result of zzqo.zzd() as an
 * Object.
 */
package app.mellevo.navigation;

import com.google.android.gms.internal.measurement.zzqo;

import java.util.List;

public final class QoFlagSupplier implements FlagSupplier {
    public static final QoFlagSupplier INSTANCE = new QoFlagSupplier();

    @Override
    public final Object supply() {
        List flags = FlagRegistry.flags;
        return zzqo.zzd();
    }
}
