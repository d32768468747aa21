/*
 * Continuation that can also take handlers and can resume with a given dispatcher element.
 */
package app.feed;

public interface CancellableSink extends Continuation {
    void addHandler(UnaryFunction unaryFunction);

    void resume(DispatcherElement dispatcherElement, Object value);
}
