/*
 * On click, opens the notification setting fragment for one entity using the clicked view's
 * context. It passes the entity's subscription status, a fixed entry point and the tracking info
 * given at construction.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.enums.GraphQLVideoHomeNotificationSubscriptionStatus;
import com.facebook.video.followvideos.VideoHomeNotificationSettingFragment;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final String entityId;
    public final GraphQLVideoHomeNotificationSubscriptionStatus status;
    /**
     * Every instance reports "UNKNOWN" as its entry point.
     */
    public final String entryPoint = "UNKNOWN";
    public final String trackingInfo;

    public SubscriptionClickListener(String entityId, GraphQLVideoHomeNotificationSubscriptionStatus graphQLVideoHomeNotificationSubscriptionStatus, String trackingInfo) {
        this.entityId = entityId;
        this.status = graphQLVideoHomeNotificationSubscriptionStatus;
        this.trackingInfo = trackingInfo;
    }

    @Override
    public final void onClick(View view) {
        VideoHomeNotificationSettingFragment.show(view.getContext(), this.entityId, this.status, this.entryPoint, this.trackingInfo);
    }
}
