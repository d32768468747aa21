/*
 * Checked decoding exception built either from a message or from a cause, using a fixed
 * base64-failure message.
 */
package app.feed;

public final class DocumentDecodeException extends Exception {
    public DocumentDecodeException(String message) {
        super(message);
    }

    public DocumentDecodeException(Throwable throwable) {
        super("decodeDocument: decode base64 string failed", throwable);
    }
}
