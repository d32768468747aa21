/*
 * Implements SessionLogger with empty methods, so session creation and closure events are accepted
 * and discarded.
 */
package app.feed;

public final class NoOpSessionLogger implements SessionLogger {
    @Override
    public final void logSessionClosure(String str, boolean z) {
    }

    @Override
    public final void logSessionCreation(String str, String str2, String str3, String str4, String str5, boolean z, String str6) {
    }
}
