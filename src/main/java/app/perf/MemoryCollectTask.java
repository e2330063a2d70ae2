/*
 * Task run on MemoryCollector's single-thread executor that builds a memory reading stamped from
 * the timer and appends it to the collector's concurrent queue. startCollecting schedules type 0
 * at a fixed rate, and collectOnce schedules type 1 for a single reading; both branches do the
 * same work.
 */
package app.perf;

import metrics.MemoryReading;

import timing.Timer;

/**
 * Runnable class that fetches the memory metric and adds it to an in-memory cache.
 */
public final class MemoryCollectTask implements Runnable {

    public final int type;
    public final MemoryCollector collector;
    public final Timer timer;

    public MemoryCollectTask(MemoryCollector memoryCollector, Timer timer, int type) {
        this.type = type;
        this.collector = memoryCollector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                MemoryReading b = this.collector.createMemoryMetric(this.timer);
                // createMemoryMetric returns null for a null timer, and this check keeps null out
                // of the ConcurrentLinkedQueue, which rejects null elements.
                if (b != null) {
                    this.collector.samples.add(b);
                    return;
                }
                return;
            }
            default: {
                MemoryReading b2 = this.collector.createMemoryMetric(this.timer);
                if (b2 != null) {
                    this.collector.samples.add(b2);
                    return;
                }
                return;
            }
        }
    }
}
