/*
 * Shows stories as Compose content. When the view model has ads enabled, it creates a fresh ad
 * from the current personalization and consent values and stores it on the view model and in its
 * state.
 */
package com.tordenix.mellevo.ui.stories

import advertising.AdFactory
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import base.BaseActivity
import stories.StoriesViewModel
import viewmodel.ViewModelFactory

class StoriesActivity : BaseActivity() {

    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: StoriesViewModel by viewModels { viewModelFactory }

    companion object {
        const val REQUEST_CODE_DEFAULT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = viewModel
        if (model.adsEnabled) {
            // Release the previous ad before loading a new one
            model.ad?.destroy()
            model.ad = null
            // This runs on every onCreate, including recreation after a configuration change: the
            // view model survives, but this activity, which the factory receives, is new.
            model.ad = AdFactory.create(
                this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                model.personalizedAds.value,
                model.consentGiven.value
            )
            // The copied state carries the new ad so the Compose content reads it from state.
            model.updateState(model.currentState().copy(ad = model.ad))
        }
        setContent {
            StoriesContent(viewModel = viewModel)
        }
    }
}
