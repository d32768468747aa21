/*
 * Mutable staging holder for the six fields that ValueKey copies.
 */
package app.feed;

public final class ValueBuilder {
    public String label;
    public int level;
    public int rank;
    public String subtitle;
    public String title;
    public String url;
}
