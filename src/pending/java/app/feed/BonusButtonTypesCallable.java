/*
 * Builds the ordered list of flexible bonus button types for a live video, combining fixed entries
 * with entries gated by story state and feature checks; call returns this list.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLFlexibleBonusButtonType;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BonusButtonTypesCallable implements Callable {
    public final FacecastFlexibleBonusButtonController controller;
    public final LiveEventsState story;

    public BonusButtonTypesCallable(FacecastFlexibleBonusButtonController controller, LiveEventsState streamableLiveVideoState) {
        this.controller = controller;
        this.story = streamableLiveVideoState;
    }

    @Override
    public final Object call() {
        AbstractCollection arrayList = new ArrayList<>();
        // The join-request entry comes first and needs all four conditions: feedback present, a
        // header item on it, a story not dismissed, and eligibility passing. The checks stop at
        // the first one that fails.
        if (this.story.getFeedback() != null && this.story.getFeedback().getHeaderItem() != null && !this.story.isDismissed() && ((FlexibleBonusEligibility) ServiceLocator2.getService(12, 16691, this.controller.serviceHolder)).isEligible(true)) {
            arrayList.add(GraphQLFlexibleBonusButtonType.VIEWER_REQUEST_TO_JOIN);
        }
        // These five are added on every call, so the list holds between 5 entries (every check
        // fails) and 8 entries (every check passes).
        arrayList.add(GraphQLFlexibleBonusButtonType.COMMERCE_INTEREST);
        arrayList.add(GraphQLFlexibleBonusButtonType.DONATE);
        arrayList.add(GraphQLFlexibleBonusButtonType.FAN_SUPPORT);
        arrayList.add(GraphQLFlexibleBonusButtonType.FAN_FUNDING_SUBSCRIBE);
        arrayList.add(GraphQLFlexibleBonusButtonType.FAN_FUNDING_OTP);
        if (((GatekeeperStore) ServiceLocator2.getService(20, 41690, this.controller.serviceHolder)).check(284374080294665L)) {
            arrayList.add(GraphQLFlexibleBonusButtonType.LINK_PROMOTION);
        }
        // This gatekeeper store is looked up through BonusConfig's own service holder, not the
        // controller's.
        if (((GatekeeperStore) ServiceLocator2.getService(0, 41690, ((BonusConfig) ServiceLocator2.getService(25, 33440, this.controller.serviceHolder)).serviceHolder)).check(282711927424581L)) {
            arrayList.add(GraphQLFlexibleBonusButtonType.MESSAGE_ME);
        }
        return arrayList;
    }
}
