/*
 * Click handler that opens the video owner notification-setting screen, passing the owner id,
 * current subscription status, owner name and source captured at construction.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.enums.GraphQLVideoHomeNotificationSubscriptionStatus;
import com.facebook.video.followvideos.VideoHomeNotificationSettingFragment;

public final class NotificationSubscriptionClickListener implements View.OnClickListener {
    public final String ownerId;
    public final GraphQLVideoHomeNotificationSubscriptionStatus subscriptionStatus;
    public final String ownerName;
    public final String source;

    /**
     * Arguments map in order to ownerId, subscriptionStatus, ownerName and source.
     */
    public NotificationSubscriptionClickListener(String str, GraphQLVideoHomeNotificationSubscriptionStatus graphQLVideoHomeNotificationSubscriptionStatus, String str2, String str3) {
        this.ownerId = str;
        this.subscriptionStatus = graphQLVideoHomeNotificationSubscriptionStatus;
        this.ownerName = str2;
        this.source = str3;
    }

    @Override
    public final void onClick(View view) {
        // The screen is opened with the clicked view's context.
        VideoHomeNotificationSettingFragment.A00(view.getContext(), this.ownerId, this.subscriptionStatus, this.ownerName, this.source);
    }
}
