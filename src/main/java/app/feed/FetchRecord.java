/*
 * Mutable holder pairing an untyped data value with its FetchState3.
 */
package app.feed;

public final class FetchRecord {
    public Object data;
    public FetchState3 state;
}
