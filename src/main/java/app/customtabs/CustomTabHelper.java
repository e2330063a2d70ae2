package app.customtabs;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import util.TextBindingAdapter;

/**
 * This is a helper class to manage the connection to the Custom tabs service.
 */
public final class CustomTabHelper {

    /**
     * Opens uri in a custom tab bound to the package TextBindingAdapter.getPackageName returns. When
     * that is null, the fallback runs, or nothing happens if fallback is null.
     */
    public static void openCustomTab(FragmentActivity activity, CustomTabsIntent customTabsIntent, Uri uri, Function0 fallback) {
        String packageName = TextBindingAdapter.getPackageName(activity);

        if (packageName == null) {
            // No package to open the custom tab with, open the page in the WebView instead
            if (fallback != null) {
                fallback.invoke();
            }
        } else {
            Intent intent = customTabsIntent.intent;
            // Pinning the intent to the found package keeps the launch on that custom tab
            // provider.
            intent.setPackage(packageName);
            try {
                // A failed launch is only logged, with no fallback to the WebView.
                customTabsIntent.launchUrl(activity, uri);
            } catch (Exception e) {
                Log.e("CustomTabActivityHelper", e.getMessage());
            }
        }
    }

    /**
     * Set and cleared by CustomTabsConnection as the service connects and disconnects.
     */
    public CustomTabsClient session;
    public CustomTabsConnection connection;

}
