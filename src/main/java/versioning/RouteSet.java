/*
 * Holds a set of Route objects. removeRoute and getRoutes both synchronize on the instance, so a
 * snapshot never sees a removal half done. instance is a volatile static slot meant for a shared
 * RouteSet.
 */
package versioning;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import data.result.NullChecks;
import routing.Route;

public final class RouteSet {
    public final Set routes;
    public static volatile RouteSet instance;

    /**
     * Keeps the given set itself rather than a copy, so any later change made to it elsewhere
     * shows up here.
     */
    public RouteSet(HashSet routes) {
        this.routes = routes;
    }

    /**
     * Type 2 gives a LinkedHashSet, which keeps snapshots in insertion order; any other type gives
     * a HashSet.
     */
    public RouteSet(int type) {
        switch (type) {
            case 1:
                this.routes = new HashSet();
                break;
            case 2:
                this.routes = new LinkedHashSet();
                break;
            default:
                this.routes = new HashSet();
                break;
        }
    }

    public final synchronized void removeRoute(Route route) {
        NullChecks.checkNotNullParameter(route, "route");
        this.routes.remove(route);
    }

    public final Set getRoutes() {
        synchronized (this) {
            // Returns a read-only snapshot of the set, taken under the same lock as removeRoute.
            return Collections.unmodifiableSet(new LinkedHashSet(this.routes));
        }
    }
}
