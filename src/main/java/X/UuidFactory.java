package X;

import java.util.UUID;

/** Makes random UUIDs (a request's or a session's id). */
public final class UuidFactory {
    private UuidFactory() {
    }

    public static UUID create() {
        return UUID.randomUUID();
    }
}
