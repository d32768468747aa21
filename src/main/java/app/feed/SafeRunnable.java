/*
 * Runs a wrapped Runnable and sends anything it throws, Errors included, to ErrorReporter6.report,
 * so nothing escapes to the thread running it.
 */
package app.feed;

public final class SafeRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.botdetection.util.SafeRunnable";
    public final Runnable delegate;

    @Override
    public void run() {
        try {
            this.delegate.run();
        } catch (Throwable error) {
            ErrorReporter6.report(error);
        }
    }

    public SafeRunnable(Runnable delegate) {
        this.delegate = delegate;
    }
}
