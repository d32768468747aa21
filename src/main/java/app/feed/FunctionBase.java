package app.feed;

/** Marks an object usable as a function; its arity is told by the function type it implements. */
public interface FunctionBase {
}
