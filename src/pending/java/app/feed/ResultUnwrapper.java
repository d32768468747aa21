/*
 * Turns a FailureResult into a failure wrapper of its cause and returns any other value unchanged.
 */
package app.feed;

public final class ResultUnwrapper {
    public static final Object unwrapResult(Object value, Continuation continuation) {
        if (value instanceof FailureResult) {
            Throwable cause = ((FailureResult) value).cause;
            // The stack trace is recovered only when the recovery flag is on and the continuation
            // is a CoroutineStackFrame; otherwise the cause is wrapped as is.
            value = ResultWrapper.createFailure(DebugFlags3.recoverStackTraces && continuation instanceof CoroutineStackFrame
                    ? StackTraceRecovery.recoverStackTrace(cause, (CoroutineStackFrame) continuation)
                    : cause);
        }
        return value;
    }
}
