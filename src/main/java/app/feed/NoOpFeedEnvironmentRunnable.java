/*
 * Supplies a Runnable whose run method returns immediately without doing any work.
 */
package app.feed;

public final class NoOpFeedEnvironmentRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.nativetemplates.fb.environment.NativeTemplatesFeedEnvironmentUtil$2";

    @Override
    public final void run() {
    }
}
