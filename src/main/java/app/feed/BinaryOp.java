package app.feed;

/** A function of two values. */
public interface BinaryOp extends FunctionBase {
    /**
     * Operands and result are untyped Object, so callers cast the result.
     */
    Object apply(Object a, Object b);
}
