/*
 * Routes an uncaught coroutine exception. It first tries the handler stored in the context and
 * stops if that handler returns normally. Otherwise it passes the exception to each handler in
 * ServiceRegistry2.services and then to the current thread's uncaught-exception handler. When a
 * handler throws something other than the original, that failure is wrapped in a RuntimeException
 * with the original added as suppressed, so neither is lost.
 */
package app.feed;

import java.util.List;

public final class CoroutineExceptionUtils {

    public static final void handleUncaughtException(CoroutineContext context, Throwable throwable) {
        try {
            CoroutineExceptionHandler handler =
                (CoroutineExceptionHandler)context.get(CoroutineExceptionHandler.Key);
            // If this handler throws, the catch below runs and control falls through to the
            // fallback path with the possibly wrapped exception.
            if (handler != null) {
                handler.handleException(context, throwable);
                return;
            }
        } catch (Throwable handlerException) {
            // A handler that rethrows the very same object leaves it unwrapped, so the exception
            // is never made suppressed inside its own wrapper.
            if (throwable != handlerException) {
                RuntimeException exception =
                    new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                ThrowableCompat.addSuppressedCompat(exception, throwable);
                throwable = exception;
            }
        }

        // no handler in the context: report to every registered handler, then to the thread's handler
        List<CoroutineExceptionHandler> handlers = (List<CoroutineExceptionHandler>) ServiceRegistry2.services;
        for (CoroutineExceptionHandler handler : handlers) {
            try {
                handler.handleException(context, throwable);
            } catch (Throwable reportFailure) {
                Thread currentThread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtHandler = currentThread.getUncaughtExceptionHandler();
                Throwable reported;
                // The same identity check as above decides between reporting the original as is
                // and wrapping the handler's failure.
                if (throwable == reportFailure) {
                    reported = throwable;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", reportFailure);
                    ThrowableCompat.addSuppressedCompat(reported, throwable);
                }
                // A failing registered handler is reported to the thread handler at once, and the
                // loop then goes on to the next handler.
                uncaughtHandler.uncaughtException(currentThread, reported);
            }
        }

        // Runs whenever the method has not returned early, including after every registered
        // handler has been called.
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, throwable);
    }
}
