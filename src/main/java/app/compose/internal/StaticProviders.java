/*
 * Supplies zero-argument default values from one class. Each public constant is an instance with a
 * fixed kind, and invoke switches on that kind to return a shared constant, null, a boxed value,
 * or a newly constructed object. Kinds 2, 9, 10, 14, 16, 21, 26, 27 and 28 build a new object on
 * every call, so a caller that needs one shared instance must keep the first result. Kinds 18 and
 * 26 have no named constant and are reachable only through the public constructor, while kind 29
 * falls to the default branch.
 */
package app.compose.internal;

import android.graphics.PathMeasure;
import android.os.Looper;

import animation.k2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;

/**
 * Default-value factories that share one class; {@code kind} selects the value.
 */
public final class StaticProviders extends Lambda implements Function0 {
    public static final StaticProviders NULL_DEFAULT_0 = new StaticProviders(0);
    public static final StaticProviders SHARED_DEFAULT = new StaticProviders(1);
    public static final StaticProviders FRESH_DEFAULT = new StaticProviders(2);
    public static final StaticProviders FALSE_DEFAULT = new StaticProviders(3);
    public static final StaticProviders NULL_DEFAULT_4 = new StaticProviders(4);
    public static final StaticProviders NULL_DEFAULT_5 = new StaticProviders(5);
    public static final StaticProviders CONSTANT_DEFAULT_6 = new StaticProviders(6);
    public static final StaticProviders COLORS_DEFAULT = new StaticProviders(7);
    public static final StaticProviders ONE_DEFAULT = new StaticProviders(8);
    public static final StaticProviders COLOR_DEFAULT = new StaticProviders(9);
    public static final StaticProviders ZERO_DEFAULT = new StaticProviders(10);
    public static final StaticProviders CONSTANT_DEFAULT_11 = new StaticProviders(11);
    public static final StaticProviders TRUE_DEFAULT = new StaticProviders(12);
    public static final StaticProviders NULL_DEFAULT_13 = new StaticProviders(13);
    public static final StaticProviders NEW_INSTANCE_14 = new StaticProviders(14);
    public static final StaticProviders CONSTANT_DEFAULT_15 = new StaticProviders(15);
    public static final StaticProviders NEW_INSTANCE_16 = new StaticProviders(16);
    public static final StaticProviders CONSTANT_DEFAULT_17 = new StaticProviders(17);
    public static final StaticProviders NULL_DEFAULT_19 = new StaticProviders(19);
    public static final StaticProviders NULL_DEFAULT_20 = new StaticProviders(20);
    public static final StaticProviders PATH_MEASURE_DEFAULT = new StaticProviders(21);
    public static final StaticProviders UNIT_DEFAULT = new StaticProviders(22);
    public static final StaticProviders NULL_DEFAULT_23 = new StaticProviders(23);
    public static final StaticProviders NULL_DEFAULT_24 = new StaticProviders(24);
    public static final StaticProviders NULL_DEFAULT_25 = new StaticProviders(25);
    public static final StaticProviders MAP_DEFAULT = new StaticProviders(27);
    public static final StaticProviders FLAG_VALUE_DEFAULT = new StaticProviders(28);
    public static final StaticProviders CONFIGURATION_DEFAULT = new StaticProviders(29);
    /**
     * Set once by the constructor; selects the branch in both invoke and createFlagValue.
     */
    public final int kind;

    public StaticProviders(int kind) {
        super(0);
        this.kind = kind;
    }

    /**
     * Kind 26 builds k1.e0_2 with 2 and true, and every other kind, which from invoke means 28,
     * builds it with 3 and false; each call returns a new object.
     */
    public final k1.e0_2 createFlagValue() {
        switch (kind) {
            case 26:
                return new k1.e0_2(2, true);
            default:
                return new k1.e0_2(3, false);
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return null;
            case 1:
                return SharedDefault.DEFAULT;
            case 2:
                return new FreshDefault();
            case 3:
                return Boolean.FALSE;
            case 4:
            case 5:
                return null;
            case 6:
                return c0.c_2.b;
            case 7: {
                // The palette is rebuilt on every call from fixed packed values. c takes twelve
                // positional colours, with neutral in slots five, six, eight and twelve and
                // contrast in slots nine to eleven, so reordering the arguments changes which slot
                // gets which colour.
                long purple = androidx.compose.ui.graphics.a_2.c(4284612846L);
                long darkPurple = androidx.compose.ui.graphics.a_2.c(4281794739L);
                long teal = androidx.compose.ui.graphics.a_2.c(4278442694L);
                long darkTeal = androidx.compose.ui.graphics.a_2.c(4278290310L);
                long neutral = v0.r_2.c;
                long red = androidx.compose.ui.graphics.a_2.c(4289724448L);
                long contrast = v0.r_2.b;
                return d0.j_2.c(purple, darkPurple, teal, darkTeal, neutral, neutral, red, neutral, contrast, contrast, contrast, neutral);
            }
            case 8:
                return java.lang.Float.valueOf(1.0f);
            case 9: {
                long current = v0.r_2.b;
                return new v0.r_2(current);
            }
            case 10:
                return new a2.e_2(0);
            case 11:
                return d0.t_2.a;
            case 12:
                return Boolean.TRUE;
            case 13:
                return null;
            case 14:
                return new d0.g1_2();
            case 15:
                return o1.t_2.c;
            case 16:
                return new k2_2();
            case 17:
                return e0.d_2.a;
            case 18:
                // The branch is chosen on each call: f0.l0_2.a when getMainLooper() returns a
                // looper, and f0.a2_2.a when it returns null.
                return Looper.getMainLooper() != null ? f0.l0_2.a : f0.a2_2.a;
            case 19:
            case 20:
                return null;
            case 21:
                // A new PathMeasure on each call, so callers never share one measurer's path
                // state.
                return new v0.h_2(new PathMeasure());
            case 22:
                return Unit.INSTANCE;
            case 23:
            case 24:
            case 25:
                return null;
            case 26:
                return createFlagValue();
            case 27:
                // A new empty LinkedHashMap on each call, which iterates in insertion order.
                return new LinkedHashMap<>();
            case 28:
                return createFlagValue();
            default:
                // Reached by kind 29 and any unmatched kind; it passes the name LocalConfiguration
                // to l0_2.b and never returns a value.
                androidx.compose.ui.platform.l0_2.b("LocalConfiguration");
                throw null;
        }
    }
}
