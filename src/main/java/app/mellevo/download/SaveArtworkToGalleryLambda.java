/*
 * Copies a downloaded artwork file into the device gallery, as the suspending body of a coroutine
 * launched for the download worker. It uses the worker's content resolver helper to save the file,
 * through MediaStore or by a direct copy depending on the SDK level. On success it returns the
 * saved value. On failure it logs the error, reports it to the worker through notifyError, and
 * returns null.
 */
package app.mellevo.download;

import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import billing.ContentUriResolver;
import billing.MediaScanListener;

import com.tordenix.mellevo.worker.ArtworkDownloadWorker;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.io.File;

import logging.Logger;

import app.common.ui.MediaStoreFiles;

import data.result.Failure;
import kotlin.jvm.internal.Intrinsics;
import data.result.Result;
import data.result.Success;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.io.FilesKt;

public final class SaveArtworkToGalleryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final String name;
    public final ArtworkDownloadWorker worker;

    public SaveArtworkToGalleryLambda(ArtworkDownloadWorker artworkDownloadWorker, String name, File file, Continuation continuation) {
        super(2, continuation);
        this.worker = artworkDownloadWorker;
        this.name = name;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance that carries the same worker, name and file, bound to
        // the new continuation.
        return new SaveArtworkToGalleryLambda(this.worker, this.name, this.file, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // Creates a new instance for the given continuation and runs it at once with Unit as its
        // starting input.
        return ((SaveArtworkToGalleryLambda) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Result saveResult;
        // Rethrows if the coroutine was resumed with a failure, before any file work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        ContentUriResolver contentUriResolver = this.worker.imageSaver;
        String imageName = this.name;
        Intrinsics.checkNotNullParameter(imageName, "name");
        File sourceFile = this.file;
        Intrinsics.checkNotNullParameter(sourceFile, "file");
        Context context = contentUriResolver.context;
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
        // From API 29, MediaStore does the save. Older versions write straight into
        // Pictures/Mellevo on external storage and then need a media scan so the gallery lists the
        // file.
        if (Build.VERSION.SDK_INT >= 29) {
            saveResult = MediaStoreFiles.saveImage(contentResolver, imageName, sourceFile, true);
        } else {
            Uri uri = MediaStoreFiles.imagesUri;
            // The target folder is a fixed subfolder of the public Pictures directory, joined as a
            // plain string path.
            String directoryPath = Intrinsics.stringPlus(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath(), "/Mellevo");
            File directory = new File(directoryPath);
            String absolutePath = directory.getAbsolutePath();
            // Builds a unique file name from the name and the current time, e.g. name "photo" at
            // clock value 1234 ms gives "photo-1234.jpeg".
            StringBuilder sb = new StringBuilder();
            sb.append(imageName);
            sb.append('-');
            sb.append(System.currentTimeMillis());
            sb.append(".jpeg");
            File targetFile = new File(absolutePath, sb.toString());
            try {
                // Both the mkdirs result and the createNewFile result are ignored; copyTo is
                // called with overwrite true, so the empty file just created is replaced with the
                // source bytes through an 8192-byte buffer.
                directory.mkdirs();
                targetFile.createNewFile();
                FilesKt.copyTo(sourceFile, targetFile, true, 8192);
                saveResult = new Success(targetFile);
            } catch (Exception e) {
                Logger.INSTANCE.log(e);
                // Any exception from creating or copying becomes a Failure, which takes the error
                // path below.
                saveResult = new Failure(e, 2);
            }
            if (saveResult instanceof Success) {
                File savedFile = (File) ((Success) saveResult).value;
                String savedPath = savedFile.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(savedPath, "file.absolutePath");
                // Asks the media scanner to index the new file as an image so gallery apps can
                // list it; the scan runs asynchronously and its outcome does not affect the
                // result.
                MediaScannerConnection.scanFile(context, new String[]{savedPath}, new String[]{"image/*"}, new MediaScanListener());
                // Replaces the File in the Success with the content URI made from it, so callers
                // receive a URI rather than a path.
                saveResult = new Success(contentUriResolver.toContentUri(savedFile));
            } else {
                if (!(saveResult instanceof Failure)) {
                    // On this path the result is either a Success or a Failure; anything else
                    // throws.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                Logger.error(((Failure) saveResult).exception);
            }
        }
        boolean saved = saveResult instanceof Success;
        Object savedUri = null;
        // A failure from either branch is logged here, before the value is extracted.
        if (!saved) {
            if (!(saveResult instanceof Failure)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            Logger.error(((Failure) saveResult).exception);
        }
        if (saved) {
            savedUri = ((Success) saveResult).value;
        } else {
            if (!(saveResult instanceof Failure)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            Failure failure = (Failure) saveResult;
            Logger.error(failure.exception);
            // The worker is told about the failure under the image name, and the method returns
            // null.
            this.worker.notifyError(imageName, failure.exception);
        }
        return savedUri;
    }
}
