/*
 * Immutable outcome of an operation: a success flag, a result object and an exception, each set
 * once.
 */
package app.feed;

public final class OperationResult2 {
    public final boolean isSuccess;
    public final Object result;
    public final Exception exception;

    public OperationResult2(boolean success, Object result, Exception exception) {
        this.isSuccess = success;
        this.result = result;
        this.exception = exception;
    }

    /**
     * Builds an unsuccessful outcome with neither a result nor an exception.
     */
    public static OperationResult2 failure(Integer errorCode, long errorData) {
        return new OperationResult2(false, null, null);
    }
}
