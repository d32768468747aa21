/*
 * Memberless marker interface that extends FunctionBase.
 */
package app.feed;

public interface ReducerFn extends FunctionBase {}
