/*
 * Marker interface that declares nothing beyond FunctionBase.
 */
package app.feed;

public interface TransformFn extends FunctionBase {}
