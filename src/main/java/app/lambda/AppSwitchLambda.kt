package app.lambda

import androidx.lifecycle.Observer
import data.result.SettingsStore
import solvono.DailyArtworkViewModel as FlagViewModel

/**
 * The app's cases of the one-argument lambda class that R8 merged with kotlin-reflect internals in
 * app/lambda/SwitchLambda.kt (which stays out of the build). [caseId] picks the body, [captured] is
 * what it works on: 4 is the daily artwork "seen" listener of DailyArtworkViewModel.
 */
@Suppress("UNCHECKED_CAST")
class SwitchLambda(@JvmField val captured: Any?, @JvmField val caseId: Int) : (Any?) -> Unit, Observer<Any?> {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(o1: Any?) {
        when (caseId) {
            4 -> {
                if (o1 as Boolean) {
                    val viewModel = captured as FlagViewModel
                    val flagState = viewModel.notificationLiveData
                    // Writes only on a change to true. Repeated true values do not touch the store
                    // again, and false never resets the flag.
                    if (flagState.value != true) {
                        (viewModel.preferenceManager as SettingsStore).setEnabled(true)
                        flagState.value = true
                    }
                }
            }
        }
    }
}
