/*
 * Builds the living-room create query from two ids, the client id and the fetcher's theme, starts
 * it through GraphQLService2, stores the future on the fetcher and attaches the fetcher's create
 * callback to it.
 */
package app.feed;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

public final class LivingRoomCreateQueryTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.cue.FacecastLivingRoomCueFetcher$3";
    public final LivingRoomCueFetcher fetcher;
    public final String primaryId;
    public final String secondaryId;

    public LivingRoomCreateQueryTask(LivingRoomCueFetcher livingRoomCueFetcher, String primaryId, String secondaryId) {
        this.fetcher = livingRoomCueFetcher;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }

    @Override
    public final void run() {
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(178);
        query.A0F(this.primaryId, 69);
        query.A0F(this.secondaryId, 28);
        query.A0E(((ClientIdProvider) ServiceLocator2.getInstance(1, 16797, this.fetcher.injector)).getClientId(), 8);
        // The theme string follows the fetcher's darkTheme flag at the moment the task runs, not
        // when it was created.
        query.A0F(this.fetcher.darkTheme ? "DARK_THEME" : "LIGHT_THEME", 132);
        LivingRoomCueFetcher cueFetcher = this.fetcher;
        // The future is stored on the fetcher before the callback is attached, so it is already
        // there by the time the callback fires.
        cueFetcher.createFuture = ((GraphQLService2) ServiceLocator2.getInstance(3, 8766, cueFetcher.injector)).query(GraphQLRequest2.of(query));
        LivingRoomCueFetcher registeringFetcher = this.fetcher;
        // With a direct executor the callback runs on whichever thread completes the future, or
        // right away here if it is already done.
        FutureCallbacks.addCallback(registeringFetcher.createFuture, registeringFetcher.createCallback, DirectExecutor.INSTANCE);
    }
}
