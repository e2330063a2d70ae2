/*
 * Base view model whose helper sets a LiveData value synchronously through setValue, which Android
 * requires on the main thread.
 */
package app.boot;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for the app's view models.
 */
public abstract class BaseViewModel extends ViewModel {

    public static void setLiveValue(MutableLiveData liveData, Object obj) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        liveData.setValue(obj);
    }
}
