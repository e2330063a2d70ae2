package more

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.tordenix.mellevo.ui.more.MoreFragment

/** The More screen of [fragment], themed (MoreFragmentContent kind 2). */
@Composable
fun MoreFragmentContent(fragment: MoreFragment) {
    MoreFragmentContent(fragment, 2).invoke(currentComposer, 0)
}
