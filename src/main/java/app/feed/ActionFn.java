/*
 * Empty marker interface that adds no members beyond what FunctionBase declares.
 */
package app.feed;

public interface ActionFn extends FunctionBase {}
