/*
 * Logs each completed media scan's path; the uri is not checked, so a failed scan, which reports a
 * null uri, is logged too.
 */
package billing;

import android.media.MediaScannerConnection;
import android.net.Uri;

import logging.Logger;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(final String path, final Uri uri) {
        Logger.log("Image Scanning finished: " + path);
    }
}
