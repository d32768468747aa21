/*
 * Marker interface extending FunctionBase without declaring any methods of its own.
 */
package app.feed;

public interface ComparatorFn extends FunctionBase {}
