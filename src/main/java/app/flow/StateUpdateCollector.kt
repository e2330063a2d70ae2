/*
 * Applies each value emitted by a flow to a target, and the constructor index fixes both the type
 * the target must have and how the value is applied. Index 0 stores a ComputedValue, 1 keeps a
 * StateList of interactions still in progress, 2 sets a float, 3 unwraps store states for a
 * downstream collector, 4 reacts to purchase states on an activity, 5 submits a search term, and
 * any other index forwards to a producer channel. A target or value of the wrong type for its
 * index throws a ClassCastException on emit.
 */
package app.flow

import android.widget.Toast
import androidx.compose.ui.platform.l1_2
import billing.NoSubscription
import billing.PurchaseIdle
import billing.PurchasePending
import billing.PurchaseState
import billing.Subscribed
import channels.ProducerChannel
import com.tordenix.mellevo.R
import com.tordenix.mellevo.ui.donate.MellevoProActivity
import com.tordenix.mellevo.ui.search.SearchFragment
import extensions.showMessage
import flowsupport.Symbols
import interaction.EnterEvent
import interaction.ExitEvent
import interaction.FocusEvent
import interaction.InteractionEvent
import app.mellevo.events.PressCancelEvent
import interaction.PressEvent
import app.mellevo.events.PressReleaseEvent
import interaction.UnfocusEvent
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import runtime.MutableValue
import snapshots.StateList
import store.DataState
import store.FailedState
import store.FinalState
import store.StoreState
import store.UninitializedState
import values.ComputedValue

/**
 * Collector whose handling of each emitted value is chosen by [actionIdx].
 */
class StateUpdateCollector(val target: Any,
  val actionIdx: Int) : FlowCollector<Any?> {

  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: Any?) {
    when (actionIdx) {
      0 -> (target as MutableValue).value = value as ComputedValue?
      1 -> {
        // Start events (enter, focus, press) are added, and each end event removes the start
        // object it carries, so only unfinished interactions remain; null and other event types
        // change nothing.
        val action = value as InteractionEvent?
        with(target as StateList) {
          when (action) {
            is EnterEvent -> add(action)
            is ExitEvent -> remove(action.enter)
            is FocusEvent -> add(action)
            is UnfocusEvent -> remove(action.focus)
            is PressEvent -> add(action)
            is PressCancelEvent -> remove(action.press)
            is PressReleaseEvent -> remove(action.press)
          }
        }
      }
      // Any Number is accepted, so an Int 3 becomes 3.0f.
      2 -> (target as l1_2).a.setValue((value as Number).toFloat())
      3 -> {
        val collector = target as FlowCollector<Any?>
        // Only a DataState reaches the downstream collector; failed and final states rethrow their
        // stored error, and null or unknown states fall to the else branch and throw.
        when (val state = value as StoreState?) {
          is FailedState -> throw state.error
          is FinalState -> throw state.error
          is DataState -> collector.emit(state.value)
          is UninitializedState -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
          else -> throw androidx.fragment.app.x_2()
        }
      }
      4 -> with(value as PurchaseState?) {
        if (this == PurchaseIdle) return

        if (this is PurchasePending) {
          val activity = target as MellevoProActivity
          showMessage(activity, activity.getString(R.string.purchase_pending))
        } else if (this is NoSubscription) {
          val activity = target as MellevoProActivity
          showMessage(activity, activity.getString(R.string.mellevo_pro_no_subscription))
        } else if (this is Subscribed) {
          val activity = target as MellevoProActivity
          Toast.makeText(activity, R.string.mellevo_pro_subscribed, Toast.LENGTH_SHORT).show()
          activity.finish()
        }
      }
      5 -> {
        val term = value as String
        Logger.debug("search term: $term")
        (target as SearchFragment).submitSearch(term, false)
      }
      // Null values are sent as a placeholder symbol.
      else -> (target as ProducerChannel).send(value ?: Symbols.NULL)
    }
  }
}
