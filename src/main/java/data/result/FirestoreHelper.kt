/*
 * Compose pieces for the More screen. moreScaffold puts a top bar above the content, and
 * moreScreen lists the view model's state lazily. The row functions draw single entries, and
 * proSubscriptionItem reuses settingsItemRow in its highlighted form. None of these functions keep
 * state; each reads colours and typography from MaterialTheme while composing. The file JvmName
 * makes them static methods of FirestoreHelper for Java callers.
 */
@file:JvmName("FirestoreHelper")

package data.result

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import more.MoreAction
import more.MoreViewModel
import more.SectionItemList

/** The More list: one row per entry of the view model's state (SectionItemList draws each). */
@Composable
@Suppress("UNCHECKED_CAST")
fun moreScreen(viewModel: MoreViewModel, onItemClick: (MoreAction) -> Unit) {
    // The state must hold a List; any other value fails this cast at runtime with
    // ClassCastException.
    val items = viewModel.uiState.value as List<Any>
    LazyColumn(Modifier.fillMaxSize()) {
        // There is one lazy item per list entry. The same SectionItemList object serves as the
        // content for every index, so it must implement the LazyItemScope item function type for
        // this cast to hold.
        items(items.size, itemContent = SectionItemList(0, items, onItemClick) as @Composable LazyItemScope.(Int) -> Unit)
    }
}

/** The More screen's frame: [topBar] above [content]. */
@Composable
fun moreScaffold(topBar: @Composable () -> Unit, content: @Composable () -> Unit) {
    // The Scaffold's inner padding goes to the Box, so the content starts below the top bar.
    Scaffold(topBar = topBar) { padding -> Box(Modifier.padding(padding)) { content() } }
}

/** An entry with icon, title and optional subtitle; a highlighted entry shows its title in the primary colour. */
@Composable
fun settingsItemRow(icon: Painter, title: String, subtitle: String?, enabled: Boolean = true, highlighted: Boolean, onClick: () -> Unit) {
    // clickable comes before padding, so the padded margin also takes taps. With enabled false the
    // row is still drawn but ignores them.
    Row(
        Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val colors = MaterialTheme.colors
        Image(icon, null, Modifier.size(24.dp), colorFilter = ColorFilter.tint(if (highlighted) colors.primary else colors.onSurface))
        Column {
            Text(title, style = MaterialTheme.typography.subtitle1, color = if (highlighted) colors.primary else colors.onSurface)
            // A null subtitle leaves out the second line; a present one is drawn at 60% of the
            // surface text colour.
            if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.body2, color = colors.onSurface.copy(alpha = 0.6f))
        }
    }
}

/** The Manage subscription entry. */
@Composable
fun proSubscriptionItem(icon: Painter, title: String, onClick: () -> Unit = {}) {
    // The entry is always highlighted and has no subtitle; the default click does nothing.
    settingsItemRow(icon, title, null, highlighted = true, onClick = onClick)
}

/** A section title above the entries that follow. */
@Composable
fun sectionHeader(label: String) {
    Text(label, Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
        style = MaterialTheme.typography.overline, color = MaterialTheme.colors.primary)
}
