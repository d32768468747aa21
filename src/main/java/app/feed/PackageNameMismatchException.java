/*
 * Unchecked SecurityException whose message names both packages, e.g. ("a.b", "c.d") gives
 * "Package name mismatch: expected=a.b, was=c.d".
 */
package app.feed;

public final class PackageNameMismatchException extends SecurityException {
    public PackageNameMismatchException() {
    }

    public PackageNameMismatchException(String str, String str2) {
        super(new StringBuilder("Package name mismatch: expected=").append(str).append(", was=").append(str2).toString());
    }
}
