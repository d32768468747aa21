/*
 * Holds one public mutable text string, with no accessors or validation.
 */
package app.feed;

public final class TextHolder5 {
    public String text;
}
