/*
 * Plain holder pairing a position with label text, which starts as an empty string rather than
 * null.
 */
package app.feed;

public final class ReactionLabel {
    public int position;
    public String text = "";
}
