/*
 * Declares an abstract subclass of FutureBase that adds no members of its own.
 */
package app.feed;

public abstract class BaseFuture extends FutureBase { }
