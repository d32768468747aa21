/*
 * Unchecked SecurityException subtype carrying an optional detail message and nothing else.
 */
package app.feed;

public final class InvalidSignatureException extends SecurityException {
    public InvalidSignatureException() {
    }

    public InvalidSignatureException(String str) {
        super(str);
    }
}
