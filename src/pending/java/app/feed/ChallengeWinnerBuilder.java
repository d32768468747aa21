package app.feed;

import com.facebook.graphql.enums.GraphQLKototoroChallengeWinnerType;

/** Builder to construct a {@link ChallengeWinnerState} */
public final class ChallengeWinnerBuilder {
    /**
     * Must be non-null before building a ChallengeWinnerState; the other two may stay at false and
     * null.
     */
    public ChallengeWinner winnerMedia;
    public boolean isWinner;
    public GraphQLKototoroChallengeWinnerType winnerType;
}
