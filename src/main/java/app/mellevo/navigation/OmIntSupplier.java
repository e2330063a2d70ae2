/*
 * Singleton FlagSupplier: on each call, supply returns zzom.zzb() cast to int and boxed as an
 * Integer.
 */
package app.mellevo.navigation;

import com.google.android.gms.internal.measurement.zzom;

import java.util.List;

public final class OmIntSupplier implements FlagSupplier {
    public static final OmIntSupplier INSTANCE = new OmIntSupplier();

    @Override
    public final Object supply() {
        List flags = FlagRegistry.flags;
        return (int) zzom.zzb();
    }
}
