/*
 * Mutable failure record whose source and type default to "unknown" until set.
 */
package app.feed;

public final class FailureDetails {
    public Throwable cause;
    public String errorMessage;
    public String errorSource = "unknown";
    public String errorType = "unknown";
    public Object payload;
}
