/*
 * Checks small value types under Robolectric: equality, hashing and text form of a descriptor, the
 * empty and null rules of an optional wrapper, conversion of a count over a time span to a
 * per-second rate, a bundle wrapper that snapshots its source, and a stopwatch's difference and
 * Parcel round trip.
 */
package app;

import static java.util.concurrent.TimeUnit.*;
import static org.junit.Assert.*;

import android.os.*;
import app.descriptor.FieldDescriptor;
import app.util.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    // FieldDescriptor, OptionalValue, Rate
    @Test
    public void valueTypes() {
        var a = new FieldDescriptor("f", Map.of(Integer.class, "v"));
        var same = new FieldDescriptor("f", Map.of(Integer.class, "v"));
        assertEquals(a, same);
        assertEquals(a.hashCode(), same.hashCode());
        // Same properties map but a different name makes the two unequal, so the name takes part
        // in equality.
        assertNotEquals(a, new FieldDescriptor("g", a.properties));
        assertNotEquals(a, FieldDescriptor.create("f"));
        assertEquals("FieldDescriptor{name=f, properties=[v]}", a.toString());
        // of(null) gives an empty value whose get throws, while the constructor rejects null
        // outright.
        assertThrows(NoSuchElementException.class, () -> OptionalValue.of(null).get());
        assertEquals("x", OptionalValue.of("x").get());
        assertThrows(NullPointerException.class, () -> new OptionalValue<>(null));
        // 10 events over 1500 ms is 10 / 1.5 s = 6.67 per second; 120 over 2 minutes is 120 / 120
        // s = 1.
        assertEquals(20.0 / 3, new Rate(10, 1500, MILLISECONDS).ratePerSecond(), 1e-9);
        assertEquals(2.5, new Rate(10, 4, SECONDS).ratePerSecond(), 1e-9);
        assertEquals(1, new Rate(120, 2, MINUTES).ratePerSecond(), 1e-9);
    }

    // SafeBundle copy, Stopwatch and its parcel
    @Test
    public void safeBundleAndStopwatch() {
        var b = new Bundle();
        b.putInt("k", 1);
        var s = new SafeBundle(b);
        // This key is added after the wrapper was made, so its absence shows that the keys were
        // taken at construction.
        b.putInt("later", 1);
        assertTrue(s.contains("k"));
        assertFalse(s.contains("later") || s.contains(null));
        var w = new Stopwatch(1000);
        // 4000 - 1000 = 3000, so the argument is the later watch and the receiver the earlier one.
        assertEquals(3000, w.elapsedMicrosSince(new Stopwatch(4000)));
        var p = Parcel.obtain();
        w.writeToParcel(p, 0);
        p.setDataPosition(0);
        var r = Stopwatch.CREATOR.createFromParcel(p);
        assertEquals(1000, r.wallMicros);
        // The restored watch carries both fields: wall time 1000 µs and startNanos 1,000,000,
        // which is that time times 1000.
        assertEquals(1_000_000, r.startNanos);
    }
}
