/*
 * Builds one clickable CyoaItemView per item fetched for the bound video, sizing and placing each
 * from fractions of the anchor view's size, and adds them all to a root view. It then compares the
 * player's current position with the items' times to choose when the areas appear. An
 * ItemStartListener is armed for the next item start and a ShowTimeListener for the show time.
 * Before either listener is replaced, the previous one is removed from the playback controller,
 * and onUnbind removes every listener it holds. setPlayerPlayTime posts a seek and an animation
 * event on the event bus, both tagged as caused by an item click.
 */
package com.facebook.feed.video.inline.cyoa;

import app.feed.BasePlugin;
import app.feed.AnalyticsLogger6;
import app.feed.AnimationEvent;
import app.ControlsVisibility;
import app.ControlsVisibilityEvent;
import app.feed.Constants;
import app.CyoaItemView;
import app.CyoaItemsFetcher;
import app.feed.EventBus4;
import app.ItemSelectionHandler;
import app.ItemStartListener;
import app.ItemViewClickListener;
import app.PlaybackListener;
import app.feed.PlaybackReason;
import app.feed.PlayerStateProvider2;
import app.feed.PositionEvent;
import app.feed.RichVideoPlayerParams;
import app.feed.SeekEvent;
import app.feed.ServiceLocator2;
import app.ShowTimeListener;
import app.feed.UnreadCountEvent;
import app.feed.ViewFinder;
import app.VisibilityListener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

/**
 * Lays out one clickable area per item over the video and tracks the player's position
 * to decide when the areas are shown.
 */
public final class VideoAdsCyoaPlugin extends BasePlugin {
  /**
   * Position in milliseconds below which updatePluginVisibility keeps the root hidden and arms a
   * ShowTimeListener at this same time.
   */
  final static int PLUGIN_SHOW_TIME = 3000;
  /**
   * Starts at 0, and onBind sets it from the first item using the same key as each item's
   * showTimeMs; updateNextTrigger and updatePluginVisibility both compare the current position
   * against it.
   */
  public int nextTriggerTimeMs;
  public RichVideoPlayerParams feedUnit;
  public ItemStartListener itemStartListener;
  public PlaybackListener playbackListener;
  public ShowTimeListener showTimeListener;
  public PlayerStateProvider2 playbackController;
  public AnalyticsLogger6 analyticsLogger;
  public ImmutableList<CyoaItemView> cyoaItems;
  public ViewGroup rootView;

  public VideoAdsCyoaPlugin(Context context) {
    super(context, null, 0);
    this.nextTriggerTimeMs = 0;
    this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(ServiceLocator2.get(getContext()));

    setContentView(R.layout.video_ads_cyoa_plugin);
    this.rootView = (ViewGroup) ViewFinder.find(this, R.id.video_ads_cyoa_plugin_root_view);
  }

  @Override
  public final void onUnbind() {
    super.onUnbind();
    // All listeners are removed so a recycled view stops getting callbacks from the previous
    // player.
    if (this.playbackController != null) {
      this.playbackController.removePlayerEventListener(this.itemStartListener);
      this.playbackController.removePlayerEventListener(this.showTimeListener);
    }
    if (this.playbackController != null) {
      this.playbackController.removePlayerEventListener(this.playbackListener);
    }
    this.feedUnit = null;
    rootView.removeAllViews();
  }

  @Override
  public final boolean isPlaybackBlocked() {
    return false;
  }

  @Override
  public final void onBind(RichVideoPlayerParams richVideoPlayerParams, boolean wasPlayerViewRecycled) {
    super.onBind(richVideoPlayerParams, wasPlayerViewRecycled);
    this.feedUnit = richVideoPlayerParams;
    // Null when there is no player view, and every later use checks for null before calling the
    // controller.
    this.playbackController = super.playerView == null ? null : (PlayerStateProvider2) super.playerView.getPlaybackController();
    // The minimum height matches the anchor's height, because the areas' heights and top margins
    // are fractions of that height.
    this.rootView.setMinimumHeight(super.anchorView.getHeight());
    ItemSelectionHandler itemClickListener = new ItemSelectionHandler(this);
    ImmutableList<GQLTypeModelWTreeShape1S0000000> items = CyoaItemsFetcher.fetchItems(this.feedUnit);
    if (items != null && !items.isEmpty()) {
      this.nextTriggerTimeMs = items.get(0).getIntValue(255);
      ImmutableList.Builder<CyoaItemView> cyoaItemViewBuilder = ImmutableList.builder();
      for (int i = 0; i < items.size(); i ++) {
        GQLTypeModelWTreeShape1S0000000 item = items.get(i);
        CyoaItemView itemView = new CyoaItemView(getContext());
        View anchor = super.anchorView;
        itemView.index = i;
        int width = anchor.getWidth();
        int height = anchor.getHeight();
        String label = item.getStringValue(475);
        int showTimeMs = item.getIntValue(255);
        int startTimeMs = item.getIntValue(73);
        // Size and position are stored as fractions of the anchor view's size
        double widthFraction = item.getDoubleValue(46);
        double anchorWidth = width;
        // Example: a fraction of 0.25 on a 1080-pixel anchor gives a 270-pixel area, and the int
        // cast truncates any remainder.
        int areaWidth = (int) (widthFraction * anchorWidth);
        double heightFraction = item.getDoubleValue(43);
        double anchorHeight = height;
        int areaHeight = (int) (heightFraction * anchorHeight);
        int leftMargin = (int) (item.getDoubleValue(44) * anchorWidth);
        int topMargin = (int) (item.getDoubleValue(45) * anchorHeight);
        itemView.layoutParams = new ViewGroup.MarginLayoutParams(areaWidth, areaHeight);
        itemView.layoutParams.setMargins(leftMargin, topMargin, 0, 0);
        itemView.hotspotView.setPivotX(0.0F);
        itemView.hotspotView.setPivotY(0.0F);
        itemView.hotspotView.setScaleX(areaWidth);
        itemView.hotspotView.setScaleY(areaHeight);
        itemView.setOnClickListener(new ItemViewClickListener(itemView, itemClickListener, itemView));
        // A missing label is stored as an empty string, so itemView.label is never null.
        if (label == null) {
          label = "";
        }
        itemView.label = label;
        itemView.showTimeMs = showTimeMs;
        itemView.startTimeMs = startTimeMs;
        itemView.setVisibility(View.VISIBLE);
        cyoaItemViewBuilder.add(itemView);
        // Adding at index i keeps the root's child order the same as cyoaItems and itemView.index.
        this.rootView.addView(itemView, i, itemView.layoutParams);
      }
      this.cyoaItems = cyoaItemViewBuilder.build();
    }
    // Must run after the loop, since both methods read cyoaItems and playbackController as set
    // above.
    updateNextTrigger(this);
    updatePluginVisibility(this);

    VisibilityListener visibilityListener = new VisibilityListener(this);
    addListeners(visibilityListener);
    if (super.eventBus != null) {
      super.eventBus.post(new ControlsVisibilityEvent(ControlsVisibility.ALWAYS_HIDDEN));
      super.eventBus.post(new PositionEvent(Constants.DEFAULT_VALUE));
      super.eventBus.post(new UnreadCountEvent(Constants.DEFAULT_VALUE));
    }
  }

  @Override
  public String getLogContextTag() {
    return "com.facebook.feed.video.inline.cyoa.VideoAdsCyoaPlugin";
  }

  /**
   * Registers a listener for the next item time after the current position, if any.
   */
  public static void updateNextTrigger(VideoAdsCyoaPlugin plugin) {
    int newTrigger = -1;
    PlayerStateProvider2 playbackController = plugin.playbackController;
    ImmutableList<CyoaItemView> cyoaItems = plugin.cyoaItems;
    if (playbackController != null && cyoaItems != null && !cyoaItems.isEmpty()) {
      // Before the first item's show time, that time itself is the trigger. After it, the first
      // item in list order whose start time is still ahead is used. Example: items starting at
      // 5000 and 9000 ms at position 6000 give a trigger of 9000.
      int currentPosition = playbackController == null ? -1 : playbackController.getCurrentPositionMs();
      if (currentPosition >= plugin.nextTriggerTimeMs) {
        for (int i = 0; i < cyoaItems.size(); i ++) {
          CyoaItemView item = cyoaItems.get(i);
          if (item != null && currentPosition < item.startTimeMs) {
            newTrigger = item.startTimeMs;
            break;
          }
        }
      } else {
        newTrigger = plugin.nextTriggerTimeMs;
      }
    }
    // When no start time lies ahead, newTrigger stays -1 and the existing ItemStartListener is
    // kept.
    if (newTrigger >= 0) {
      if (plugin.playbackController != null) {
        plugin.playbackController.removePlayerEventListener(plugin.itemStartListener);
      }
      plugin.itemStartListener = new ItemStartListener(plugin, newTrigger);
      if (plugin.playbackController != null) {
        plugin.playbackController.addPlayerEventListener(plugin.itemStartListener);
      }
    }
  }

  /**
   * Example with nextTriggerTimeMs 10000: at 12000 ms the root is hidden, at 4000 ms it is shown,
   * and at 1000 ms it is hidden with a listener armed for 3000 ms. With no controller the position
   * is -1, which falls to the last branch unless nextTriggerTimeMs is -1 or less.
   */
  public static void updatePluginVisibility(VideoAdsCyoaPlugin plugin) {
    int currentPositionMs = plugin.playbackController == null ? -1 : plugin.playbackController.getCurrentPositionMs();
    if (currentPositionMs >= plugin.nextTriggerTimeMs) {
      plugin.rootView.setVisibility(8);
    } else if (currentPositionMs >= PLUGIN_SHOW_TIME) {
      plugin.rootView.setVisibility(View.VISIBLE);
    } else {
      plugin.rootView.setVisibility(View.GONE);
      plugin.setShowPluginTime(PLUGIN_SHOW_TIME);
    }
  }

  /**
   * Does nothing when the plugin has no event bus.
   */
  public static void setPlayerPlayTime(VideoAdsCyoaPlugin plugin, int newTime) {
    EventBus4 eventBus = ((BasePlugin) plugin).eventBus;
    if (eventBus != null) {
      eventBus.post(new SeekEvent(newTime, PlaybackReason.BY_VIDEO_ADS_CYOA_ITEM_CLICK));
      ((BasePlugin) plugin).eventBus.post(new AnimationEvent(PlaybackReason.BY_VIDEO_ADS_CYOA_ITEM_CLICK));
    }
  }

  /**
   * Removes the old ShowTimeListener before creating and adding the new one.
   */
  private void setShowPluginTime(int newTime) {
    if (this.playbackController != null) {
      this.playbackController.removePlayerEventListener(this.showTimeListener);
    }
    this.showTimeListener = new ShowTimeListener(this, newTime);
    if (this.playbackController != null) {
      this.playbackController.addPlayerEventListener(this.showTimeListener);
    }
  }
}
