/*
 * Plain mutable pair of a label string and an enabled flag.
 */
package app.feed;

public final class CommentFetchState {

    public String label;

    public boolean enabled;
}
