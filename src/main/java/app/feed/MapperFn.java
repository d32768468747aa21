/*
 * Memberless FunctionBase subtype that serves only as a type tag.
 */
package app.feed;

public interface MapperFn extends FunctionBase {}
