/*
 * Unchecked SecurityException subtype, constructed either empty or with a message.
 */
package app.feed;

public final class TamperedAppException extends SecurityException {
    public TamperedAppException() {
    }

    public TamperedAppException(String str) {
        super(str);
    }
}
