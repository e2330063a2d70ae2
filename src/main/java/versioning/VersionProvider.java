/*
 * Supplies a version string for a given Context; TracingProvider wraps that string in a
 * LibraryVersion.
 */
package versioning;

import android.content.Context;

public interface VersionProvider {
    String resolveVersion(Context context);
}
