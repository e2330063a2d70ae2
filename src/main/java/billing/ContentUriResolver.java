package billing;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

public final class ContentUriResolver {

    public final Context context;

    /**
     * Initializes this instance.
     */
    public ContentUriResolver(final Context context) {
        this.context = context;
    }

    /**
     * Obtain a content URI for the given [File].
     *
     *
     * @param file A file in the set of configured paths.
     * @return A content URI for the file.
     * @throws IllegalArgumentException If the given file is not in the set of configured paths.
     */
    public Uri toContentUri(final File file) {
        l2.l_2 strategy = FileProvider.a(context, "com.tordenix.mellevo.fileprovider");

        String canonicalPath;
        try {
            // Canonicalizing resolves symlinks and ".." so that the prefix test below sees the
            // real location.
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }

        Map.Entry<String, File> rootEntry = null;

        // Pick the configured root with the longest path that contains the file.
        for (Map.Entry<String, File> stringFileEntry
            : (Set<Map.Entry<String, File>>) strategy.b.entrySet()) {
            final String path = stringFileEntry.getValue().getPath();
            // With roots /a and /a/b, the file /a/b/c.png matches both, and /a/b is kept because
            // it is longer.
            if (canonicalPath.startsWith(path) && (
                rootEntry == null || path.length() > rootEntry.getValue().getPath().length()
            )) {
                rootEntry = stringFileEntry;
            }
        }

        if (rootEntry == null) {
            throw new IllegalArgumentException(
                "Failed to find configured root that contains " + canonicalPath
            );
        } else {
            final String path = rootEntry.getValue().getPath();
            String encodedPath;
            // Root /files with file /files/img/a.png gives img/a.png; the +1 skips the separator
            // when the root has no trailing slash.
            if (path.endsWith("/")) {
                encodedPath = canonicalPath.substring(path.length());
            } else {
                encodedPath = canonicalPath.substring(path.length() + 1);
            }

            // Each part is encoded but '/' is kept, giving the root's key followed by /img/a.png.
            encodedPath = Uri.encode(rootEntry.getKey()) + '/' + Uri.encode(encodedPath, "/");

            return new Uri.Builder()
                .scheme("content")
                .authority(strategy.a)
                .encodedPath(encodedPath)
                .build();
        }
    }

}
