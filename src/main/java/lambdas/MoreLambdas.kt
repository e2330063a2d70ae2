package lambdas

import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.tordenix.mellevo.R

/** Composable lambdas of the More screen. */
object MoreLambdas {
    /** The top bar with the screen title. */
    @JvmField
    val TOP_BAR: @Composable () -> Unit = { TopAppBar(title = { Text(stringResource(R.string.more)) }) }
}
