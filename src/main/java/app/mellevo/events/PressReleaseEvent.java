/*
 * Event that ends the press it holds by release; the press must be non-null so a collector can
 * remove it.
 */
package app.mellevo.events;

import data.result.NullChecks;

public final class PressReleaseEvent implements PressEvent {
    public final Press press;

    public PressReleaseEvent(Press press) {
        NullChecks.checkNotNullParameter(press, "press");
        this.press = press;
    }
}
