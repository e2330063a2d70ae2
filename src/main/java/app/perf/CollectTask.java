/*
 * Both branches do the same work: they build a reading from the collector for the timer and queue
 * it, so type only chooses between identical paths.
 */
package app.perf;

import metrics.MetricReading;

import timing.Timer;

/**
 * Takes one reading from the collector and adds it to the collector's queue.
 */
public final class CollectTask implements Runnable {

    public final int type;
    public final MetricCollector collector;
    public final Timer timer;

    public CollectTask(MetricCollector collector, Timer timer, int type) {
        this.type = type;
        this.collector = collector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                MetricReading d = this.collector.createMetric(this.timer);
                // A null reading is dropped rather than queued.
                if (d != null) {
                    this.collector.samples.add(d);
                }
                return;
            }
            default: {
                MetricReading d2 = this.collector.createMetric(this.timer);
                if (d2 != null) {
                    this.collector.samples.add(d2);
                }
                return;
            }
        }
    }
}
