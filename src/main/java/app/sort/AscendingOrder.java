/*
 * Natural-order comparator, shared as the ASCENDING singleton and usable as both
 * java.util.Comparator and j$.util.Comparator. compare casts both arguments to Comparable, passes
 * each to NullChecks.checkNotNullParameter, and returns a.compareTo(b). reversed hands back
 * DescendingOrder.DESCENDING. Each thenComparing variant delegates to the Comparator$_CC defaults
 * with this comparator as the primary order.
 */
package app.sort;

import data.result.NullChecks;

import j$.util.Comparator$_CC;
import j$.util.function.Function$VivifiedWrapper;
import j$.util.function.ToDoubleFunction$VivifiedWrapper;
import j$.util.function.ToIntFunction$VivifiedWrapper;
import j$.util.function.ToLongFunction$VivifiedWrapper;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

public final class AscendingOrder implements Comparator, j$.util.Comparator {

    /**
     * Built once in the static block. DescendingOrder.reversed returns this same instance, so
     * reversing twice allocates nothing.
     */
    public static final AscendingOrder ASCENDING;

    /**
     * The java.util.function overloads convert their argument with the matching VivifiedWrapper
     * before delegating. The j$.util.function overloads further down pass theirs straight through.
     */
    @Override
    public Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, Function$VivifiedWrapper.convert(function));
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        return Comparator$_CC.$default$thenComparingDouble(this, ToDoubleFunction$VivifiedWrapper.convert(toDoubleFunction));
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction toIntFunction) {
        return Comparator$_CC.$default$thenComparingInt(this, ToIntFunction$VivifiedWrapper.convert(toIntFunction));
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction toLongFunction) {
        return Comparator$_CC.$default$thenComparingLong(this, ToLongFunction$VivifiedWrapper.convert(toLongFunction));
    }

    static {
        AscendingOrder ascendingOrder = new AscendingOrder();
        ASCENDING = ascendingOrder;
    }

    @Override
    public int compare(Object a, Object b) {
        // Arguments that aren't Comparable fail the cast with ClassCastException. For example,
        // compare(3, 5) returns a negative value, so 3 sorts before 5, and equal values give 0.
        Comparable comparable = (Comparable) a;
        Comparable comparable2 = (Comparable) b;
        NullChecks.checkNotNullParameter(comparable, "a");
        NullChecks.checkNotNullParameter(comparable2, "b");
        return comparable.compareTo(comparable2);
    }

    /**
     * Returns the shared descending singleton rather than a wrapper, so
     * ASCENDING.reversed().reversed() is ASCENDING itself.
     */
    @Override
    public Comparator reversed() {
        return DescendingOrder.DESCENDING;
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, Function$VivifiedWrapper.convert(function), comparator);
    }

    /**
     * This overload and the following j$ variants take j$.util.function types directly, so no
     * conversion happens before the Comparator$_CC call.
     */
    @Override
    public Comparator thenComparingDouble(j$.util.function.ToDoubleFunction toDoubleFunction) {
        return Comparator$_CC.$default$thenComparingDouble(this, toDoubleFunction);
    }

    @Override
    public Comparator thenComparingInt(j$.util.function.ToIntFunction toIntFunction) {
        return Comparator$_CC.$default$thenComparingInt(this, toIntFunction);
    }

    @Override
    public Comparator thenComparingLong(j$.util.function.ToLongFunction toLongFunction) {
        return Comparator$_CC.$default$thenComparingLong(this, toLongFunction);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public Comparator thenComparing(j$.util.function.Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override
    public Comparator thenComparing(j$.util.function.Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }
}
