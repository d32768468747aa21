/*
 * A candidate string with its key and a mutable score, ordered so that higher scores sort first.
 */
package app.feed;

public final class ScoredCandidate implements Comparable {
    public final String content;
    public final String key;
    public double score;

    public ScoredCandidate(String str, String str2, double d) {
        this.content = str;
        this.key = str2;
        this.score = d;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // The arguments are swapped, so 0.9 compares below 0.5. Comparing with anything other than
        // a ScoredCandidate throws ClassCastException.
        return Double.compare(((ScoredCandidate) obj).score, this.score);
    }
}
