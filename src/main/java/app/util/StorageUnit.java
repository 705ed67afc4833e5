package app.util;

public enum StorageUnit {
    BYTES;

    /** Whole kilobytes (1024 bytes), rounded down. */
    public long toKilobytes(long bytes) {
        return bytes / 1024L;
    }
}
