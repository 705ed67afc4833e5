/*
 * Samples JVM heap use on one background thread at a fixed period and turns each sample into a
 * MemoryReading. startCollecting stores the period and schedules a DispatchRunnable on the
 * single-thread executor. buildSample reads totalMemory minus freeMemory from the Runtime and
 * writes a timestamp and the used kilobytes into a builder. The timestamp comes from a Stopwatch.
 * A concurrent queue is also created for pending readings.
 */
package app.metrics;

import app.logging.Logger;
import app.model.MemoryReading;
import app.proto.ProtoMessage;
import app.task.DispatchRunnable;
import app.util.PrefsHelper;
import app.util.Stopwatch;
import app.util.StorageUnit;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class MemoryMetricsCollector {
    public static final Logger LOG = Logger.getInstance();
    public final ScheduledExecutorService executor;
    public final ConcurrentLinkedQueue<MemoryReading> pendingSamples;
    public final Runtime runtime;
    public ScheduledFuture collectionTask = null;
    /**
     * Holds -1 until startCollecting stores a period.
     */
    public long intervalMs = -1L;

    public MemoryMetricsCollector() {
        this.executor = Executors.newSingleThreadScheduledExecutor();
        this.pendingSamples = new ConcurrentLinkedQueue<>();
        this.runtime = Runtime.getRuntime();
    }

    /**
     * Synchronized, so concurrent starts cannot interleave their writes to intervalMs and
     * collectionTask. The first run fires at once, with an initial delay of 0, and then every
     * periodMs. If the executor rejects the task, only a warning is logged and collectionTask
     * keeps its previous value. A periodMs of zero or less makes scheduleAtFixedRate throw
     * IllegalArgumentException, which is not caught here.
     */
    public final synchronized void startCollecting(long periodMs, Stopwatch stopwatch) {
        this.intervalMs = periodMs;

        try {
            collectionTask = executor.scheduleAtFixedRate(new DispatchRunnable(this, stopwatch, 4), 0L, periodMs, TimeUnit.MILLISECONDS);

        } catch (RejectedExecutionException e) {
            LOG.warn("Unable to start collecting Memory Metrics: " + e.getMessage());
        }

    }

    /**
     * Returns null when no stopwatch is given, so callers get no reading in that case.
     */
    public final MemoryReading buildSample(Stopwatch sessionStopwatch) {
        if (sessionStopwatch == null) {
            return null;
        }

        // Adds the stopwatch's wallMicros field to its elapsed microseconds. For example,
        // 1,000,000 plus 250,000 gives a timestamp of 1,250,000.
        long timeMicros = sessionStopwatch.wallMicros + sessionStopwatch.elapsedMicros();

        ProtoMessage.Builder memoryMetric = MemoryReading.newBuilder();

        // prepareForWrite is called before each setter on the builder's instance, here and again
        // before the kilobyte value.
        memoryMetric.prepareForWrite();
        MemoryReading.setTimestamp((MemoryReading) memoryMetric.instance, timeMicros);

        final long totalMemoryBytes = runtime.totalMemory();
        final long freeMemoryBytes = runtime.freeMemory();

        // Used heap is the memory the JVM has reserved minus the part of it still free. For
        // example, 64 MiB total with 24 MiB free gives 40 MiB used.
        final long usedMemoryBytes = totalMemoryBytes - freeMemoryBytes;

        // The byte count is converted to kilobytes first and only then narrowed to an int, so the
        // reading stores a far smaller number than raw bytes.
        int kb = PrefsHelper.toInt(StorageUnit.BYTES.toKilobytes(usedMemoryBytes));

        memoryMetric.prepareForWrite();
        MemoryReading.setUsedMemoryKb((MemoryReading) memoryMetric.instance, kb);

        return (MemoryReading) memoryMetric.build();
    }
}
