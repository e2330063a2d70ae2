/*
 * Hands each observed value to one of four bodies picked by caseId, each casting captured to the
 * screen or view model it works on. Cases 2, 5 and 6 render a paged list state: loading turns the
 * spinner on and the error flag off, a non-empty loaded list goes to the adapter, and an empty
 * list or a failure switches the binding to its error layout through showMessage or showError.
 * Case 4 stores and posts the daily artwork setting when a true arrives. Any other caseId falls
 * through the when and does nothing.
 */
package app.lambda

import android.view.View
import androidx.lifecycle.Observer
import app.binding.ErrorRetryBindingBase
import app.binding.ListWithErrorBindingBase
import app.binding.MainLayoutBinding
import app.boot.ArtistsFailed
import app.boot.ArtistsLoaded
import app.boot.ArtistsLoading
import app.boot.PaintingsFailed
import app.boot.PaintingsLoaded
import app.boot.PaintingsLoading
import app.boot.PaintingsViewModel
import artwork.list.AllArtworkListActivity
import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.Artist
import com.tordenix.mellevo.data.model.Painting
import com.tordenix.mellevo.ui.popularstyle.artists.PopularStyleArtistsFragment
import com.tordenix.mellevo.ui.popularstyle.artworks.PopularStyleArtworksFragment
import data.result.SettingsStore
import solvono.DailyArtworkViewModel as FlagViewModel

/**
 * The app's cases of the one-argument lambda class that R8 merged with kotlin-reflect internals in
 * app/lambda/SwitchLambda.kt (which stays out of the build). [caseId] picks the body, [captured] is
 * what it works on: 2 renders a painting list state on an AllArtworkListActivity, 4 is the daily
 * artwork "seen" listener of DailyArtworkViewModel, 5 renders an artist list state on
 * PopularStyleArtistsFragment, 6 a painting list state on PopularStyleArtworksFragment.
 */
@Suppress("UNCHECKED_CAST")
class SwitchLambda(@JvmField val captured: Any?, @JvmField val caseId: Int) : (Any?) -> Unit, Observer<Any?> {

    /**
     * LiveData calls this, so forwarding keeps a single body for both the Observer and the
     * function use.
     */
    override fun onChanged(value: Any?) = invoke(value)

    /**
     * All casts are unchecked against caseId: pairing a caseId with the wrong captured type throws
     * ClassCastException at the first cast of that branch.
     */
    override fun invoke(o1: Any?) {
        when (caseId) {
            2 -> {
                val activity = captured as AllArtworkListActivity
                val binding = activity.binding as MainLayoutBinding
                if (o1 is PaintingsLoading) {
                    binding.setLoading(true)
                    binding.setError(false)
                } else if (o1 is PaintingsLoaded) {
                    binding.setLoading(false)
                    val list = o1.paintings as List<Painting>
                    if (list.isNotEmpty()) {
                        // toList hands the adapter its own copy, so later changes to the state's
                        // list do not reach it.
                        activity.artworkGreedoAdapter.submitList(list.toList())
                    } else {
                        // An empty result is not submitted: the error layout shows the no-arts
                        // title alone and the list is hidden.
                        binding.setError(true)
                        showMessage(binding.errorLayout, activity.getString(R.string.error_no_arts))
                        binding.recyclerView.visibility = View.GONE
                    }
                } else if (o1 is PaintingsFailed) {
                    binding.setLoading(false)
                    binding.setError(true)
                    // errorCode is a string resource id; the retry asks the activity's view model
                    // to load the paintings again.
                    showError(binding.errorLayout, activity.getString(o1.errorCode)) {
                        (activity.viewModel as PaintingsViewModel).loadPaintings(true)
                    }
                }
            }
            4 -> {
                // Only true acts; false leaves both the stored setting and the LiveData as they
                // are.
                if (o1 as Boolean) {
                    val viewModel = captured as FlagViewModel
                    val flagState = viewModel.notificationLiveData
                    // Null and false both pass this check, so the first true stores and posts;
                    // later true values write nothing.
                    if (flagState.value != true) {
                        (viewModel.preferenceManager as SettingsStore).setEnabled(true)
                        flagState.value = true
                    }
                }
            }
            5 -> {
                val fragment = captured as PopularStyleArtistsFragment
                val binding = fragment.binding as ListWithErrorBindingBase
                if (o1 is ArtistsLoading) {
                    binding.setLoading(true)
                    binding.setEmpty(false)
                } else if (o1 is ArtistsLoaded) {
                    binding.setLoading(false)
                    val list = o1.artists as List<Artist>
                    // An empty result is shown as an error title with the list hidden instead of
                    // submitting an empty list; a null adapter drops the results.
                    if (list.isNotEmpty()) {
                        fragment.artistsAdapter?.submitList(list.toList())
                    } else {
                        binding.setEmpty(true)
                        binding.recyclerView.visibility = View.GONE
                        showMessage(binding.errorState, fragment.getString(R.string.error_no_artists))
                    }
                } else if (o1 is ArtistsFailed) {
                    binding.setLoading(false)
                    binding.setEmpty(true)
                    // Retry asks the fragment's view model to load again, the same call case 6
                    // makes.
                    showError(binding.errorState, fragment.getString(o1.errorCode)) { fragment.viewModel.load(true) }
                }
            }
            6 -> {
                val fragment = captured as PopularStyleArtworksFragment
                // Same steps as case 5 with paintings, on the same binding type, with setEmpty as
                // the error flag.
                val binding = fragment.binding as ListWithErrorBindingBase
                if (o1 is PaintingsLoading) {
                    binding.setLoading(true)
                    binding.setEmpty(false)
                } else if (o1 is PaintingsLoaded) {
                    binding.setLoading(false)
                    val list = o1.paintings as List<Painting>
                    if (list.isNotEmpty()) {
                        fragment.artworksAdapter?.submitList(list.toList())
                    } else {
                        binding.setEmpty(true)
                        binding.recyclerView.visibility = View.GONE
                        showMessage(binding.errorState, fragment.getString(R.string.error_no_arts))
                    }
                } else if (o1 is PaintingsFailed) {
                    binding.setLoading(false)
                    binding.setEmpty(true)
                    showError(binding.errorState, fragment.getString(o1.errorCode)) { fragment.viewModel.load(true) }
                }
            }
        }
    }

    /** A result with nothing to show: the title alone, no message body and no retry. */
    private fun showMessage(error: ErrorRetryBindingBase, title: String) {
        // Hiding the retry button leaves its listener from an earlier failure in place, but it can
        // no longer be tapped.
        error.titleText.text = title
        error.messageText.visibility = View.GONE
        error.retryButton.visibility = View.GONE
    }

    /** A failure: the message under a generic title, with retry made visible again. */
    private fun showError(error: ErrorRetryBindingBase, message: String, retry: () -> Unit) {
        // showMessage may have replaced the title, so the generic title is set again on each
        // failure.
        error.titleText.setText(R.string.oops)
        error.messageText.visibility = View.VISIBLE
        error.messageText.text = message
        error.retryButton.visibility = View.VISIBLE
        // Each call replaces the previous listener, so one tap runs only the latest retry.
        error.retryButton.setOnClickListener { retry() }
    }
}
