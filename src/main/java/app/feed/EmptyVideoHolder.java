/*
 * Empty class with no fields and no methods of its own.
 */
package app.feed;

public final class EmptyVideoHolder {}
