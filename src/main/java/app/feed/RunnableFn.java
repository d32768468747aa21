/*
 * Marker interface extending FunctionBase that adds no members.
 */
package app.feed;

public interface RunnableFn extends FunctionBase {}
