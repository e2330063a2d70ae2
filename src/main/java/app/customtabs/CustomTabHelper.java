package app.customtabs;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.widget.b0_2;
import androidx.fragment.app.e0_2;
import androidx.fragment.app.f_2;

import com.tordenix.mellevo.ui.artistdetails.ArtistDetailsActivity;
import com.tordenix.mellevo.ui.webview.WebViewActivity;

import app.artistdetails.ArtistViewModel;
import app.boot.BaseActivity;
import app.dynamite.TypedDispatcher;
import data.result.j_2;
import xg.i_2;

import n.c_2;

/**
 * This is a helper class to manage the connection to the Custom tabs service.
 */
public final class CustomTabHelper {

    /**
     * Opens uri in a custom tab bound to the package i_2.a0 returns. When that is null, the page
     * opens in WebViewActivity through the fallback, or nothing happens if fallback is null.
     */
    public static void openCustomTab(e0_2 activity, b0_2 customTabsIntent, Uri uri, f_2 fallback) {
        String packageName = i_2.a0(activity);

        if (packageName == null) {
            // No package to open the custom tab with, open the page in the WebView instead
            if (fallback != null) {
                BaseActivity fallbackActivity = (ArtistDetailsActivity) fallback.b;
                String url = (String) fallback.c;
                TypedDispatcher companion = ArtistDetailsActivity.companion;
                j_2.P(fallbackActivity, "this$0");
                j_2.P(url, "$url");
                mk.c_2.b(new Exception("Unable to open custom chrome tab"));
                WebViewActivity.companion.start(fallbackActivity, url,
                        ((ArtistViewModel) fallbackActivity.getViewModel()).getTitle());
            }
        } else {
            Intent intent = (Intent) customTabsIntent.b;
            // Pinning the intent to the found package keeps the launch on that custom tab
            // provider.
            intent.setPackage(packageName);
            try {
                // A failed launch is only logged, with no fallback to the WebView.
                customTabsIntent.v(activity, uri);
            } catch (Exception e) {
                Log.e("CustomTabActivityHelper", e.getMessage());
            }
        }
    }

    /**
     * Set and cleared by CustomTabsConnection as the service connects and disconnects.
     */
    public c_2 session;
    public CustomTabsConnection connection;

}
