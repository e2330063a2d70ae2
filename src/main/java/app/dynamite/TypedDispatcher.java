/*
 * One class that serves several unrelated roles, chosen by the integer type fixed at construction.
 * Each instance method switches on type and picks a branch: executor creation and shutdown (type
 * 28 or other), size and data checks (24 or other), byte writing (26 or other), and screen
 * launching (16, 21 or other). A caller must use the same instance type throughout, because a
 * branch casts its Object argument to the class it expects. resolveVersion does not depend on
 * type, and the static helpers handle progress-cache cleanup and screen navigation.
 */
package app.dynamite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tordenix.mellevo.data.model.Artist;
import com.tordenix.mellevo.ui.artistdetails.ArtistDetailsActivity;
import com.tordenix.mellevo.ui.collection.CollectionChooserBottomSheet;
import com.tordenix.mellevo.ui.search.sections.artists.ArtistsBySearchUrlActivity;
import com.tordenix.mellevo.ui.webview.WebViewActivity;

import entity.FavoriteType;

import functions.CollectionsViewModel;

import data.result.NullChecks;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import layout.Logger;

import progress.ProgressRegistry;

import proto.ByteStream;
import proto.ProtoData;
import proto.ResourceProvider;

import text.Strings;

import transport.ByteSource;
import transport.ScaleProvider;
import transport.ThreadFactories;
import transport.VersionResolver;
import transport.Writable;

import tuples.StringPair;

public class TypedDispatcher implements ExecutorSource, ResourceProvider, Writable, VersionResolver, ScaleProvider {
    /**
     * Read by every switch below; the constructors set it.
     */
    public int type;

    public TypedDispatcher(LoaderUtils loaderUtils) {
        // Ignores its argument and always uses type 25.
        this(25);
    }

    public TypedDispatcher(int typeArg, int unused) {
        // Keeps typeArg only when it is 7, 8 or between 12 and 23, and otherwise falls back to 6;
        // the second argument is never read. For example, 15 stays 15, while 24 becomes 6.
        this(typeArg == 7 || typeArg == 8 || (typeArg >= 12 && typeArg <= 23) ? typeArg : 6);
    }

    /**
     * Both registries are keyed by the URL with its query stripped, so the same stripping is
     * applied here; otherwise entries saved under the short key would stay.
     */
    public static void removeFromCache(String url) {
        NullChecks.checkNotNullParameter(url, "url");
        ProgressRegistry.pendingProgress.remove(stripQuery(url));
        ProgressRegistry.completedProgress.remove(stripQuery(url));
    }

    public static String stripQuery(String url) {
        // Returns the first piece of the split, which is the text before the query part.
        return ((String[]) Strings.split(url, new String[]{"\\?"}).toArray(new String[0]))[0];
    }

    public static void openArtistDetails(Activity activity, Artist artist) {
        // The null-check reports the name "startingActivity", and the artist travels as the
        // "EXTRA_ARTIST" extra that the details screen reads.
        NullChecks.checkNotNullParameter(activity, "startingActivity");
        Intent intent = new Intent(activity, ArtistDetailsActivity.class);
        intent.putExtra("EXTRA_ARTIST", artist);
        activity.startActivity(intent);
    }

    public static void showCollectionChooser(FragmentManager fragmentManager, FavoriteType type, CollectionsViewModel viewModel, Logger navigator) {
        CollectionChooserBottomSheet bottomSheet = new CollectionChooserBottomSheet();
        // The favorite type goes into the fragment arguments, while the view model and navigator
        // are assigned as plain fields; unlike arguments, fields are not restored when Android
        // recreates the fragment.
        bottomSheet.setArguments(com.bumptech.glide.h_2.t(new StringPair("EXTRA_FAVORITE_TYPE", type)));
        bottomSheet.collectionsViewModel = viewModel;
        bottomSheet.collectionsNavigator=navigator;
        // The bracketed tag is the key under which the FragmentManager records this sheet.
        bottomSheet.show(fragmentManager, "[COLLECTION_CHOOSER_BOTTOM_SHEET]");
    }

    /**
     * The constructor the others delegate to; it stores typeArg as given, with no range check.
     */
    public TypedDispatcher(int typeArg) {
        this.type = typeArg;
    }

    public TypedDispatcher() {
        // Defaults to type 1, which takes every default branch.
        this(1);
    }

    /**
     * Ignores both arguments and always reports a scale of 1.0.
     */
    public float scaleFactor(float value, float scale) {
        return 1.0f;
    }

    @Override
    public final Object createExecutor() {
        // Type 28 builds a one-thread scheduled pool. Every other type builds a cached pool that
        // grows on demand. Thread names follow the pattern given to each factory.
        switch (this.type) {
            case 28:
                ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, ThreadFactories.threadFactory("grpc-timer-%d"));
                try {
                    // Looked up by reflection so cancelled timer tasks are dropped from the queue
                    // where that method exists. A missing method is silently ignored, runtime
                    // exceptions pass through, and other checked failures are wrapped in
                    // RuntimeException.
                    Method method = newScheduledThreadPool.getClass().getMethod("setRemoveOnCancelPolicy", boolean.class);
                    method.invoke(newScheduledThreadPool, Boolean.TRUE);
                } catch (NoSuchMethodException e) {
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // The wrapper stops callers from casting back and reconfiguring the pool.
                return Executors.unconfigurableScheduledExecutorService(newScheduledThreadPool);
            default:
                return Executors.newCachedThreadPool(ThreadFactories.threadFactory("grpc-okhttp-%d"));
        }
    }

    @Override
    public final void shutdownExecutor(Object obj) {
        // obj must be an executor that createExecutor on an instance of the same type produced; a
        // mismatch throws ClassCastException before shutdown.
        switch (this.type) {
            case 28:
                ((ScheduledExecutorService) obj).shutdown();
                return;
            default:
                ((ExecutorService) obj).shutdown();
                return;
        }
    }

    @Override
    public final boolean hasData(Object obj) {
        // Type 24 expects a ProtoData, and every other type expects a ByteStream; passing the
        // other kind throws ClassCastException.
        switch (this.type) {
            case 24:
                return ((ProtoData) obj).hasData();
            default:
                return ((ByteStream) obj).hasData();
        }
    }

    @Override
    public final int getSize(Object obj) {
        // Same type-to-class rule as hasData.
        switch (this.type) {
            case 24:
                return ((ProtoData) obj).getSize();
            default:
                return ((ByteStream) obj).getSize();
        }
    }

    @Override
    public final int writeTo(ByteSource byteSource, int length, Object obj, int offset) throws IOException {
        // Type 26 discards length bytes from the source and ignores obj. Other types copy length
        // bytes into obj as an OutputStream. Both branches report 0.
        switch (this.type) {
            case 26:
                Void voidR = (Void) obj;
                byteSource.skipBytes(length);
                return 0;
            default:
                byteSource.writeTo((OutputStream) obj, length);
                return 0;
        }
    }

    public final Intent createIntent(FragmentActivity fragmentActivity, String first, String second) {
        // Type 16 opens the artist details screen with a name and URL. Any other type opens the
        // search-URL artist list, where the first string is a title.
        switch (this.type) {
            case 16:
                Intent intent = new Intent(fragmentActivity, ArtistDetailsActivity.class);
                intent.putExtra("EXTRA_ARTIST_NAME", first);
                intent.putExtra("EXTRA_ARTIST_URL", second);
                return intent;
            default:
                Intent intent2 = new Intent(fragmentActivity, ArtistsBySearchUrlActivity.class);
                intent2.putExtra("EXTRA_TITLE", first);
                intent2.putExtra("EXTRA_ARTIST_URL", second);
                return intent2;
        }
    }

    public final void launch(FragmentActivity fragmentActivity, String first, String second) {
        // Types 16 and 21 check their arguments under their own names and then reuse createIntent,
        // so type 21 lands in that method's default branch. Every other type opens the web view,
        // where first is the URL and second the title, the reverse of the other branches.
        switch (this.type) {
            case 16:
                NullChecks.checkNotNullParameter(first, "artistName");
                NullChecks.checkNotNullParameter(second, "artistUrl");
                fragmentActivity.startActivity(createIntent(fragmentActivity, first, second));
                return;
            case 21:
                NullChecks.checkNotNullParameter(first, "title");
                NullChecks.checkNotNullParameter(second, "artistUrl");
                fragmentActivity.startActivity(createIntent(fragmentActivity, first, second));
                return;
            default:
                NullChecks.checkNotNullParameter(first, "url");
                NullChecks.checkNotNullParameter(second, "title");
                Intent intent = new Intent(fragmentActivity, WebViewActivity.class);
                intent.putExtra("EXTRA_URL", first);
                intent.putExtra("EXTRA_TITLE", second);
                fragmentActivity.startActivity(intent);
                return;
        }
    }

    @Override
    public final VersionSelection resolveVersion(Context context, String moduleName, DynamiteResolver dynamiteResolver) {
        int remoteVersion;
        VersionSelection selection = new VersionSelection();
        selection.localVersion = dynamiteResolver.getLocalVersion(context, moduleName);
        int sign = 0;
        if (selection.localVersion != 0) {
            remoteVersion = dynamiteResolver.getVersion(context, moduleName, false);
            selection.remoteVersion = remoteVersion;
        } else {
            remoteVersion = dynamiteResolver.getVersion(context, moduleName, true);
            selection.remoteVersion = remoteVersion;
        }
        if (selection.localVersion == 0) {
            if (remoteVersion == 0) {
                selection.sign = 0;
                return selection;
            }
        } else {
            sign = selection.localVersion;
        }
        if (remoteVersion >= sign) {
            selection.sign = 1;
        } else {
            selection.sign = -1;
        }
        return selection;
    }
}
