/*
 * Runnable whose run does nothing, shared through one INSTANCE so callers need no new object.
 */
package app.feed;

public final class NoOpRunnable implements Runnable {
    public static final String __redex_internal_original_name = "kotlinx.coroutines.CommonPool$isGoodCommonPool$1";
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override // java.lang.Runnable
    public final void run() {
    }
}
