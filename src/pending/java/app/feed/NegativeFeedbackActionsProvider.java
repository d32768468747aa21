/*
 * Surface provider that declines every unit and returns a null surface, whatever arguments it
 * receives.
 */
package app.feed;

import com.facebook.graphql.model.NegativeFeedbackActionsUnit;

public final class NegativeFeedbackActionsProvider implements SurfaceProvider {
    public final NegativeFeedbackController controller;

    public NegativeFeedbackActionsProvider(NegativeFeedbackController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean canHandleUnit(NegativeFeedbackActionsUnit unit, Object story) {
        return false;
    }

    @Override
    public final FeedSurface getSurface() {
        return null;
    }
}
