/*
 * Turns the result of a promotion status query into a listener call: onPromoEnabled for the ALL
 * status and onPromoDisabled for any other value. Failures are ignored and call neither method.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLKototoroVideoPromotionStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class VideoPromoStatusHandler implements VideoPromoStatusCallback {
    public final VideoPromoHost host;
    public final VideoPromoListener listener;

    public VideoPromoStatusHandler(
            final VideoPromoHost host,
            final VideoPromoListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onSuccess(final Object result) {
        // Any status other than ALL, including the UNSET_OR_UNRECOGNIZED value given here as the
        // default, takes the disabled branch.
        final GraphQLKototoroVideoPromotionStatus status = (GraphQLKototoroVideoPromotionStatus) ((GSTModelShape1S0000000) result)
                .A06(2131252818, GraphQLKototoroVideoPromotionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);

        if (status == GraphQLKototoroVideoPromotionStatus.ALL) {
            this.listener.onPromoEnabled();
        } else {
            this.listener.onPromoDisabled();
        }
    }

    @Override
    public void onFailure(final Throwable error) {

    }
}
