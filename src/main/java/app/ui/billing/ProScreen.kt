/*
 * Composables for the Pro subscription screen. ProContent builds the themed screen object for an
 * activity and runs it in the current composition, and proSurface gives any content a full-size
 * background. proScreen draws the offer from a ProBillingState. It collects three StateFlows as
 * Compose state, so a new product status, loading flag or free-trial flag recomposes the column.
 * The Subscribe and Restore clicks go straight to the callbacks the caller passes in.
 */
@file:JvmName("ProScreen")

package app.ui.billing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import billingmodel.ProductSelection
import billingmodel.ProductSelectionState
import com.tordenix.mellevo.R
import com.tordenix.mellevo.ui.donate.MellevoProActivity
import kotlinx.coroutines.flow.StateFlow

/** The Pro screen of [activity], themed (ProContent kind 2). */
@Composable
fun ProContent(activity: MellevoProActivity) {
    // The kind-2 object is invoked directly with the composer of the current composition, so it
    // draws inside this call.
    ProContent(activity, 2).invoke(currentComposer, 0)
}

/** The screen's background, filling it. */
@Composable
fun proSurface(content: @Composable () -> Unit) {
    Surface(Modifier.fillMaxSize(), content = content)
}

/**
 * The Pro offer as Play Billing reports it: its price (and free trial), Subscribe, which opens the
 * Play purchase flow, and Restore.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun proScreen(state: ProBillingState, onSubscriptionClicked: (ProductSelection) -> Unit, onRestoreClicked: () -> Unit) {
    // The status stays untyped: only a ProductSelectionState yields a selection, and any other
    // value leaves selection null.
    val status by (state.productsFlow as StateFlow<Any>).collectAsState()
    val loading by (state.statusFlow as StateFlow<Boolean>).collectAsState()
    val freeTrial by state.billingManager.mutableSubscriptionMightHaveFreeTrial.collectAsState()
    val selection = (status as? ProductSelectionState)?.selection
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.mellevo_pro), style = MaterialTheme.typography.h5)
        Text(stringResource(R.string.mellevo_pro_description), style = MaterialTheme.typography.body1)
        // Order matters because loading hides both the offer and the unavailable text. For
        // example, loading false with a non-selection status shows the unavailable text, while
        // loading false with a selection and freeTrial true shows the trial text, then Subscribe
        // with the selection's price.
        when {
            loading -> CircularProgressIndicator()
            selection == null -> Text(stringResource(R.string.mellevo_pro_unavailable), style = MaterialTheme.typography.body2)
            else -> {
                if (freeTrial) Text(stringResource(R.string.mellevo_pro_free_trial), style = MaterialTheme.typography.body2)
                Button(onClick = { onSubscriptionClicked(selection) }, Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.mellevo_pro_subscribe, selection.price))
                }
            }
        }
        // Restore sits outside the when, so it is shown in every state, including while loading
        // and when no product is available.
        TextButton(onClick = onRestoreClicked) { Text(stringResource(R.string.mellevo_pro_restore)) }
    }
}
