package app.feed;

/** A function that declares its parameter arity. */
public interface ArityFunction extends FunctionBase {
    /**
     * Reports how many parameters the function expects to receive.
     */
    int getArity();
}
