/*
 * Holds a challenge winner's media, its winner flag and its winner type, copied once from a
 * ChallengeWinnerBuilder so that later builder changes do not affect it.
 */
package app.feed;

import com.google.common.base.Preconditions;
import com.facebook.graphql.enums.GraphQLKototoroChallengeWinnerType;

/** Immutable state container holding attributes that describe a Challenge Winner. */
public final class ChallengeWinnerState {
    public final boolean isWinner;
    public final GraphQLKototoroChallengeWinnerType winnerType;
    public final ChallengeWinner winnerMedia;

    public ChallengeWinnerState(ChallengeWinnerBuilder winnerBuilder) {
        ChallengeWinner media = winnerBuilder.winnerMedia;
        // The media must be set on the builder, or Guava throws a NullPointerException here. The
        // winner type is copied without a null check and may be null.
        Preconditions.checkNotNull(media);
        winnerMedia = media;
        isWinner = winnerBuilder.isWinner;
        winnerType = winnerBuilder.winnerType;
    }
}
