package app.boot;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.k0_2;

import data.result.NullChecks;

/**
 * Base class for the app's view models.
 */
public abstract class BaseViewModel extends e1_2 {

    public static void setLiveValue(k0_2 liveData, Object obj) {
        // Fails on a null liveData before any value is set.
        NullChecks.checkParameter(liveData, "<this>");
        liveData.i(obj);
    }
}
