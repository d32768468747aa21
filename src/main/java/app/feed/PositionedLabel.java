/*
 * Label text and hint plus four float edge coordinates; only hint defaults to empty.
 */
package app.feed;

public final class PositionedLabel {

    /**
     * Only hint gets the initializer; text starts as null.
     */
    public String text, hint = "";
    public float left, top, right, bottom;
}
