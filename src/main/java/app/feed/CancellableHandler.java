/*
 * Abstract cancellable base that also acts as a unary function; subclasses must supply
 * handleException.
 */
package app.feed;

public abstract class CancellableHandler extends CancellableBase implements UnaryFunction {
    public abstract void handleException(Throwable cause);
}
