/*
 * Unchecked SecurityException subtype; both constructors only pass through to the parent.
 */
package app.feed;

public final class ForbiddenPackageException extends SecurityException {
    public ForbiddenPackageException() {
    }

    public ForbiddenPackageException(String str) {
        super(str);
    }
}
