/*
 * Event that ends the press it holds by cancellation; the press must be non-null so a collector
 * can drop the matching start event.
 */
package app.mellevo.events;

import data.result.NullChecks;

public final class PressCancelEvent implements PressEvent {
    public final Press press;

    public PressCancelEvent(Press press) {
        NullChecks.checkNotNullParameter(press, "press");
        this.press = press;
    }
}
