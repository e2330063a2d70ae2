/*
 * Singleton FlagSupplier: on each call, supply returns the current result of zzqi.zzc() as an
 * Object.
 */
package app.mellevo.navigation;

import com.google.android.gms.internal.measurement.zzqi;

import java.util.List;

public final class QiFlagSupplier implements FlagSupplier {
    public static final QiFlagSupplier INSTANCE = new QiFlagSupplier();

    @Override
    public final Object supply() {
        List flags = FlagRegistry.flags;
        return zzqi.zzc();
    }
}
