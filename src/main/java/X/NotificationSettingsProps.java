/*
 * createHostView builds the sheet from plain Android views each time it runs. Taps go to
 * settingsListener, which applies the change; the props only draw the state they are given and
 * never update subscriptionStatus themselves.
 */
package X;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.facebook.graphql.enums.GraphQLVideoHomeNotificationSubscriptionStatus;
import com.facebook.lasso.R;

import app.feed.Component;
import app.feed.ComponentContext2;

/**
 * Notification settings of a video channel, built by ComponentBuilderCBuilderShape2_0S0400000: the channel's name
 * over one choice per level (none, highlights, all) with the current one checked, and an unfollow row when asked.
 */
public class NotificationSettingsProps extends Component {
    /**
     * LEVELS and LEVEL_TITLES are parallel arrays: index i of one pairs with index i of the other,
     * so both must change together and keep the same length.
     */
    private static final GraphQLVideoHomeNotificationSubscriptionStatus[] LEVELS = {
            GraphQLVideoHomeNotificationSubscriptionStatus.OFF, GraphQLVideoHomeNotificationSubscriptionStatus.HIGHLIGHT,
            GraphQLVideoHomeNotificationSubscriptionStatus.ALL};
    private static final int[] LEVEL_TITLES = {R.string.video_notification_setting_none_title,
            R.string.video_notification_setting_highlights_title, R.string.video_notification_setting_all_title};

    public GraphQLVideoHomeNotificationSubscriptionStatus subscriptionStatus;
    public String channelId;
    public String channelName;
    public boolean showUnfollowOption;
    public NotificationSettingsHolder settingsListener;

    public NotificationSettingsProps() {
        super("NotificationSettingsProps");
    }

    public NotificationSettingsProps(Context context) {
        this();
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        LinearLayout sheet = new LinearLayout(c.androidContext);
        sheet.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(c.androidContext);
        title.setText(channelName);
        sheet.addView(title);
        RadioGroup levels = new RadioGroup(c.androidContext);
        for (int i = 0; i < LEVELS.length; i++) {
            GraphQLVideoHomeNotificationSubscriptionStatus level = LEVELS[i];
            RadioButton choice = new RadioButton(c.androidContext);
            choice.setText(LEVEL_TITLES[i]);
            // A button starts checked only when its level equals subscriptionStatus; with a null
            // status, or a level outside these three, none is checked.
            choice.setChecked(level == subscriptionStatus);
            // The lambda captures this iteration's level. With a null settingsListener, a tap only
            // checks the radio button and applies nothing.
            choice.setOnClickListener(v -> {
                if (settingsListener != null) {
                    settingsListener.onStatusSelected(channelId, level);
                }
            });
            levels.addView(choice);
        }
        sheet.addView(levels);
        // Like the level choices, the unfollow row does nothing on tap while settingsListener is
        // null.
        if (showUnfollowOption) {
            TextView unfollow = new TextView(c.androidContext);
            unfollow.setText(R.string.video_notification_setting_unfollow);
            unfollow.setOnClickListener(v -> {
                if (settingsListener != null) {
                    settingsListener.onUnfollow(channelId);
                }
            });
            sheet.addView(unfollow);
        }
        return sheet;
    }
}
