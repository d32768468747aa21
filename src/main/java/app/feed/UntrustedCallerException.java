/*
 * Unchecked SecurityException subtype offering a no-argument and a message constructor.
 */
package app.feed;

public final class UntrustedCallerException extends SecurityException {
    public UntrustedCallerException() {
    }

    public UntrustedCallerException(String str) {
        super(str);
    }
}
