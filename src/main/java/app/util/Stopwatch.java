/*
 * Records a start as wall-clock microseconds plus a System.nanoTime reading, and measures elapsed
 * time from the nanoTime reading. It can be written to a Parcel and rebuilt from one.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

public class Stopwatch implements Parcelable {
    public long wallMicros;
    public long startNanos;

    public Stopwatch() {
        wallMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        startNanos = System.nanoTime();
    }

    public Stopwatch(long wallMicros) {
        this.wallMicros = wallMicros;
        // Here startNanos comes from the given wall time rather than from System.nanoTime, so 5 µs
        // gives 5000 ns.
        startNanos = TimeUnit.MICROSECONDS.toNanos(wallMicros);
    }

    private Stopwatch(final Parcel in) {
        wallMicros = in.readLong();
        // Read order must match writeToParcel: wallMicros first, then startNanos.
        startNanos = in.readLong();
    }

    public long elapsedMicros() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - startNanos);
    }

    public long elapsedMicrosSince(final Stopwatch other) {
        // Positive when other started later: a start 3,000,000 ns later gives 3000.
        return TimeUnit.NANOSECONDS.toMicros(other.startNanos - startNanos);
    }

    public void reset() {
        wallMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        startNanos = System.nanoTime();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeLong(wallMicros);
        dest.writeLong(startNanos);
    }

    public static final Creator<Stopwatch> CREATOR = new Creator<Stopwatch>() {
        @Override
        public Stopwatch createFromParcel(final Parcel in) {
            return new Stopwatch(in);
        }

        @Override
        public Stopwatch[] newArray(final int size) {
            return new Stopwatch[size];
        }
    };
}
