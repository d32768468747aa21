/*
 * Abstract unary function whose subclasses also take a Throwable through handleThrowable.
 */
package app.feed;

public abstract class ThrowableHandler implements UnaryFunction {

    public abstract void handleThrowable(Throwable throwable);
}
