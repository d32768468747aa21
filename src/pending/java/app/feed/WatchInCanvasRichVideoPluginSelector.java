/*
 * Builds the plugin lists that a rich video player uses on the watch-in-canvas surface, and maps a
 * player to a video type by the marker plugins it carries. The constructor creates one cover image
 * plugin shared by both lists. The inline list holds playback, spinner, subtitle, error banner,
 * animation and inline plugins, plus optional native and viewability plugins. The canvas list
 * holds the 360 plugins and also serves as the full screen and fallback list. The inline list
 * serves as both the current list and the complete list.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.facecast.display.liveevent.plugin.LiveEventsPlugin;
import com.facebook.feed.video.fullscreen.FullScreenNetworkErrorBannerPlugin;
import com.facebook.feed.video.fullscreen.WatchAndMoreVideoControlsPlugin;
import com.facebook.video.player.RichVideoPlayer;
import com.facebook.video.plugins.ClickToPlayAnimationPlugin;
import com.facebook.video.plugins.CoverImagePlugin;
import com.facebook.video.plugins.LoadingSpinnerPlugin;
import com.facebook.video.plugins.SubtitlePlugin;
import com.facebook.video.plugins.VideoPlugin;
import com.facebook.video.viewabilitylogging.ViewabilityLoggingVideoPlayerPlugin;
import com.google.common.collect.ImmutableList;

public final class WatchInCanvasRichVideoPluginSelector extends PluginSelector
    implements CallerContextable {

  /**
   * A single caller context is shared by every cover image plugin this class creates.
   */
  public static final CallerContext callerContext =
      CallerContext.fromClass(WatchInCanvasRichVideoPluginSelector.class);

  public final ShowreelLogger pluginSettings;

  public WatchInCanvasRichVideoPluginSelector(
      InjectorContext injectorContext,
      Context context,
      Boolean isLiveVideo,
      ExperimentGate3 experimentGate) {

    super(context);
    this.pluginSettings = new ShowreelLogger(injectorContext);
    this.isLiveVideo = isLiveVideo;

    final VideoPlugin videoPlugin = new VideoPlugin(context);
    // The spinner and subtitle instances are reused by both the inline and canvas lists.
    final LoadingSpinnerPlugin loadingSpinnerPlugin = new LoadingSpinnerPlugin(context);
    final SubtitlePlugin subtitlePlugin = new SubtitlePlugin(context);

    // The cover list is added first to both lists, so the same cover plugin instance leads each
    // one.
    coverPlugins = ImmutableList.of(new CoverImagePlugin(context, callerContext));
    // Create and store inline plugins.
    ImmutableList.Builder inlineBuilder = ImmutableList.builder();
    inlineBuilder.addAll(coverPlugins);
    // The config entry defaults to true, so the native plugin is included unless the setting is
    // turned off.
    if (pluginSettings.config.getBoolean(304, true)) {
      inlineBuilder.add(new ShowreelNativeVideoPlugin(context));
    }
    inlineBuilder.add(videoPlugin);
    inlineBuilder.add(loadingSpinnerPlugin);
    inlineBuilder.add(subtitlePlugin);
    inlineBuilder.add(new FullScreenNetworkErrorBannerPlugin(context));
    inlineBuilder.add(new ClickToPlayAnimationPlugin(context));
    inlineBuilder.add(new InlineVideoPlugin(context));
    // The viewability logging plugin is added if either gate reports true.
    if (experimentGate.isViewabilityEnabled() || experimentGate.isViewabilityFallbackEnabled()) {
      inlineBuilder.add(new ViewabilityLoggingVideoPlayerPlugin(context));
    }
    inlinePlugins = inlineBuilder.build();

    // Create and store full screen plugins.
    ImmutableList.Builder canvasBuilder = ImmutableList.builder();
    canvasBuilder.addAll(coverPlugins);

    canvasBuilder.add(new Video360Plugin(context));
    canvasBuilder.add(loadingSpinnerPlugin);
    canvasBuilder.add(subtitlePlugin);
    canvasBuilder.add(new FullScreenNetworkErrorBannerPlugin(context));
    canvasBuilder.add(new Spherical360Plugin(context));
    ImmutableList canvasList = canvasBuilder.build();
    canvasPlugins = canvasList;
    fullscreenPlugins = canvasList;

    fallbackPlugins = canvasList;

    // The player starts on the inline list.
    currentPlugins = allPlugins = inlinePlugins;
  }

  @Override
  public final VideoType getVideoType(RichVideoPlayer richVideoPlayer) {
    // The checks run in order, so a player carrying both the previously-live marker and the live
    // events plugin is reported as previously live.
    if (richVideoPlayer.getPlugin(PreviouslyLiveMarker.class) != null) {
      return VideoType.PREVIOUSLY_LIVE_VIDEO;
    }
    if (richVideoPlayer.getPlugin(LiveEventsPlugin.class) != null) {
      return VideoType.LIVE_VIDEO;
    }
    if (richVideoPlayer.getPlugin(Spherical360Plugin.class) != null) {
      return VideoType.REGULAR_360_VIDEO;
    }
    if (richVideoPlayer.getPlugin(WatchAndMoreVideoControlsPlugin.class) != null) {
      return VideoType.REGULAR_VIDEO;
    }
    // The base class is still consulted, but a player with none of the four plugins is reported as
    // UNKNOWN_VIDEO here.
    super.getVideoType(richVideoPlayer);
    return VideoType.UNKNOWN_VIDEO;
  }

  @Override
  public final BasePlugin getPlaybackConfig(VideoType videoType) {
    return null;
  }
}
