package app.image;

import java.util.HashMap;

// Both maps are keyed by the URL without its query string.
public final class TargetRegistry implements ProgressRegistry {
    public static final HashMap activeTargets = new HashMap();
    public static final HashMap progressByUrl = new HashMap();

    /**
     * Drops both entries for url. Text after the first '?' is ignored, so "a?x=1" and "a?y=2"
     * share the key "a".
     */
    public static void forget(String url) {
        String key = url.split("\\?")[0];
        activeTargets.remove(key);
        progressByUrl.remove(key);
    }
}
