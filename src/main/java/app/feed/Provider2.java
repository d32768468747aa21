package app.feed;

/** Provides a value without inputs. */
public interface Provider2 extends FunctionBase {
    /**
     * Takes no inputs and returns an untyped Object.
     */
    Object provide();
}
