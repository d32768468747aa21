/*
 * Empty interface whose only role is to extend FunctionBase.
 */
package app.feed;

public interface ParserFn extends FunctionBase {}
