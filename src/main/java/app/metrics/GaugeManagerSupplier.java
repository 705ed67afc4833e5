/*
 * Supplies values through the Provider interface, chosen by an integer kind. Kind 0 returns the
 * shared GaugeManager instance, and every other kind returns null. The two constants cover both
 * cases.
 */
package app.metrics;

import app.inject.Provider;

import com.google.firebase.perf.session.gauges.GaugeManager;

public final class GaugeManagerSupplier implements Provider {
    public final int kind;

    public GaugeManagerSupplier(int kind) {
        this.kind = kind;
    }

    public static final GaugeManagerSupplier GAUGE_MANAGER = new GaugeManagerSupplier(0);
    public static final GaugeManagerSupplier EMPTY_SUPPLIER = new GaugeManagerSupplier(1);

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return GaugeManager.getInstance();
            default:
                return null;
        }
    }
}
