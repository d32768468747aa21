package app.feed;

/** A function of a single value. */
public interface UnaryFunction extends FunctionBase {
    /**
     * Takes and returns Object, so the caller casts the result.
     */
    Object invoke(Object value);
}
