/*
 * Handles the living-room create query result: takes one nested alert model, wraps it as a
 * LIVING_ROOM_CREATE InteractiveAlert with ABOVE_UFI display locations, and dispatches a
 * LivingRoomCueDelivery; failures go straight to the cue fetcher's callback.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLLiveInteractiveAlertDisplayLocationType;
import com.facebook.graphql.enums.GraphQLLiveInteractiveAlertType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LivingRoomCreateFetcher implements ResultCallback8 {
    public final LivingRoomCueFetcher fetcher;

    public LivingRoomCreateFetcher(LivingRoomCueFetcher livingRoomCueFetcher) {
        this.fetcher = livingRoomCueFetcher;
    }

    @Override
    public final void onResult(Object obj) {
        GSTModelShape1S0000000 alertModel;
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // A null result, missing data or missing nested model leaves interactiveAlert null, so
        // nothing is dispatched and no failure is reported either.
        if (graphQLResult != null) {
            InteractiveAlert interactiveAlert = null;
            GSTModelShape1S0000000 data = (GSTModelShape1S0000000) graphQLResult.data;
            if (!(data == null || data.AHd(863) == null || (alertModel = (GSTModelShape1S0000000) data.AHd(863).A01(172502887, GSTModelShape1S0000000.class, 369377121)) == null)) {
                // The same model fills the first and third arguments with null between them, and
                // the numbers and flags are fixed here rather than read from the model.
                interactiveAlert = new InteractiveAlert(alertModel, null, alertModel, 10, 0, false, 1, GraphQLLiveInteractiveAlertDisplayLocationType.ABOVE_UFI, GraphQLLiveInteractiveAlertDisplayLocationType.ABOVE_UFI, false, GraphQLLiveInteractiveAlertType.LIVING_ROOM_CREATE);
            }
            if (interactiveAlert != null) {
                ((ActionDispatcher3) ServiceLocator2.getInstance(2, 8229, this.fetcher.injector)).dispatch(new LivingRoomCueDelivery(this, interactiveAlert));
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // The callback is read at failure time; with no callback registered the error is
        // discarded.
        ResultCallback8 callback = this.fetcher.callback;
        if (callback != null) {
            callback.onFailure(th);
        }
    }
}
