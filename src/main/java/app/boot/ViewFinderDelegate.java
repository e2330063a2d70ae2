/*
 * Wraps a ViewByIdFinder so a holder's view property is resolved through it, keeping the result
 * per delegate instance.
 */
package app.boot;

import core.Markers;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

// Looks the view up on first access and caches it.
public final class ViewFinderDelegate {
    public final Function2 finder;
    public Object cachedValue;

    public ViewFinderDelegate(ViewByIdFinder searchCallback) {
        this.finder = searchCallback;
        this.cachedValue = Markers.UNSET;
    }

    public final Object getValue(Object obj, KProperty property) {
        Intrinsics.checkNotNullParameter((ItemHolder) obj, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Markers.UNSET marks an empty cache; the finder throws instead of returning, so a failed
        // lookup leaves the cache unset and the next read tries again.
        if (Intrinsics.areEqual(this.cachedValue, Markers.UNSET)) {
            this.cachedValue = this.finder.invoke(obj, property);
        }
        return this.cachedValue;
    }
}
