/*
 * Runs one job picked by an int kind, casting target and arg to the types that kind needs.
 */
package app.task;

import app.metrics.MemoryMetricsCollector;
import app.model.MemoryReading;
import app.util.Stopwatch;

/** A task chosen by kind. Kind 4: the collector (target) samples memory with the stopwatch (arg). */
public final class DispatchRunnable implements Runnable {
    private final Object target;
    private final Object arg;
    private final int kind;

    public DispatchRunnable(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every other kind does nothing when run.
        if (kind == 4) {
            MemoryMetricsCollector collector = (MemoryMetricsCollector) target;
            MemoryReading sample = collector.buildSample((Stopwatch) arg);
            // A null sample is dropped, so pendingSamples receives only readings that were built.
            if (sample != null) {
                collector.pendingSamples.add(sample);
            }
        }
    }
}
