/*
 * Mutable box for one Integer, null until a caller assigns it.
 */
package app.feed;

public final class IntegerHolder {
    public Integer value;
}
