/*
 * Shows an end-screen component in a LithoView over a broadcast video, but only when the bound
 * story's media is a live broadcast and the player is not playing. onBind hides the view first,
 * then derives flags from the media, the player params and the video player. It calls
 * bindComponent only when every check passes. bindComponent copies those flags into an
 * EndScreenComponent, renders it and shows the view. onUnbind hides the view again and drops the
 * media.
 */
package com.facebook.feed.video.inline.liveendscreen;

import app.feed.ComponentContext2;
import app.feed.ComponentUtils2;
import app.feed.Constants;
import app.feed.EventBus4;
import app.feed.StoryHolder;
import app.feed.BasePlugin;
import app.feed.LaunchSourceParser;
import app.feed.MediaUtils;
import app.OnHideListener;
import app.OnShowListener;
import app.EndScreenComponent;
import app.feed.OriginSource;
import app.feed.PlayerType;
import app.feed.RichVideoPlayerParams;
import com.facebook.video.player.RichVideoPlayer;
import app.feed.PositionEvent;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.VideoSize2;

import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.LithoView;

import java.util.BitSet;

/**
 * Renders an end screen component for a broadcast video while the player is not playing.
 */
public class VideoInlineBroadcastEndScreenPlugin extends BasePlugin implements CallerContextable {

  public final LithoView lithoView;
  public GraphQLMedia media;
  public boolean isLiveStream;
  public boolean isVodReady;
  public boolean shouldShowReplay;
  public boolean isNonRegularFeedUnit;
  public boolean isInlineHomePlayer;
  public boolean hasStatus;
  public final ComponentContext2 endScreenProps;

  public ScopedProvider2 dataProvider;

  public VideoInlineBroadcastEndScreenPlugin(Context context) {
    super(context, null, 0);
    this.dataProvider = new ScopedProvider2(2, ServiceLocator2.get(this.getContext()));
    addListeners(new OnShowListener(this), new OnHideListener(this));
    this.endScreenProps = new ComponentContext2(this.getContext());
    this.lithoView = new LithoView(this.getContext());
    this.addView(this.lithoView);
  }

  /**
   * Reads the seven plugin fields, so onBind must set them before calling it. Each BitSet bit
   * marks one prop as supplied.
   */
  public static void bindComponent(VideoInlineBroadcastEndScreenPlugin plugin) {
    LithoView lithoView1 = plugin.lithoView;
    ComponentContext2 c = plugin.endScreenProps;
    ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(
            142);
    ComponentBuilderCBuilderShape3_0S0400000.A2L(builder, c, new EndScreenComponent(c.componentScope));
    ((EndScreenComponent) builder.A00).hasStatus = plugin.hasStatus;
    ((BitSet) builder.A03).set(4);
    ((EndScreenComponent) builder.A00).isLiveStream = plugin.isLiveStream;
    ((BitSet) builder.A03).set(1);
    ((EndScreenComponent) builder.A00).isVodReady = plugin.isVodReady;
    ((BitSet) builder.A03).set(2);
    ((EndScreenComponent) builder.A00).shouldShowReplay = plugin.shouldShowReplay;
    ((BitSet) builder.A03).set(0);
    ((EndScreenComponent) builder.A00).media = plugin.media;
    ((BitSet) builder.A03).set(6);
    ((EndScreenComponent) builder.A00).isNonRegularFeedUnit = plugin.isNonRegularFeedUnit;
    ((BitSet) builder.A03).set(3);
    ((EndScreenComponent) builder.A00).isInlineHomePlayer = plugin.isInlineHomePlayer;
    ((BitSet) builder.A03).set(5);
    // Following the Litho builder pattern, checks that all seven required props were marked before
    // the component is rendered.
    ComponentUtils2.checkArgs(7, (BitSet) builder.A03, (String[]) builder.A01);
    lithoView1.setComponentAsyncWithoutReconciliation((EndScreenComponent) builder.A00);
    plugin.lithoView.setVisibility(View.VISIBLE);
    EventBus4 eventBus = plugin.eventBus;
    // The position event is posted only when there is no broadcast status or when replay is to be
    // shown.
    if (eventBus != null && (!plugin.hasStatus || plugin.shouldShowReplay)) {
      eventBus.post(new PositionEvent(Constants.DEFAULT_VALUE));
    }
  }

  @Override
  public final void onUnbind() {
    this.lithoView.setVisibility(View.GONE);
    this.media = null;
    super.onUnbind();
  }

  @Override
  public final void onBind(RichVideoPlayerParams richVideoPlayerParams, boolean wasPlayerViewRecycled) {
    super.onBind(richVideoPlayerParams, wasPlayerViewRecycled);
    // Hidden at the start of every bind; the view becomes visible only when bindComponent runs.
    this.lithoView.setVisibility(View.GONE);
    // Without StoryHolder under this key, the method returns early and fields keep their values from
    // an earlier bind.
    if (richVideoPlayerParams.extras == null ||
            !richVideoPlayerParams.extras.containsKey("GraphQLStoryProps") ||
            !(richVideoPlayerParams.extras.get("GraphQLStoryProps") instanceof StoryHolder)) {
      return;
    }
    this.media = MediaUtils.getMedia(richVideoPlayerParams);
    boolean isMediaNotNull = this.media != null;
    this.isLiveStream = isMediaNotNull && this.media.isLiveStream();
    this.isVodReady = this.media != null && this.media.isVodReady();
    this.isNonRegularFeedUnit = richVideoPlayerParams.getVideoSize() != VideoSize2.REGULAR;
    this.isInlineHomePlayer = super.videoPlayer != null
        && super.videoPlayer.getPlayerOrigin() != null
        && super.videoPlayer.getPlayerOrigin().matches(OriginSource.VIDEO_HOME)
        && super.videoPlayer.getPlayerType() == PlayerType.INLINE_PLAYER;
    // Only a recycled view resets shouldShowReplay; otherwise it keeps its earlier value.
    if (wasPlayerViewRecycled) {
      this.shouldShowReplay = false;
    }
    // With no media, or with media that is not a live broadcast, hasStatus is set to true and no
    // component is shown.
    if (this.media == null) {
      this.hasStatus = true;
      return;
    }
    boolean isBroadcastLive = this.media != null
            && LaunchSourceParser.isBroadcastLive(this.media.getLiveStatus(),
            this.media.getBroadcastStatus());
    if (!isBroadcastLive) {
      this.hasStatus = true;
      return;
    }
    RichVideoPlayer playerView = super.playerView;
    // A playing or missing player leaves the end screen hidden and hasStatus unchanged.
    if (playerView == null || playerView.isPlaying()) {
      return;
    }
    // True only when the broadcast status is a recognized enum value.
    this.hasStatus = this.media.getBroadcastStatus()
            != GraphQLVideoBroadcastStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    bindComponent(this);
  }

  @Override
  public final boolean isAutoplayEnabled() {
    return true;
  }

  @Override
  public String getLogContextTag() {
    return "VideoInlineBroadcastEndScreenPlugin";
  }
}
