/*
 * Marker interface extending FunctionBase; it declares no methods of its own.
 */
package app.feed;

public interface ConsumerFn extends FunctionBase {}
