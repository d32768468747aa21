/*
 * Marker interface that adds nothing to FunctionBase.
 */
package app.feed;

public interface ListenerFn extends FunctionBase {}
