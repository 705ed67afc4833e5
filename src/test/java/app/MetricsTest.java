/*
 * Tests memory metrics collection without launching the app or the sheet server. It covers when a
 * collector samples, what a sample holds, how failures are handled, and how the process name and
 * the gauge manager are found.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.os.Process;
import app.metrics.*;
import app.util.*;
import java.util.List;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MetricsTest {
    // first sample at once, then one every period
    @Test
    public void collectsAtOnceThenEveryPeriod() throws Exception {
        var slow = new MemoryMetricsCollector();
        var fast = new MemoryMetricsCollector();
        slow.startCollecting(60_000, new Stopwatch());
        fast.startCollecting(20, new Stopwatch());
        // Polls up to 500 times at 10 ms, about 5 s in all, until the slow collector has its first
        // sample and the fast one has three.
        for (int i = 0; i < 500 && (slow.pendingSamples.isEmpty() || fast.pendingSamples.size() < 3); i++) Thread.sleep(10);
        // Executors are shut down before counting; the slow one, with a 60 000 ms period, cannot
        // sample twice in that time, so it must hold exactly 1.
        slow.executor.shutdownNow();
        fast.executor.shutdownNow();
        assertEquals(1, slow.pendingSamples.size());
        assertTrue(fast.pendingSamples.size() >= 3);
    }

    // sample: stopwatch time, used heap KB; error paths
    @Test
    public void sampleAndErrorPaths() {
        var rt = Runtime.getRuntime();
        var c = new MemoryMetricsCollector();
        var sw = new Stopwatch();
        sw.wallMicros = 1000;
        // Used heap is read before and after the sample, with 4096 KB slack, because allocation
        // and garbage collection change it between reads.
        long before = (rt.totalMemory() - rt.freeMemory()) / 1024;
        var s = c.buildSample(sw);
        long after = (rt.totalMemory() - rt.freeMemory()) / 1024;
        assertTrue(s.getTimestamp() >= 1000 && s.getTimestamp() <= 1000 + sw.elapsedMicros());
        assertTrue(s.getUsedMemoryKb() <= before + 4096 && s.getUsedMemoryKb() >= after - 4096);
        // toInt clamps, so Long.MAX_VALUE becomes Integer.MAX_VALUE instead of wrapping.
        assertEquals(Integer.MAX_VALUE, PrefsHelper.toInt(Long.MAX_VALUE));
        assertNull(c.buildSample(null));
        // Starting on a shut-down executor still records the interval and is expected to log
        // exactly one AppMetrics entry.
        c.executor.shutdown();
        c.startCollecting(123, sw);
        assertEquals(123, c.intervalMs);
        assertEquals(1, ShadowLog.getLogsForTag("AppMetrics").size());
    }

    // own process name, else package; gauge supplier
    @Test
    public void processNameAndGaugeSupplier() {
        var ctx = RuntimeEnvironment.getApplication();
        var am = shadowOf(ctx.getSystemService(ActivityManager.class));
        // A process whose pid is one above this one's must not match.
        var other = new RunningAppProcessInfo("other", Process.myPid() + 1, null);
        am.setProcesses(List.of(other, new RunningAppProcessInfo("app:main", Process.myPid(), null)));
        assertEquals("app:main", new ProcessMemoryInfo(ctx).processName);
        am.setProcesses(List.of(other));
        assertEquals(ctx.getPackageName(), new ProcessMemoryInfo(ctx).processName);
        assertSame(com.google.firebase.perf.session.gauges.GaugeManager.getInstance(), GaugeManagerSupplier.GAUGE_MANAGER.get());
        assertNull(new GaugeManagerSupplier(2).get());
    }
}
