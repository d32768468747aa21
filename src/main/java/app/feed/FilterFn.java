/*
 * FunctionBase subtype that declares nothing beyond what it inherits.
 */
package app.feed;

public interface FilterFn extends FunctionBase {}
