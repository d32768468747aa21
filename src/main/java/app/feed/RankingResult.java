package app.feed;

import com.google.common.collect.ImmutableList;

/** The contact scores parsed from a ranking query, best first. */
public final class RankingResult {
    public final ImmutableList scores;

    public RankingResult(ImmutableList scores) {
        this.scores = scores;
    }
}
