/*
 * A context counts as valid only when it is non-null, has a handler and carries a value.
 */
package app.feed;

public final class LogContextUtils {
    public static boolean isValid(ComponentKey logContext) {
        if (logContext != null && logContext.logger != null && logContext.hasValue()) {
            return true;
        }
        return false;
    }
}
