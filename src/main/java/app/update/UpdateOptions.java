package app.update;

/** Which update flow is asked for: type 0 is flexible, 1 is immediate. */
public final class UpdateOptions {

    public final int type;

    private UpdateOptions(int type) {
        this.type = type;
    }

    public static UpdateOptions of(int type) {
        return new UpdateOptions(type);
    }
}
