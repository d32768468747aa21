/*
 * Mutable holder for one double score, which starts at 0.0.
 */
package app.feed;

public final class ScoreHolder {
    public double score;
}
