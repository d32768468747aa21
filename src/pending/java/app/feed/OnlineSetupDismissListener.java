/*
 * Defers a setup choice until dismissal: it holds a selection fragment and a setup type, and when
 * the dismiss callback fires it applies that type to the fragment.
 */
package app.feed;

import com.facebook.events.create.onlinesetupselection.OnlineSetupSelectionFragment;
import com.facebook.graphql.enums.GraphQLOnlineEventSetupType;

public final class OnlineSetupDismissListener implements DismissCallback {
    public final OnlineSetupSelectionFragment fragment;
    public final GraphQLOnlineEventSetupType setupType;

    public OnlineSetupDismissListener(OnlineSetupSelectionFragment onlineSetupSelectionFragment, GraphQLOnlineEventSetupType graphQLOnlineEventSetupType) {
        this.fragment = onlineSetupSelectionFragment;
        this.setupType = graphQLOnlineEventSetupType;
    }

    @Override
    public final void onDismiss() {
        this.fragment.applySetupType(this.setupType);
    }
}
