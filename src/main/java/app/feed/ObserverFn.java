/*
 * Marker interface extending FunctionBase with no declared methods.
 */
package app.feed;

public interface ObserverFn extends FunctionBase {}
