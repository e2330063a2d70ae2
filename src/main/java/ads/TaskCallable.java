/*
 * call returns a result chosen by kind. Kind 0 finds a user agent string, kind 1 configures
 * WebView settings, kinds 2 and 3 forward to signal services, kind 4 queries measurement storage,
 * and kind 5 returns an app instance id only when analytics storage consent is given. Kind 6 and
 * every unlisted kind read database rows through readRows. What first and second hold changes with
 * kind and each branch casts them, so a caller must pair the kind with matching objects. finalize
 * releases the Query held in first for kinds 6 and 7.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.zzbjc;
import com.google.android.gms.internal.ads.zzcfk;
import com.tordenix.mellevo.data.model.Artist;
import com.tordenix.mellevo.data.model.Painting;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ads.client.AdFlags;
import ads.client.StringListConverter;
import app.mellevo.navigation.AppData;
import app.mellevo.navigation.ConsentState;
import app.mellevo.navigation.ConsentType;
import app.mellevo.navigation.MeasurementService;
import app.mellevo.navigation.Storage;
import app.mellevo.navigation.StorageTask;
import checks.Checks;
import data.result.NullChecks;
import db.Database;
import db.Query;
import dbutil.CursorUtil;
import entity.CollectionEntity;
import entity.FavoriteEntity;
import entity.FavoriteType;
import json.ModelAdapter;
import signals.SignalProvider;
import signals.SignalService;

/**
 * Runs one of several background tasks, selected by {@code kind}.
 */
public final class TaskCallable implements Callable {
    public final int kind;
    /**
     * A context, query, provider or caller record depending on kind; in kinds 6 and 7 it is the
     * Query that finalize releases.
     */
    public final Object first;
    public final Object second;

    /**
     * Takes its arguments in the order second, first, kind, unlike the other constructor, so
     * callers must match this order.
     */
    public TaskCallable(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public TaskCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final ArrayList readRows() {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        // Kind 6 reads collection rows and any other kind reads favorite rows. Each branch closes
        // the cursor in finally, so it is closed on return and when an exception is thrown, and
        // each list is sized from the cursor's row count.
        switch (kind) {
            case 6: {
                Cursor cursor = ((Database) ((StringListConverter) second).database).query((Query) first);
                try {
                    int idIndex = CursorUtil.columnIndex(cursor, "id");
                    int titleIndex = CursorUtil.columnIndex(cursor, "title");
                    int imagesIndex = CursorUtil.columnIndex(cursor, "images");
                    int countIndex = CursorUtil.columnIndex(cursor, "count");
                    int createdAtIndex = CursorUtil.columnIndex(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.columnIndex(cursor, "updated_at");
                    ArrayList rows = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String images = cursor.isNull(imagesIndex) ? null : cursor.getString(imagesIndex);
                        // The images column is stored as one string and turned into a list by the
                        // converter reachable from second.
                        List imageList = StringListConverter.converterOf((StringListConverter) second).toList(images);
                        long count = cursor.getLong(countIndex);
                        String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                        String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                        rows.add(new CollectionEntity(id, title, imageList, count, createdAt, updatedAt));
                    }
                    return rows;
                } finally {
                    cursor.close();
                }
            }
            default: {
                Cursor cursor = ((Database) ((androidx.appcompat.widget.x_2) second).b).query((Query) first);
                try {
                    int idIndex = CursorUtil.columnIndex(cursor, "id");
                    int collectionIdIndex = CursorUtil.columnIndex(cursor, "collection_id");
                    int titleIndex = CursorUtil.columnIndex(cursor, "title");
                    int imageIndex = CursorUtil.columnIndex(cursor, "image");
                    int typeIndex = CursorUtil.columnIndex(cursor, "type");
                    int artworkIndex = CursorUtil.columnIndex(cursor, "artwork");
                    int artistIndex = CursorUtil.columnIndex(cursor, "artist");
                    int createdAtIndex = CursorUtil.columnIndex(cursor, "created_at");
                    ArrayList rows = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String collectionId = cursor.isNull(collectionIdIndex) ? null : cursor.getString(collectionIdIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        ((androidx.appcompat.widget.x_2) second).a().getClass();
                        NullChecks.checkNotNullParameter(type, "type");
                        // The type column must be present and must name a FavoriteType constant;
                        // valueOf throws IllegalArgumentException for any other text.
                        FavoriteType favoriteType = FavoriteType.valueOf(type);
                        // Painting and artist are stored as JSON text
                        String artwork = cursor.isNull(artworkIndex) ? null : cursor.getString(artworkIndex);
                        ModelAdapter paintingAdapter = ((androidx.appcompat.widget.x_2) second).a().parser.adapter(Painting.class);
                        // A null column leaves painting null without parsing; the adapter is
                        // looked up again for every row.
                        Painting painting = artwork != null ? (Painting) paintingAdapter.parse(artwork) : null;
                        String artistJson = cursor.isNull(artistIndex) ? null : cursor.getString(artistIndex);
                        ModelAdapter artistAdapter = ((androidx.appcompat.widget.x_2) second).a().parser.adapter(Artist.class);
                        Artist artist = artistJson != null ? (Artist) artistAdapter.parse(artistJson) : null;
                        long createdAt = cursor.getLong(createdAtIndex);
                        rows.add(new FavoriteEntity(id, collectionId, title, image, favoriteType, painting, artist, createdAt));
                    }
                    return rows;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        boolean persist = true;
        Object second = this.second;
        Object first = this.first;
        SharedPreferences sharedPreferences;
        Object result;
        switch (kind) {
            case 0:
                Context context = (Context) first;
                Context fallbackContext = (Context) second;
                // When first is given, its preferences are read and never written; otherwise
                // second's preferences are read and may be written. second is used for WebSettings
                // in both paths, so it must never be null.
                if (context != null) {
                    Logger.debug("Attempting to read user agent from Google Play Services.");
                    sharedPreferences = context.getSharedPreferences("admob_user_agent", 0);
                    persist = false;
                } else {
                    Logger.debug("Attempting to read user agent from local cache.");
                    sharedPreferences = fallbackContext.getSharedPreferences("admob_user_agent", 0);
                }
                // A missing key and a stored empty string both fall through to the WebSettings
                // default.
                String userAgent = sharedPreferences.getString("user_agent", "");
                if (TextUtils.isEmpty(userAgent)) {
                    Logger.debug("Reading user agent from WebSettings");
                    userAgent = WebSettings.getDefaultUserAgent(fallbackContext);
                    // Only a value read through the local cache is written back
                    if (persist) {
                        sharedPreferences.edit().putString("user_agent", userAgent).apply();
                        Logger.debug("Persisting user agent.");
                    }
                }
                return userAgent;
            case 1:
                WebSettings webSettings = (WebSettings) second;
                Context appContext = (Context) first;
                AdHelper helper = AdUtils.helper;
                // Points the web database at a file in the app's databases directory, then turns
                // on database and DOM storage and allows pinch zoom without on-screen controls.
                webSettings.setDatabasePath(appContext.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath());
                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setDisplayZoomControls(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setSupportZoom(true);
                // Text zoom is pinned to 100 only while the flag is on; otherwise the existing
                // setting is kept.
                if (((Boolean) AdFlags.instance.store.zzb(zzbjc.zzaE)).booleanValue()) {
                    webSettings.setTextZoom(100);
                }
                webSettings.setAllowContentAccess(false);
                // Always reports true once the settings are applied.
                return Boolean.valueOf(true);
            case 2:
                result = ((SignalProvider) first).getClickSignals((String) second);
                return result;
            case 3:
                SignalService service = (SignalService) first;
                zzcfk params = (zzcfk) second;
                // Passes the service's own key, then the four values of params in their field
                // order.
                return service.requestSignals(service.key, params.zza, params.zzb, params.zzc, params.zzd);
            case 4:
                StorageTask task = (StorageTask) second;
                // The service is made ready before its storage is read, and the storage is checked
                // for initialization before the query runs; first holds the query text.
                task.service.ensureReady();
                Storage storage = task.service.storage;
                MeasurementService.checkInitialized(storage);
                return storage.query((String) first);
            case 5:
                MeasurementService voice = (MeasurementService) second;
                AppData caller = (AppData) first;
                String appId = caller.appId;
                // An empty app id is rejected before any consent lookup.
                Checks.requireNotEmpty(appId);
                ConsentState consent = voice.consentFor(appId);
                ConsentType source = ConsentType.ANALYTICS_STORAGE;
                // Both the stored consent for the app and the caller's own consent settings must
                // grant analytics storage; if either denies it, a warning is logged and null is
                // returned.
                if (consent.isGranted(source) && ConsentState.fromString(100, caller.consentSettings).isGranted(source)) {
                    result = voice.appInfoFor(caller).appInstanceId();
                    return result;
                }
                voice.logger().warning.log("Analytics storage consent denied. Returning null app instance id");
                return null;

            case 6:
            // Kind 7 and every unlisted kind also land here, which reads favorite rows.
            default:
                return readRows();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        int kind = this.kind;
        Object first = this.first;
        // Kinds 6 and 7 release the Query in first; every other kind defers to Object's finalizer.
        switch (kind) {
            case 6:
                ((Query) first).release();
                break;
            case 7:
                ((Query) first).release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
