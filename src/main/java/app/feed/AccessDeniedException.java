/*
 * Unchecked SecurityException subtype, created bare or with a detail message.
 */
package app.feed;

public final class AccessDeniedException extends SecurityException {
    public AccessDeniedException() {
    }

    public AccessDeniedException(String str) {
        super(str);
    }
}
