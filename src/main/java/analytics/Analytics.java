package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

/**
 * The app's Firebase Analytics instance (the ktx {@code Firebase.analytics}), for Java callers.
 */
public final class Analytics {
    private Analytics() {
    }

    public static FirebaseAnalytics get() {
        return AnalyticsKt.getAnalytics(Firebase.INSTANCE);
    }

    public static FirebaseAnalytics getInstance() {
        return get();
    }
}
