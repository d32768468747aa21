/*
 * A video channel follow control made of a main follow toggle and an optional notification toggle.
 * The constructor gathers helpers from the service locator, inflates the layout and finds the
 * follow toggle. bindFollowButton resets prior state, hiding and dropping any notification or
 * secondary toggle, then sets the follow toggle's labels, checked state and FollowButtonCallback.
 * bindNotificationButton then configures the notification toggle and shows it only if isFollowing
 * is already true, so it must run after bindFollowButton; a later bindFollowButton hides it again.
 */
package com.facebook.video.followvideos;

import app.feed.InjectorContext;
import app.feed.ServiceLocator2;
import X.AnalyticsHelper;
import X.ChannelFeedStrings;
import X.ColorResolver3;
import X.ColorUsage;
import app.feed.Constants;
import X.FollowButtonCallback;
import X.FollowStateListener;
import X.IconName;
import X.LiveExperienceManager;
import X.NotificationButtonCallback;
import X.SubscriptionHelper;
import app.feed.ViewFinder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.facebook.graphql.enums.GraphQLVideoHomeNotificationSubscriptionStatus;
import com.facebook.lasso.R;
import com.facebook.widget.CustomLinearLayout;

import java.util.HashMap;
import java.util.Map;

public class VideoHomeFollowVideosButton extends CustomLinearLayout {
    /**
     * Set through setFollowStateChangedListener and cleared by each bindFollowButton call.
     */
    public FollowStateListener followStateListener;
    public String channelId;
    /**
     * Set by bindFollowButton; bindNotificationButton reads it to decide whether to make the
     * notification toggle visible.
     */
    public boolean isFollowing;
    public boolean isNotifEnabled;
    /**
     * Null until bindNotificationButton finds it, and reset to null by bindFollowButton.
     */
    public VideoHomeToggleButton notifButton = null;
    public VideoHomeToggleButton secondaryButton = null;
    public LiveExperienceManager mLiveExperienceIconProvider;
    public SubscriptionHelper mSubscriptionHelper;
    public AnalyticsHelper mFlipCatAnalyticsHelper;
    public final VideoHomeToggleButton followButton;
    public final Context context;

    public VideoHomeFollowVideosButton(Context context) {
        this(context, null);
    }

    public VideoHomeFollowVideosButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Services are fetched before inflating; followButton can only be found after setContentView
     * has inflated the layout.
     */
    public VideoHomeFollowVideosButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        this.mLiveExperienceIconProvider = LiveExperienceManager.getInstance(serviceLocator);
        this.mSubscriptionHelper = new SubscriptionHelper(serviceLocator);
        this.mFlipCatAnalyticsHelper = new AnalyticsHelper(serviceLocator);
        setContentView(R.layout.video_home_follow_videos_button);
        this.followButton = (VideoHomeToggleButton) ViewFinder.find(this, R.id.follow_button);
        this.context = context;
    }

    /**
     * Switches the follow toggle to text-only with the on-media text and icon colors and a solid
     * white background, then redraws it so the new state shows.
     */
    public static final void applyMediaStyle(VideoHomeFollowVideosButton button) {
        VideoHomeToggleButton videoHomeToggleButton = button.followButton;
        videoHomeToggleButton.followStatus = Constants.TEXT_ONLY;
        TextView textView = videoHomeToggleButton.textView;
        Context context = videoHomeToggleButton.getContext();
        textView.setTextColor(ColorResolver3.resolve(context, ColorUsage.PRIMARY_BUTTON_TEXT_ON_MEDIA));
        videoHomeToggleButton.iconView.setGlyphColor(ColorResolver3.resolve(context, ColorUsage.PRIMARY_BUTTON_ICON_ON_MEDIA));
        videoHomeToggleButton.setBackgroundResource(R.drawable.video_home_toggle_button_background_solid_white);
        VideoHomeToggleButton.updateView(videoHomeToggleButton);
    }

    /**
     * The flag sets both isNotifEnabled and the toggle's checked state; the two strings are passed
     * unchanged to NotificationButtonCallback.
     */
    public final void bindNotificationButton(boolean z, String str, String str2) {
        this.isNotifEnabled = z;
        NotificationButtonCallback callback = new NotificationButtonCallback(this, str, str2);
        String string = this.context.getResources().getString(R.string.follow_videos_notifications_on);
        String string2 = this.context.getResources().getString(R.string.follow_videos_notifications_off);
        VideoHomeToggleButton videoHomeToggleButton = (VideoHomeToggleButton) ViewFinder.find(this, R.id.subscribe_notif_button);
        this.notifButton = videoHomeToggleButton;
        videoHomeToggleButton.onText = string;
        videoHomeToggleButton.offText = string2;
        videoHomeToggleButton.followStatus = Constants.TEXT_ONLY;
        // The checked state is written only when it differs, but updateView below always redraws.
        if (z != videoHomeToggleButton.isChecked) {
            videoHomeToggleButton.isChecked = z;
        }
        VideoHomeToggleButton.updateView(videoHomeToggleButton);
        videoHomeToggleButton.stateListener = callback;
        // When not following, the toggle keeps whatever visibility it already had.
        if (this.isFollowing) {
            this.notifButton.setVisibility(0);
        }
    }

    public final void bindFollowButton(boolean z, String str, String str2, String str3, String str4, boolean showIcon) {
        // Clears the listener, notification flag and extra toggles so a reused view carries
        // nothing from its previous binding.
        this.isNotifEnabled = false;
        this.channelId = null;
        this.followStateListener = null;
        if (this.notifButton != null) {
            this.notifButton.setVisibility(8);
            this.notifButton = null;
        }
        if (this.secondaryButton != null) {
            this.secondaryButton.setVisibility(8);
            this.secondaryButton = null;
        }
        this.channelId = str;
        // The callback takes str4 before str3, the reverse of this method's parameter order.
        FollowButtonCallback callback = new FollowButtonCallback(this, str, str2, str4, str3, showIcon);
        Context context = getContext();
        String followingVideosLabel = ChannelFeedStrings.getFollowingVideosLabel(context);
        String followVideosLabel = ChannelFeedStrings.getFollowVideosLabel(context);
        this.isFollowing = z;
        VideoHomeToggleButton videoHomeToggleButton = this.followButton;
        videoHomeToggleButton.showFollowIcon = showIcon;
        videoHomeToggleButton.onText = followingVideosLabel;
        videoHomeToggleButton.offText = followVideosLabel;
        videoHomeToggleButton.followStatus = Constants.TEXT_ONLY;
        if (z != videoHomeToggleButton.isChecked) {
            videoHomeToggleButton.isChecked = z;
        }
        VideoHomeToggleButton.updateView(videoHomeToggleButton);
        videoHomeToggleButton.stateListener = callback;
        // With showIcon, a not-followed state gets the white media style and a followed state the
        // solid gray one; without it no style is applied, so any earlier background stays.
        if (showIcon) {
            if (!z) {
                applyMediaStyle(this);
                return;
            }
            this.followButton.applySolidGrayStyle();
        }
    }

    /**
     * Builds a new map on each call covering ALL, HIGHLIGHT and OFF; a status not in the map falls
     * back to the checked or follow icon in VideoHomeToggleButton.
     */
    public static Map<GraphQLVideoHomeNotificationSubscriptionStatus, IconName> getNotifButtonGlyphNameMap() {
        Map<GraphQLVideoHomeNotificationSubscriptionStatus, IconName> glyphMap = new HashMap<>();
        glyphMap.put(GraphQLVideoHomeNotificationSubscriptionStatus.ALL, IconName.BELL_NULL_RING);
        glyphMap.put(GraphQLVideoHomeNotificationSubscriptionStatus.HIGHLIGHT, IconName.BELL_NULL);
        glyphMap.put(GraphQLVideoHomeNotificationSubscriptionStatus.OFF, IconName.BELL_NULL_CROSS);
        return glyphMap;
    }

    public void setFollowStateChangedListener(FollowStateListener listener) {
        this.followStateListener = listener;
    }
}
