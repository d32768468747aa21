/*
 * Shows or hides an overflow menu button on a video player, based on the story and environment it
 * gets when the player loads. The constructor inflates the button layout, sets the click listener
 * and registers three subscribers, each given this plugin. onLoad sets the button's visibility
 * from the player params and records the story holder and media; onUnload clears that per-video
 * state. The button's system UI visibility flags are captured once at construction and written
 * back on every unload, so flags set during playback do not carry over to the next video.
 */
package com.facebook.feed.video;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.BasePlugin;
import X.AdClickHandler;
import X.AdClickProvider;
import X.DebugInfoHelper;
import X.FeedStoryMenuHelper;
import X.FullscreenEventSubscriber2;
import X.InviteScreenSubscriber;
import X.MediaHelper;
import app.feed.MediaUtils;
import X.OverflowMenuClickListener3;
import X.PlaybackStateSubscriber4;
import X.PlayerConfig2;
import X.PlayerStateProvider;
import app.feed.PlayerType;
import app.feed.RichVideoPlayerParams;
import X.StoryHolder;
import app.feed.ViewFinder;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;

import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableMap;

import java.util.List;

public class OverflowMenuPlugin extends BasePlugin {
    public Dialog menuDialog;
    /**
     * Story holder taken from the params in onLoad; null before the first qualifying load and
     * again after onUnload.
     */
    public StoryHolder storyHolder;
    public GraphQLMedia media;
    /**
     * Updated only on the path where the menu is hidden before the story checks run; it is not
     * reset by onUnload.
     */
    public boolean isLivingRoom;
    /**
     * The menu helper's shouldShowMenuButton answer for the current story; reset to false on
     * unload and left as is when no helper is available.
     */
    public boolean hasMenuItems;
    /**
     * Starts as true and is changed only through setShouldPauseVideo.
     */
    public boolean shouldPauseVideo = true;
    public ScopedProvider2 injector;
    public GlyphView menuButton;
    /**
     * Snapshot of the button's system UI visibility, restored in onUnload.
     */
    public int systemUiVisibility;

    public OverflowMenuPlugin(Context context) {
        this(context, null);
    }

    public OverflowMenuPlugin(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public OverflowMenuPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        InjectorContext locator = ServiceLocator2.get(getContext());
        this.injector = new ScopedProvider2(2, locator);
        // The layout must be set before the lookup below, because the menu button comes from it.
        setContentView(R.layout.horizontal_overflow_menu_button);
        GlyphView glyphView = (GlyphView) ViewFinder.find(this, R.id.menu_button);
        this.menuButton = glyphView;
        glyphView.setOnClickListener(new OverflowMenuClickListener3(this));
        this.systemUiVisibility = this.menuButton.getSystemUiVisibility();
        registerSubscribers(new PlaybackStateSubscriber4(this), new InviteScreenSubscriber(this), new FullscreenEventSubscriber2(this));
    }

    @Override
    public final void onUnload() {
        // Clears per-video state so a later load cannot show a menu for the previous story;
        // isLivingRoom is deliberately not touched here.
        this.media = null;
        this.storyHolder = null;
        this.hasMenuItems = false;
        this.menuButton.setSystemUiVisibility(this.systemUiVisibility);
    }

    @Override
    public final void onLoad(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        // There are three outcomes: the menu helper's answer is used when a helper exists, and the
        // button keeps its current visibility when none does; the button is hidden for
        // unknown-status live media or a missing story; every other case hides it and also updates
        // isLivingRoom.
        ImmutableMap extras = richVideoPlayerParams.extras;
        if (extras != null) {
            PlayerStateProvider player = super.player;
            // An extra small inline player shows no menu.
            boolean isExtraSmallInline = player != null && player.getPlayerType() == PlayerType.INLINE_PLAYER
                    && richVideoPlayerParams.getVideoSize() == PlayerConfig2.EXTRA_SMALL;
            // The story props must be present. When the environment can supply ad clicks, the
            // value must also be a StoryHolder; otherwise any value under the key passes.
            if (!isExtraSmallInline && richVideoPlayerParams.extras.containsKey("GraphQLStoryProps")
                    && (richVideoPlayerParams.extras.get("GraphQLStoryProps") instanceof StoryHolder
                            || !(super.environment instanceof AdClickProvider))) {
                // Null when the environment lacks the ad-click capability, which skips the
                // menu-helper lookup below.
                AdClickProvider adClickProvider = super.environment instanceof AdClickProvider ? (AdClickProvider) super.environment : null;
                StoryHolder holder = MediaUtils.getStoryHolder(richVideoPlayerParams);
                this.storyHolder = holder;
                GraphQLStory graphQLStory = null;
                if (holder != null) {
                    graphQLStory = (GraphQLStory) holder.story;
                }
                if (graphQLStory != null) {
                    GraphQLStoryAttachment attachment = MediaHelper.getFirstAttachment(graphQLStory);
                    GraphQLMedia attachmentMedia = attachment == null ? null : attachment.getMedia();
                    // Live media whose broadcast status is not known gets no menu.
                    boolean isUnknownLive = attachmentMedia != null && attachmentMedia.isLive()
                            && attachmentMedia.getBroadcastStatus() == GraphQLVideoBroadcastStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    // If no menu helper is available, the method returns with the button's
                    // visibility unchanged and without updating isLivingRoom.
                    if (!isUnknownLive) {
                        this.media = MediaHelper.getMedia(graphQLStory);
                        if (adClickProvider != null && adClickProvider.getMenuProvider() != null
                                && adClickProvider.getMenuProvider().getMenuHelper(graphQLStory) != null) {
                            // The answer is stored in hasMenuItems and mapped to View.VISIBLE (0)
                            // or View.GONE (8).
                            boolean showMenu = this.hasMenuItems = adClickProvider.getMenuProvider().getMenuHelper(graphQLStory).shouldShowMenuButton(this.storyHolder);
                            this.menuButton.setVisibility(!showMenu ? 8 : 0);
                        }
                        return;
                    }
                }
                // A missing story, or live media with an unknown broadcast status, hides the
                // button.
                this.menuButton.setVisibility(8);
                return;
            }
        }
        // Reached when the extras are absent, when the player is extra-small inline, or when the
        // story-props check fails.
        this.menuButton.setVisibility(8);
        this.isLivingRoom = richVideoPlayerParams.getExtra("LivingRoomKey") != null;
    }

    @Override
    public final void collectDebugInfo(List list, List list2, List list3) {
        super.collectDebugInfo(list, list2, list3);
        DebugInfoHelper.addViewInfo(this.menuButton, "OverflowMenu", list);
    }

    /**
     * The base constructor does not apply this icon; VerticalOverflowMenuPlugin reads its override
     * after construction.
     */
    public int getIconImageResId() {
        return R.drawable.fb_ic_dots_3_horizontal_16;
    }

    /**
     * Passes the plugin's event bus to the handler only when the handler is a FeedStoryMenuHelper;
     * any other handler is ignored.
     */
    public static void setCaptionEventBus(OverflowMenuPlugin overflowMenuPlugin, AdClickHandler adClickHandler) {
        if (adClickHandler instanceof FeedStoryMenuHelper) {
            ((FeedStoryMenuHelper) adClickHandler).setEventBus(((BasePlugin) overflowMenuPlugin).eventBus);
        }
    }

    public void setShouldPauseVideo(boolean z) {
        this.shouldPauseVideo = z;
    }

    @Override
    public String getLogContextTag() {
        return "OverflowMenuPlugin";
    }
}
