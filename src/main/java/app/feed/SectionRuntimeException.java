/*
 * Unchecked exception that carries a message together with its underlying cause.
 */
package app.feed;

public final class SectionRuntimeException extends RuntimeException {
    public SectionRuntimeException(String str, Throwable th) {
        super(str, th);
    }
}
