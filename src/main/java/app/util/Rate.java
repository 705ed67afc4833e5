/*
 * Holds an amount counted over an elapsed time in a given unit and converts it to a per-second
 * rate.
 */
package app.util;

import java.util.concurrent.TimeUnit;

public class Rate {
    public long amount;
    public long elapsed;
    public TimeUnit unit;

    public Rate(final long amount, final long elapsed, final TimeUnit unit) {
        this.amount = amount;
        this.elapsed = elapsed;
        this.unit = unit;
    }

    public double ratePerSecond() {
        switch (unit) {
            case NANOSECONDS:
                return (double) amount / elapsed * TimeUnit.SECONDS.toNanos(1L);
            case MICROSECONDS:
                return (double) amount / elapsed * TimeUnit.SECONDS.toMicros(1L);
            case MILLISECONDS:
                return (double) amount / elapsed * TimeUnit.SECONDS.toMillis(1L);
            default:
                // Second and longer units divide by whole seconds: 7200 over 2 MINUTES gives 7200
                // / 120 = 60.
                return (double) amount / unit.toSeconds(elapsed);
        }
    }
}
