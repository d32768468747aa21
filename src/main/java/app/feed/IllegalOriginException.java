/*
 * Unchecked SecurityException subtype, thrown with or without a detail message.
 */
package app.feed;

public final class IllegalOriginException extends SecurityException {
    public IllegalOriginException() {
    }

    public IllegalOriginException(String str) {
        super(str);
    }
}
