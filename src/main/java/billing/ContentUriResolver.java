package billing;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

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
        return FileProvider.getUriForFile(context, "com.tordenix.mellevo.fileprovider", file);
    }

}
