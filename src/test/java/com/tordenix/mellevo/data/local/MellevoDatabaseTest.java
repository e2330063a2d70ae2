/*
 * Robolectric tests of the app's Room database, opened as the app builds it, with the app's
 * coroutine bodies run against it through run, which blocks the test thread on the IO dispatcher
 * until each one returns. Each test calls open first, which fills the db field that close shuts
 * after the test. Rows are then checked through the bodies' results or with raw SQL through
 * collectionRow. The upgrade test writes a version-1 database file under the same name before
 * open, so Room has to upgrade it with the three registered migrations.
 */
package com.tordenix.mellevo.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import app.collection.data.CollectionRepository;
import app.collection.data.CountByNameCoroutine;
import app.collection.data.SaveCollectionCoroutine;
import app.collection.data.UpdateImageCountCoroutine;
import app.favorites.DeleteFavorite;
import app.favorites.DeleteFavoriteRows;
import app.favorites.FavoritesStore;
import app.favorites.LoadFavoriteById;
import app.favorites.SaveFavorite;
import app.zensaria.ZensaRiaLoader;
import app.zensaria.ZensaRiaRepository;
import app.zensaria.ZensaRiaSaver;

import com.squareup.moshi.Moshi;
import com.tordenix.mellevo.data.model.Painting;

import data.result.ListParser;

import entity.FavoriteEntity;
import entity.FavoriteType;
import entity.ZensaRiaEntity;

import java.util.Arrays;
import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import migrations.DatabaseMigrations;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import schema.OpenCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MellevoDatabaseTest {
    /**
     * The Robolectric application, whose database directory holds the mellevo_db file that each
     * test opens.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Kept as a field so the tests can decode the images column with the same parser the database
     * uses to store it.
     */
    private final ListParser converter = new ListParser(new Moshi.Builder().build());
    private MellevoDatabase db;

    /** As factories/ProviderSelector builds it: file mellevo_db, the three migrations, the ListParser converter. */
    private MellevoDatabase open() {
        // This is the same file name as the upgrade test's hand-made version-1 database, so open
        // picks that file up and migrates it.
        db = Room.databaseBuilder(context, MellevoDatabase.class, "mellevo_db")
                .addMigrations(DatabaseMigrations.first, DatabaseMigrations.second, DatabaseMigrations.third)
                .addTypeConverter(converter)
                .build();
        return db;
    }

    /**
     * Needs open to have run in the test; otherwise db is still null here.
     */
    @After
    public void close() {
        db.close();
    }

    /** Runs one of the app's coroutine bodies on the IO dispatcher, as the repositories' withContext(dispatcher, ...) do. */
    private static Object run(Function2<Object, Object, Object> body) throws InterruptedException {
        // The raw cast lets a body typed Function2<Object, Object, Object> go to runBlocking,
        // which calls it with its scope and a continuation and returns the body's result, boxed.
        return BuildersKt.runBlocking(Dispatchers.getIO(), (Function2) body);
    }

    /**
     * Only the id, collection, image and creation time vary; the painting fields are fixed sample
     * values.
     */
    private static FavoriteEntity favorite(String id, String collectionId, String image, long createdAt) {
        Painting painting = new Painting("Claude Monet", "claude-monet", 800, id, image, "", "water-lilies", "Water Lilies", 1000, "1906");
        return new FavoriteEntity(id, collectionId, "Water Lilies", image, FavoriteType.ARTWORK, painting, null, createdAt);
    }

    private String[] collectionRow(String id) {
        // Reads every column as a string, so the count comes back as "2" rather than 2;
        // try-with-resources closes the cursor.
        try (Cursor cursor = db.query("SELECT title, count, images FROM collection WHERE id = ?", new Object[] {id})) {
            // Fails the test when no collection row has that id.
            assertTrue(cursor.moveToFirst());
            return new String[] {cursor.getString(0), cursor.getString(1), cursor.getString(2)};
        }
    }

    @Test
    public void storesCollectionAndFavouriteAndReadsThemBack() throws Exception {
        open();
        CollectionRepository collections = new CollectionRepository(db.artistDao(), Dispatchers.getIO());
        FavoritesStore favorites = new FavoritesStore(db.favoriteDao(), Dispatchers.getIO());

        // String.valueOf turns whatever id the save returns into the String form that favorite
        // takes for its collection.
        String collectionId = String.valueOf(run(new SaveCollectionCoroutine(collections, "Impressionism", null)));
        FavoriteEntity favorite = favorite("57726d85edc2cb3880b48ccd", collectionId, "https://img/lilies.jpg", 1000L);
        assertEquals(true, run(new SaveFavorite(favorites, favorite, null)));

        assertEquals(favorite, run(new LoadFavoriteById(favorites, favorite.id, null)));
        assertNull(run(new LoadFavoriteById(favorites, "unknown", null)));
        assertEquals("Impressionism", collectionRow(collectionId)[0]);
    }

    @Test
    public void imageCountAndImagesFollowTheCollectionsFavourites() throws Exception {
        open();
        CollectionRepository collections = new CollectionRepository(db.artistDao(), Dispatchers.getIO());
        FavoritesStore favorites = new FavoritesStore(db.favoriteDao(), Dispatchers.getIO());
        String collectionId = String.valueOf(run(new SaveCollectionCoroutine(collections, "Monet", null)));

        run(new SaveFavorite(favorites, favorite("a", collectionId, "old.jpg", 1L), null));
        // The assertions expect each update with true, run after a favourite is saved, to raise
        // the count by one and rebuild the images from the collection's favourites.
        run(new UpdateImageCountCoroutine(true, collections, collectionId, null));
        run(new SaveFavorite(favorites, favorite("b", collectionId, "new.jpg", 2L), null));
        run(new UpdateImageCountCoroutine(true, collections, collectionId, null));
        String[] row = collectionRow(collectionId);
        assertEquals("2", row[1]);
        // Newest first: "new.jpg" was created at 2 and "old.jpg" at 1, so the list reads new, then
        // old.
        assertEquals(Arrays.asList("new.jpg", "old.jpg"), converter.parseList(row[2]));

        run(new DeleteFavorite(favorites, "b", null));
        // With false, the count drops by one after favourite "b" is deleted, which leaves 1 and
        // only "old.jpg".
        run(new UpdateImageCountCoroutine(false, collections, collectionId, null));
        row = collectionRow(collectionId);
        assertEquals("1", row[1]);
        assertEquals(Collections.singletonList("old.jpg"), converter.parseList(row[2]));
    }

    @Test
    public void deletingACollectionCountsTheRowsRemoved() throws Exception {
        open();
        CollectionRepository collections = new CollectionRepository(db.artistDao(), Dispatchers.getIO());
        FavoritesStore favorites = new FavoritesStore(db.favoriteDao(), Dispatchers.getIO());
        String collectionId = String.valueOf(run(new SaveCollectionCoroutine(collections, "Monet", null)));
        run(new SaveFavorite(favorites, favorite("a", collectionId, "a.jpg", 1L), null));
        run(new SaveFavorite(favorites, favorite("b", collectionId, "b.jpg", 2L), null));

        // The first call must report one row removed and a second call none, so the collection row
        // is gone after the first call; both favourites stay until DeleteFavoriteRows removes
        // them, which gives 2.
        assertEquals(1, run(new CountByNameCoroutine(collections, collectionId, null)));
        assertEquals(0, run(new CountByNameCoroutine(collections, collectionId, null)));
        assertEquals(2, run(new DeleteFavoriteRows(favorites, collectionId, null)));
    }

    @Test
    public void storesAndReadsTheDailyArtworkOfADate() throws Exception {
        open();
        ZensaRiaRepository dailyArt = new ZensaRiaRepository(db.artworkDao(), Dispatchers.getIO());
        // The last field is the date key the loader finds rows by, in dd-MM-yyyy form.
        ZensaRiaEntity art = new ZensaRiaEntity("id1", "Water Lilies", 800, "Claude Monet", "claude-monet", "water-lilies", "https://img/1.jpg", "1906", 1000, "16-12-2026");

        assertEquals(true, run(new ZensaRiaSaver(dailyArt, art, null)));
        assertEquals(art, run(new ZensaRiaLoader(dailyArt, "16-12-2026", null)));
        assertNull(run(new ZensaRiaLoader(dailyArt, "17-12-2026", null)));
    }

    @Test
    public void upgradesAVersion1DatabaseAndKeepsItsRows() throws Exception {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("mellevo_db"), null);
        // Creates the recent_search table from the app's own SQL, then adds a row that has to
        // survive the upgrade.
        old.execSQL(OpenCallback.RECENT_SEARCH);
        old.execSQL("INSERT INTO recent_search (term) VALUES ('monet')");
        // Marks the file as schema version 1, so Room has to upgrade it from there when it opens
        // the file.
        old.setVersion(1);
        old.close();

        open();
        try (Cursor cursor = db.query("SELECT term FROM recent_search", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("monet", cursor.getString(0));
        }
        FavoritesStore favorites = new FavoritesStore(db.favoriteDao(), Dispatchers.getIO());
        // A favourite save after the upgrade shows that the favourite table works in the migrated
        // file.
        assertEquals(true, run(new SaveFavorite(favorites, favorite("a", "1", "a.jpg", 1L), null)));
    }
}
