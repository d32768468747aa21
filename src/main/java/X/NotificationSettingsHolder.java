/*
 * The settings sheet calls onStatusSelected or onUnfollow. Each one looks up the live experience
 * manager through the fragment's context, sends one change for the channel, then dismisses the
 * dialog, so the sheet closes after any choice.
 */
package X;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import com.facebook.graphql.enums.GraphQLVideoHomeNotificationSubscriptionStatus;

import app.feed.LiveExperienceManager;
import app.feed.ServiceLocator2;

/** Applies the notification level picked in a channel's settings sheet, then closes the sheet. */
public class NotificationSettingsHolder {
    public final DialogFragment fragment;
    public final Dialog dialog;
    /**
     * The last level passed to onStatusSelected, or null until one is picked.
     */
    public GraphQLVideoHomeNotificationSubscriptionStatus selected;

    public NotificationSettingsHolder(DialogFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    /** OFF unsubscribes the channel, any other level subscribes it. */
    public void onStatusSelected(String channelId, GraphQLVideoHomeNotificationSubscriptionStatus status) {
        selected = status;
        // requireContext throws IllegalStateException if the fragment has no context when the tap
        // arrives, so the change is not sent and the dialog stays open.
        LiveExperienceManager manager = ServiceLocator2.getInstance(2, 16441, fragment.requireContext());
        if (status == GraphQLVideoHomeNotificationSubscriptionStatus.OFF) {
            manager.unsubscribe(channelId, "notification_settings");
        } else {
            manager.subscribe(channelId, "notification_settings");
        }
        dialog.dismiss();
    }

    public void onUnfollow(String channelId) {
        LiveExperienceManager manager = ServiceLocator2.getInstance(2, 16441, fragment.requireContext());
        manager.unfollow(channelId);
        dialog.dismiss();
    }
}
