/*
 * Shows a bottom sheet of notification settings for one video channel. showDialog packs the
 * subscription status, channel id, surface, channel name and unfollow flag into the argument
 * bundle, then passes the fragment manager of the context's PopoverManager to A16. A11 reads those
 * arguments back with defaults, fills a NotificationSettingsProps through the Litho builder and
 * sets it as the dialog's content. On dismiss it sets the fullscreen system UI flag when the sheet
 * came from the VIDEO_ORION_HEADER surface.
 */
package com.facebook.video.followvideos;

import app.feed.BaseBottomSheetFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.feed.ComponentContext2;
import app.feed.ComponentUtils2;
import app.feed.ContextUtil;
import X.NotificationSettingsHolder;
import X.NotificationSettingsProps;
import X.PopoverManager;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.enums.GraphQLVideoHomeNotificationSubscriptionStatus;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.LithoView;

import java.util.BitSet;

public class VideoHomeNotificationSettingFragment extends BaseBottomSheetFragment {
    public ScopedProvider2 providers;
    public String channelId;
    public String subscriptionSurface;
    public boolean showUnfollowOption;

    /**
     * Static entry point; the fragment is only handed on when the context yields a PopoverManager,
     * otherwise it is built and dropped with nothing on screen.
     */
    public static void showDialog(Context context, String channelId, GraphQLVideoHomeNotificationSubscriptionStatus graphQLVideoHomeNotificationSubscriptionStatus, String subscriptionSurface, String channelName) {
        VideoHomeNotificationSettingFragment videoHomeNotificationSettingFragment = new VideoHomeNotificationSettingFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("subscription_status", graphQLVideoHomeNotificationSubscriptionStatus);
        bundle.putString("channel_id", channelId);
        bundle.putString("video_subscription_surface", subscriptionSurface);
        // A null channel name is stored as the empty string, so the key is always present for A11
        // to read.
        String str4 = "";
        if (channelName != null) {
            str4 = channelName;
        }
        bundle.putString("video_channel_name", str4);
        // This entry point always offers the unfollow option.
        bundle.putBoolean("show_unfollow_option", true);
        videoHomeNotificationSettingFragment.A0V(bundle);
        PopoverManager popoverManager = ContextUtil.get(context, PopoverManager.class);
        if (popoverManager != null) {
            videoHomeNotificationSettingFragment.A16(popoverManager.getFragmentManager(), "VideoHomeNotificationSettingFragment");
        }
    }

    @Override
    public final Dialog A11(Bundle savedInstanceState) {
        // The provider is rebuilt every time a dialog is created, using the locator of the
        // fragment's current context.
        this.providers = new ScopedProvider2(1, ServiceLocator2.get(getContext()));
        Context context = getContext();
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        // HIGHLIGHT is the fallback status when the bundle lacks the key or there are no arguments
        // at all.
        GraphQLVideoHomeNotificationSubscriptionStatus graphQLVideoHomeNotificationSubscriptionStatus = GraphQLVideoHomeNotificationSubscriptionStatus.HIGHLIGHT;
        BaseBundle arguments = getArguments();
        String str = "";
        // Each key is read only if present, so channelId and subscriptionSurface stay null when
        // missing; onDismiss checks the surface for null before comparing it.
        if (arguments != null) {
            if (arguments.containsKey("subscription_status")) {
                graphQLVideoHomeNotificationSubscriptionStatus = (GraphQLVideoHomeNotificationSubscriptionStatus) getArguments().get("subscription_status");
            }
            if (getArguments().containsKey("channel_id")) {
                this.channelId = getArguments().getString("channel_id");
            }
            if (getArguments().containsKey("video_subscription_surface")) {
                this.subscriptionSurface = getArguments().getString("video_subscription_surface");
            }
            if (getArguments().containsKey("video_channel_name")) {
                str = getArguments().getString("video_channel_name");
            }
            if (getArguments().containsKey("show_unfollow_option")) {
                this.showUnfollowOption = getArguments().getBoolean("show_unfollow_option");
            }
        }
        ComponentContext2 componentContext = new ComponentContext2(context);
        ComponentBuilderCBuilderShape2_0S0400000 builder = new ComponentBuilderCBuilderShape2_0S0400000(221);
        ComponentBuilderCBuilderShape2_0S0400000.A3a(builder, componentContext, new NotificationSettingsProps(componentContext.baseContext));
        // each set bit marks a required prop as provided
        ((NotificationSettingsProps) builder.A00).subscriptionStatus = graphQLVideoHomeNotificationSubscriptionStatus;
        ((BitSet) builder.A03).set(2);
        ((NotificationSettingsProps) builder.A00).channelId = this.channelId;
        ((BitSet) builder.A03).set(3);
        // channelName and showUnfollowOption are both covered by the single bit 1 set after them.
        NotificationSettingsProps props = (NotificationSettingsProps) builder.A00;
        props.channelName = str;
        props.showUnfollowOption = this.showUnfollowOption;
        ((BitSet) builder.A03).set(1);
        // The holder receives both the fragment and the dialog, so the settings listener can act
        // on either.
        NotificationSettingsHolder holder = new NotificationSettingsHolder(this, bottomSheetDialog);
        ((NotificationSettingsProps) builder.A00).settingsListener = holder;
        ((BitSet) builder.A03).set(0);
        // By this point bits 0 to 3 are all set, matching the count of 4 passed here.
        ComponentUtils2.checkArgs(4, (BitSet) builder.A03, (String[]) builder.A01);
        // The Litho view fills the sheet's width and wraps its content's height.
        bottomSheetDialog.setContentView(LithoView.create(context, (NotificationSettingsProps) builder.A00), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return bottomSheetDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Activity activity = A0C();
        // Runs only when an activity is present and the surface is exactly VIDEO_ORION_HEADER; a
        // null surface skips it without calling equals.
        if (!(activity == null || this.subscriptionSurface == null || !this.subscriptionSurface.equals("VIDEO_ORION_HEADER"))) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        A13();
    }
}
