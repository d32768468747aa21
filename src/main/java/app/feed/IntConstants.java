package app.feed;

/** The storages StatFsProvider tracks, as the boxed constants its callers pass (compared by identity). */
public final class IntConstants {
    public static final Integer INTERNAL = Integer.valueOf(0);
    public static final Integer EXTERNAL = Integer.valueOf(1);

    private IntConstants() {
    }
}
