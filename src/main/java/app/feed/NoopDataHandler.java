/*
 * Implements DataHandler with an empty body, adding no state or methods.
 */
package app.feed;

public final class NoopDataHandler implements DataHandler {}
