package app.perf;

import com.google.protobuf.d0_2;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import core.Logger;

import metrics.MemoryReading;

import numeric.NumberUtils;

import timing.Timer;

/**
 * Memory usage collector that takes readings once or at a fixed rate on a single background
 * thread and keeps them in a queue.
 */
public final class MemoryCollector {
    public static final Logger logger = Logger.getInstance();
    public ScheduledFuture collectionTask;
    public long intervalMs;
    public final ScheduledExecutorService executor;
    /**
     * Readings waiting to be flushed from another thread.
     */
    public final ConcurrentLinkedQueue<MemoryReading> samples;
    public final Runtime runtime;

    public MemoryCollector() {
        this.collectionTask = null;
        // -1 means no fixed-rate interval has been set yet.
        this.intervalMs = -1;
        // A single thread runs every reading, so one-off and fixed-rate readings never overlap.
        this.executor = Executors.newSingleThreadScheduledExecutor();
        this.samples = new ConcurrentLinkedQueue<>();
        this.runtime = Runtime.getRuntime();
    }

    /**
     * Schedules a single memory reading on the background thread.
     */
    public final void collectOnce(final Timer session) {
        synchronized (this) {
            try {
                // A zero delay runs the reading as soon as the thread is free. A shut-down
                // executor throws RejectedExecutionException, which is logged here and not
                // rethrown.
                executor.schedule(new MemoryCollectTask(this, session, 1), 0, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                logger.warn("Unable to collect Memory Metric: " + e.getMessage());
            }
        }
    }

    /**
     * Starts taking memory readings at the given interval.
     */
    public final synchronized void startCollecting(
            long samplingIntervalMs, final Timer session) {
        // The interval is stored before scheduling, so it holds the new value even when scheduling
        // is rejected.
        this.intervalMs = samplingIntervalMs;

        try {
            // The first reading runs at once and then repeats every samplingIntervalMs.
            // scheduleAtFixedRate throws IllegalArgumentException for an interval of zero or less.
            // Any earlier future in collectionTask is cancelled before it is replaced.
            if (this.collectionTask != null) {
                this.collectionTask.cancel(false);
            }
            this.collectionTask =
                    executor.scheduleAtFixedRate(
                            new MemoryCollectTask(this, session, 0),
                            0,
                            samplingIntervalMs,
                            TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            logger.warn("Unable to start collecting Memory Metrics: " + e.getMessage());
        }
    }

    // Builds a memory reading holding the timer's timestamp and the used heap in kilobytes.
    public final MemoryReading createMemoryMetric(Timer appState) {
        if (appState == null) {
            return null;
        }

        long now = appState.baseTime + appState.elapsed();

        d0_2 memoryStats = MemoryReading.newBuilder();
        memoryStats.o();
        MemoryReading.setTimestamp((MemoryReading) memoryStats.b, now);

        // Used heap is total minus free bytes, divided by 1024 to give kilobytes. For example,
        // 8,388,608 used bytes gives 8192 KB.
        final int allocatedBytes =
                NumberUtils.toInt(
                        (runtime.totalMemory() - runtime.freeMemory())
                                * 1L
                                / 1024L);

        memoryStats.o();
        MemoryReading.setUsedMemoryKb((MemoryReading) memoryStats.b, allocatedBytes);
        return (MemoryReading) memoryStats.m();
    }
}
