/*
 * Image target for a file load that reports to a LoadCallback. On success it unregisters its URL,
 * reports a cache hit or miss with the file's type, and then calls onSuccess. On failure it
 * unregisters and passes a LoadFailure of kind 0 wrapping the error drawable.
 */
package app.image;

import android.graphics.drawable.Drawable;

import app.loader.LoadCallback;
import app.storage.FirestoreHelper;

import java.io.File;

import transition.Transition;

public final class FileTarget extends BaseTarget {
    // Set by ProgressSource once the file actually had to be downloaded.
    public final boolean[] missFlags;
    public final LoadCallback callback;

    public FileTarget(String url, boolean[] missFlags, LoadCallback callback) {
        super(url);
        this.missFlags = missFlags;
        this.callback = callback;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        File file = (File) obj;
        TargetRegistry.forget(url);
        // An unset flag means no download progress arrived for this URL, so the file is reported
        // as a cache hit. Either way, onSuccess follows the hit or miss call.
        if (missFlags[0]) {
            callback.onCacheMiss(FirestoreHelper.typeOf(file), file);
        } else {
            callback.onCacheHit(FirestoreHelper.typeOf(file), file);
        }
        callback.onSuccess(file);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        TargetRegistry.forget(url);
        callback.onFail(new LoadFailure(drawable, 0));
    }
}
