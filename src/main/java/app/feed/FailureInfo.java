/*
 * Immutable event carrying a tag, message and cause, reporting the fixed error code 76 through
 * Event2.
 */
package app.feed;

public final class FailureInfo implements Event2 {

    public final String tag;
    public final String message;
    public final Throwable cause;

    public FailureInfo(String tag, String message, Throwable cause) {
        this.tag = tag;
        this.message = message;
        this.cause = cause;
    }

    @Override
    public final int getErrorCode() {
        return 76;
    }

}
