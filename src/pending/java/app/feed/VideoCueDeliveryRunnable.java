/*
 * Builds an InteractiveAlert from one scheduled cue model when run and passes it to the video cue
 * fetcher's callback.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLLiveInteractiveAlertDisplayLocationType;
import com.facebook.graphql.enums.GraphQLLiveInteractiveAlertType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class VideoCueDeliveryRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.cue.FacecastVideoCueFetcher$2";
    public final GSTModelShape1S0000000 alertModel;
    public final VideoCueFetcher fetcher;

    public VideoCueDeliveryRunnable(VideoCueFetcher videoCueFetcher, GSTModelShape1S0000000 alertModel) {
        this.fetcher = videoCueFetcher;
        this.alertModel = alertModel;
    }

    @Override
    public final void run() {
        // The callback check comes first, so with no callback the model is never read or
        // converted.
        ResultCallback8 callback = this.fetcher.callback;
        if (callback != null) {
            GSTModelShape1S0000000 model = this.alertModel;
            // Every constructor argument is read from the model, unlike the living-room paths,
            // which fix most of them; the three enums are read with
            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed in alongside each key.
            callback.onResult(new InteractiveAlert(model.AHr(74), model.AHr(73), model.AHr(72), model.A3k(23), model.A3k(70), model.AHt(127), model.A3k(73), (GraphQLLiveInteractiveAlertDisplayLocationType) model.A06(-1761554098, GraphQLLiveInteractiveAlertDisplayLocationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), (GraphQLLiveInteractiveAlertDisplayLocationType) model.A06(-2006106456, GraphQLLiveInteractiveAlertDisplayLocationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), model.AHt(0), (GraphQLLiveInteractiveAlertType) model.A06(3575610, GraphQLLiveInteractiveAlertType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)));
        }
    }
}
