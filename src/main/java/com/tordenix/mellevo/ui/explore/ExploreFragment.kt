/*
 * Shows the explore screen as Compose content inside a Dagger-injected fragment, with the view
 * model built by the injected factory. Each start reloads the daily data on the view model's own
 * scope. Each created view logs a screen-view analytics event.
 */
package com.tordenix.mellevo.ui.explore

import L0.B0_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.android.support.DaggerFragment
import explore.ExploreViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory

class ExploreFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so the factory is read only on first access, which comes after DaggerFragment injects
     * in onAttach.
     */
    private val viewModel: ExploreViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(B0_2.b)
            setContent {
                ExploreScreen(viewModel = viewModel)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val exploreViewModel = viewModel
        // onStart runs each time the fragment becomes visible, so the daily data reloads on every
        // return; viewModelScope keeps the load running after the fragment stops.
        exploreViewModel.viewModelScope.launch {
            exploreViewModel.loadDailyData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Firebase.analytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to "ExploreFragment")
        )
    }
}
