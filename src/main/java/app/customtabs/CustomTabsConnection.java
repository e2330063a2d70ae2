/*
 * Service connection that hands the connected CustomTabsClient to a CustomTabHelper. The helper is
 * held only weakly, so both callbacks do nothing once it has been collected. On connect, the
 * client is stored as the helper's session and warmup(0L) is called. On disconnect, the session is
 * cleared.
 */
package app.customtabs;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;


public final class CustomTabsConnection extends CustomTabsServiceConnection {

    public final WeakReference activity;

    public CustomTabsConnection(CustomTabHelper activity) {
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        CustomTabHelper helper = (CustomTabHelper) activity.get();

        if (helper != null) {
            helper.session = client;

            // Initialize
            client.warmup(0L);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        CustomTabHelper helper = (CustomTabHelper) activity.get();

        if (helper != null) {
            helper.session = null;
        }
    }

}
