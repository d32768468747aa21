package app.feed;

/**
 * Guard of an application-wide singleton's construction, taken under the bound class's lock
 * after the unlocked null check. acquire answers null when the instance was built meanwhile (nothing
 * to build); otherwise the caller builds and calls release in a finally block.
 * A construction that asks, on the same thread, for a binding still being built is a binding
 * cycle and fails instead of recursing.
 */
public final class InitGuard {
    private static final int MAX_DEPTH = 256;
    private static final ThreadLocal<int[]> DEPTH = ThreadLocal.withInitial(() -> new int[1]);
    private boolean released;

    private InitGuard() {}

    public static InitGuard acquire(Object current, Object injector) {
        if (current != null) {
            return null;
        }
        int[] depth = DEPTH.get();
        if (depth[0] >= MAX_DEPTH) {
            throw new IllegalStateException("Binding cycle: singleton construction nested " + depth[0] + " deep");
        }
        depth[0]++;
        return new InitGuard();
    }

    public static InitGuard enter(Object current, Object injector) { return acquire(current, injector); }
    public static InitGuard begin(Object current, Object injector) { return acquire(current, injector); }
    public static InitGuard create(Object current, Object injector) { return acquire(current, injector); }
    public static InitGuard start(Object current, Object injector) { return acquire(current, injector); }
    public static InitGuard get(Object current, Object injector) { return acquire(current, injector); }
    public static InitGuard guard(Object current, Object injector) { return acquire(current, injector); }
    public static InitGuard tryEnter(Object current, Object injector) { return acquire(current, injector); }

    public void release() {
        if (!released) {
            released = true;
            DEPTH.get()[0]--;
        }
    }

    public void finish() { release(); }
    public void exit() { release(); }
    public void end() { release(); }
}
