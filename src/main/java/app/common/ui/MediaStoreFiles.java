/*
 * saveImage inserts a MediaStore row with a display name, JPEG type, relative path and timestamp,
 * then opens the returned Uri for writing and streams the file into it. The streams are closed in
 * reverse order of opening. Any exception is logged. With retry set, one more attempt is made
 * under a time-suffixed name, and that second attempt never retries again.
 */
package app.common.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import data.result.Failure;
import data.result.Result;
import data.result.Success;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

/**
 * Saves JPEG files into Pictures/Mellevo on shared storage through MediaStore and returns the new
 * content Uri or a Failure.
 */
public abstract class MediaStoreFiles {
    /**
     * A relative path, not an absolute one: it joins the Pictures directory name with a subfolder
     * and is used only as the relative_path value.
     */
    public static final File mellevoDirectory;
    public static final Uri imagesUri;

    static {
        // Computed once when the class loads and reused by every insert.
        Uri contentUri = MediaStore.Images.Media.getContentUri("external_primary");
        Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)");
        imagesUri = contentUri;
        mellevoDirectory = new File(Environment.DIRECTORY_PICTURES, "Mellevo");
    }

    public static Result saveImage(ContentResolver contentResolver, String fileName, File file, boolean retry) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        ContentValues values = new ContentValues();
        values.put("_display_name", fileName);
        values.put("mime_type", "image/jpeg");
        // Gives a relative path ending in a separator, such as "Pictures/Mellevo/".
        values.put("relative_path", mellevoDirectory + File.separator);
        // MediaStore stores this column in seconds, so milliseconds are divided by 1000; for
        // example, 1234567 ms becomes 1234.
        values.put("date_modified", System.currentTimeMillis() / 1000);

        try {
            Uri uri = contentResolver.insert(imagesUri, values);
            // A null Uri means the provider did not create the row. This path returns Failure
            // without retrying, unlike the thrown-exception path.
            if (uri == null) {
                return new Failure(new Exception("Error while inserting through media store"), 2);
            }
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "w");
                if (descriptor != null) {
                    FileOutputStream fileOutputStream = new FileOutputStream(descriptor.getFileDescriptor());
                    try {
                        // 8192 is the default copy buffer size
                        ByteStreamsKt.copyTo(fileInputStream, fileOutputStream, 8192);
                    } catch (Throwable th) {
                        // On failure, both the output stream and the descriptor are closed with
                        // the original error kept as suppressed, then the error is rethrown to the
                        // outer handlers.
                        CloseableKt.closeFinally(fileOutputStream, th);
                        CloseableKt.closeFinally(descriptor, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(fileOutputStream, null);
                    descriptor.close();
                }
            } catch (Throwable th) {
                // Closes the input file when opening the descriptor or copying fails, then lets
                // the error reach the catch below.
                CloseableKt.closeFinally(fileInputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(fileInputStream, null);
            return new Success(uri);
        } catch (Exception e) {
            Logger.error("Error while inserting through media store api: " + e);
            // The retry name appends an underscore and the current millisecond time, so
            // "photo.jpg" becomes something like "photo.jpg_1234".
            if (retry) {
                Logger.error("Retrying saving with dynamic image file name: " + e);
                // retry is passed as false, so the recursion stops after one extra attempt.
                return saveImage(contentResolver, fileName + "_" + System.currentTimeMillis(), file, false);
            }
            return new Failure(e, 2);
        }
    }
}
