/*
 * Checked exception that carries only a caller-supplied detail message.
 */
package app.feed;

public final class CryptoFailureException extends Exception {
    public CryptoFailureException(String detailMessage) {
        super(detailMessage);
    }
}
