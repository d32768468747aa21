/*
 * A mutable holder for a single string, which is null until assigned.
 */
package app.feed;

public final class NamedText {
    public String text;
}
