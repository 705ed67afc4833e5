package app.util;

public final class PrefsHelper {
    private PrefsHelper() {
    }

    /** Narrows to int, clamping values outside the int range to its ends. */
    public static int toInt(long value) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value));
    }
}
