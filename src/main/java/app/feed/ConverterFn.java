/*
 * Empty FunctionBase subtype that adds no members to its parent.
 */
package app.feed;

public interface ConverterFn extends FunctionBase {}
