package app.boot;

import core.Markers;

import functions.SearchCallback;

import data.result.NullChecks;

import reflection.PropertyRef;

// Looks the view up on first access and caches it.
public final class ViewFinderDelegate {
    public final SearchCallback finder;
    public Object cachedValue;

    public ViewFinderDelegate(ViewByIdFinder searchCallback) {
        this.finder = searchCallback;
        // UNSET marks that no lookup has run yet.
        this.cachedValue = Markers.UNSET;
    }

    public final Object getValue(Object obj, PropertyRef property) {
        // thisRef must be an ItemHolder, and any other object fails the cast.
        NullChecks.checkParameter((ItemHolder) obj, "thisRef");
        NullChecks.checkParameter(property, "property");
        if (NullChecks.areEqual(this.cachedValue, Markers.UNSET)) {
            // The finder runs only on first access, and every later call returns the cached
            // result.
            this.cachedValue = this.finder.invoke(obj, property);
        }
        return this.cachedValue;
    }
}
