package app.model;

import app.proto.ProtoMessage;

/** One memory sample: when it was taken (microseconds) and the heap in use (KB). */
public final class MemoryReading extends ProtoMessage {
    private long timestampMicros;
    private int usedMemoryKb;

    public static ProtoMessage.Builder newBuilder() {
        return new ProtoMessage.Builder(new MemoryReading());
    }

    public static void setTimestamp(MemoryReading reading, long micros) {
        reading.timestampMicros = micros;
    }

    public static void setUsedMemoryKb(MemoryReading reading, int kb) {
        reading.usedMemoryKb = kb;
    }

    public long getTimestamp() {
        return timestampMicros;
    }

    public int getUsedMemoryKb() {
        return usedMemoryKb;
    }
}
