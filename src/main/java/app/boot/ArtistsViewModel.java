package app.boot;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Base view model that loads artists page by page.
 */
public abstract class ArtistsViewModel extends BaseViewModel {

    // boolean value to determine whether or not additional Artists are loading.
    public boolean loading;
    // page number for paginated requests.
    public int page = 1;
    // number of Artists in the last response.
    public int loadedCount = -1;
    /**
     * Total number of Artists reported by the response, or -1 until the first response arrives.
     */
    public int totalCount = -1;
    // current loading, loaded or failed state.
    public final MutableLiveData state = new MutableLiveData();

    // load additional Artists if applicable.
    public final void loadArtists(boolean z) {
        // No request starts while one is in flight, or, unless refreshing, when the last response size
        // has reached the reported total. For example, loadedCount 20 with totalCount 20 stops loading, while -1
        // in either keeps it going.
        boolean z2 = true;
        if (!this.loading) {
            int i = this.loadedCount;
            if (i == -1 || z) {
                z2 = false;
            } else {
                int i2 = this.totalCount;
                z2 = i2 == -1 ? false : i >= i2;
            }
        }
        if (!z2) {
            if (z) {
                // A refresh restarts from page 1 and shows the loading state. A refresh made while
                // a request is in flight is ignored.
                this.page = 1;
            }
            // loading is set before the request starts, so any call made in the meantime does
            // nothing.
            this.loading = true;
            if (this.page == 1) {
                BaseViewModel.setLiveValue(this.state, ArtistsLoading.instance);
            }
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupCollector(this));
        }
    }

    public abstract Object fetchArtists(Continuation continuation);
}
