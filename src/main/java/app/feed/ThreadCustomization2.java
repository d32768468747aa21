package app.feed;

/** A thread's customization (its colours and emoji); NONE keeps the defaults. */
public final class ThreadCustomization2 {
    public static final ThreadCustomization2 NONE = new ThreadCustomization2();

    private ThreadCustomization2() {
    }
}
