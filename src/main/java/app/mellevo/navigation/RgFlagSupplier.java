/*
 * Singleton FlagSupplier: on each call, supply returns the current result of zzrg.zzc() as an
 * Object.
 */
package app.mellevo.navigation;

import com.google.android.gms.internal.measurement.zzrg;

import java.util.List;

public final class RgFlagSupplier implements FlagSupplier {
    public static final RgFlagSupplier INSTANCE = new RgFlagSupplier();

    @Override
    public final Object supply() {
        List flags = FlagRegistry.flags;
        return zzrg.zzc();
    }
}
