package data.result;

/**
 * Tells whether the device has a usable network (billing.NetworkStatusChecker).
 */
public interface ConnectionManager {
    boolean isNetworkAvailable();
}
