/*
 * Reports connectivity from the system ConnectivityManager, choosing the API by platform level:
 * from Android 10 it inspects the active network's transports, and earlier it asks the deprecated
 * active NetworkInfo whether it is connected.
 */
package billing;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import data.result.ConnectionManager;

/**
 * Concrete [ConnectionManager] backed by [ConnectivityManager].
 */
public final class NetworkStatusChecker implements ConnectionManager {

    public final ConnectivityManager connectivityManager;

    /**
     * Initializes this instance.
     */
    public NetworkStatusChecker(final ConnectivityManager connectivityManager) {

        this.connectivityManager = connectivityManager;
    }

    @Override
    public boolean isNetworkAvailable() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final Network network = connectivityManager.getActiveNetwork();

            final NetworkCapabilities activeNetwork =
                connectivityManager.getNetworkCapabilities(network);

            boolean networkAvailable = false;
            // Null capabilities, as when no network is active, give false.
            if (null != activeNetwork) {
                // Only cellular, Wi-Fi and Ethernet transports count; a network carried by any
                // other transport, such as Bluetooth, reports false.
                final boolean isReallyConnected =
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                if (isReallyConnected) {
                    networkAvailable = true;
                }
            }

            return networkAvailable;
        } else {
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A null NetworkInfo means no active network and gives false.
            return null != networkInfo && networkInfo.isConnected();
        }
    }

}
