/*
 * Mutable holder for one String value, with no behaviour of its own.
 */
package app.feed;

public final class TextHolder4 {
    public String value;
}
