/*
 * Adds 360-degree video behaviour to a video plugin: it picks a viewport controller, applies
 * spherical parameters (projection, texture size, spatial audio focus, keyframes) to the spherical
 * texture view, and tracks the guided-view state. Player callbacks drive it in order:
 * onVideoStarted or onStopPlugins runs applyVideoParams to store the video and its spherical
 * params and queue the hotspot download, onVideoReady restores or seeds the yaw, pitch and field
 * of view, and onRelease or onPlayPlugins runs resetState. The isGuideEntered flag is shared by
 * the enter/exit notifiers, applySphericalParameters and getViewportState. pauseRendering stops
 * drawing, cancels the animations and pending guide tasks, and can report a frame-rate event.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.spherical.video.hotspot.model.HotspotParams;
import com.facebook.spherical.video.model.KeyframeParams;
import com.facebook.spherical.video.model.SphericalVideoParams;
import com.facebook.video.heroplayer.ipc.SpatialAudioFocusParams;
import com.facebook.video.plugins.VideoPlugin;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.io.IOException;
import java.util.concurrent.ScheduledFuture;

public class Video360Plugin extends VideoPlugin implements ViewportListener {

  public static final ProjectionType DEFAULT_PROJECTION_TYPE = ProjectionType.CUBEMAP;

  /**
   * True while the spherical texture view is drawing; pauseRendering only acts, and clears it,
   * when it is set.
   */
  public boolean isRendering;
  public boolean isInFeed;
  public boolean hasVideoStarted;
  public boolean isHotspotLoaded;
  public boolean isKeyframeApplied;
  public boolean isInitialized;
  public boolean isTiltEnabled;
  public boolean canRenderWhileVideoPause;
  public boolean isSurfaceReady;
  public boolean isViewportReady;
  /**
   * Limits getViewTop to one queued viewTopRunnable at a time; the in-feed branch of
   * applyVideoParams clears it again.
   */
  public boolean isViewTopPosted;
  /**
   * True while the viewport follows the keyframe guide; it gates the enter/exit analytics so each
   * change is logged once.
   */
  public boolean isGuideEntered;
  public float initialYaw;
  public float initialPitch;
  public int droppedFrameCount;
  public int currentKeyframeIndex;
  public int durationMs;
  public int frameRate;
  public long lastEventTimestamp;
  public FrameRateTracker playbackTracker;
  public ScheduledFuture delayedEnterFuture;
  public ScheduledFuture delayedExitFuture;
  public SphericalVideoParams videoParams;
  public KeyframeTimeline keyframeTimeline;
  public Handler mainHandler;
  public ScopedProvider2 serviceScope;

  public RichVideoPlayerParams currentVideoData;
  public ViewportController viewportController;
  public final ViewportAnimators animators;

  /**
   * Reused by getViewportState, so every caller receives this same instance, overwritten on each
   * call.
   */
  public final ViewportState viewportState = new ViewportState();
  public final ViewportState savedViewportState = new ViewportState();
  public final ViewportState lastViewportState = new ViewportState();
  public final float[] transformMatrix = new float[16];

  public final Runnable enterGuideRunnable = new EnterGuideTask(this);
  public final Runnable exitGuideRunnable = new ExitGuideTask(this);
  public final VideoEventListener videoEventListener = new VideoEventListener(this);
  public final Runnable viewTopRunnable = new ViewTopTask(this);

  public Video360Plugin(Context context) {
    this(context, null, 0);
  }

  public Video360Plugin(Context context, AttributeSet attrs, int defStyle) {
    // attrs and defStyle are not forwarded; the superclass always gets null and 0.
    super(context, null, 0);

    Context ct = getContext();
    // Per-view service scope; every ServiceLocator2 lookup in this class resolves through it.
    serviceScope = new ScopedProvider2(10, ServiceLocator2.get(ct));

    addListeners(
        new LoadListener(this),
        new PrepareListener(this),
        new StartListener(this),
        new ReadyListener(this),
        new SurfaceListener(this),
        new SizeListener(this),
        new SuspendListener(this),
        new SphericalSeekListener(this));

    mainHandler = new Handler(Looper.getMainLooper());

    // useLegacyRenderer returns false here, so the else branch runs unless a subclass overrides
    // it; only the overriding path consults the config flag to choose between the sphere and touch
    // controllers.
    if (useLegacyRenderer()) {
      boolean translationManager =
          ((SphericalConfig) ServiceLocator2.getService(3, 16697, serviceScope))
              .configReader.getBoolean(281547991810099L);
      viewportController = translationManager ?
          new SphericalViewportController(ct) :
          new TouchViewportController(ct);
    } else {
      boolean translationTransform = true;
      viewportController = new LegacyViewportController(
          ct,
          (ControllerContext) ServiceLocator2.getService(5, 8905, serviceScope),
          translationTransform);
    }

    // Built after the controller is chosen because the pan, tilt and zoom animations act on it.
    animators = new ViewportAnimators(viewportController);
  }

  /**
   * Detaches the controller's listener and clears its overlay scheduling, then stops rendering,
   * before dropping the video data, so pauseRendering can still read currentVideoData for its
   * frame-rate event.
   */
  private void resetState() {
    ViewportController controller = viewportController;
    controller.listener = null;
    controller.drawOverlayScheduled = false;
    controller.scheduledFrameCount = 0;
    hasVideoStarted = false;

    pauseRendering(this);

    currentVideoData = null;
    videoParams = null;
    isKeyframeApplied = false;
    isInitialized = false;

    // -1 marks that no event has been recorded for the next video.
    lastEventTimestamp = -1L;
  }

  /**
   * Only the width is compared: scaledWidth is recomputed from the texture size limit when the
   * reported video width changes, and zero or negative sizes (before the decoder reports them) are
   * ignored.
   */
  private void updateTextureSize() {
    if (get360TextureView() != null) {
      VideoPlayerApi videoPlayer = this.videoPlayer;
      if (videoPlayer != null) {
        int width = videoPlayer.getVideoWidth();
        int height = this.videoPlayer.getVideoHeight();
        if (width > 0 && height > 0) {
          TextureSizeState sizeState = get360TextureView().renderState;
          if (width != sizeState.videoWidth) {
            sizeState.videoWidth = width;
            sizeState.scaledWidth = sizeState.sizePolicy.scale(sizeState.maxTextureSize, width);
          }
        }
      }
    }
  }

  /**
   * Binds a video and its spherical params; a video without spherical params releases playback
   * instead of being bound.
   */
  private void applyVideoParams(RichVideoPlayerParams video, boolean autoplay) {
    if (video == null || video.videoPlayerParams.sphericalParams == null) {
      releaseVideo();
      return;
    }

    // The frame tracker is created lazily once and kept across videos, with its listener wired to
    // this plugin.
    if (playbackTracker == null) {
      playbackTracker = ((APAProviderShape0S0000000) ServiceLocator2.getService(
          4, 42230, serviceScope)).createPlaybackTracker(false);
      playbackTracker.listener = new FrameListener(this);
    }

    // Cleared only on this path, so onStopPlugins continues to the superclass for spherical
    // videos.
    isVideoSkipped = false;
    currentVideoData = video;
    videoParams = currentVideoData.videoPlayerParams.sphericalParams;
    viewportController.setRenderMode(videoParams.getRenderMode());
    keyframeTimeline = new KeyframeTimeline(videoParams);
    // Frame rate is reset to 25 for every newly bound video.
    frameRate = 25;
    // Autoplay starts a fresh session: guide, hotspot, keyframe and init flags are cleared, while
    // a non-autoplay rebind keeps them.
    if (autoplay) {
      isGuideEntered = false;
      isHotspotLoaded = false;
      isKeyframeApplied = false;
      isInitialized = false;
    }

    HotspotManager hotspotManager =
        (HotspotManager) ServiceLocator2.getService(7, 17075, serviceScope);
    HotspotParams hotspotParams = videoParams.hotspotParams;
    // Labelled block so an effect already present in pendingEffects can break out before
    // downloading it again.
    loadHotspot: {
      String effectId;
      if (hotspotParams != null && (effectId = hotspotParams.effectId) != null) {
        // Each effect is only requested once.
        synchronized (hotspotManager.pendingEffects) {
          if (hotspotManager.pendingEffects.get(effectId) != null) {
            break loadHotspot;
          }
          // The id is marked under the lock before the download starts, so a concurrent call for
          // the same id sees it and skips.
          hotspotManager.pendingEffects.put(effectId, "");
        }
        DownloadRequest request = new DownloadRequest(
            Uri.parse(hotspotParams.assetUri),
            new HotspotDownloadCallback(hotspotManager, effectId),
            CallerContext.A04(HotspotManager.class));
        try {
          hotspotManager.downloader.enqueue(request);
        } catch (IOException | UnsupportedOperationException e) {
          if (e instanceof IOException) {
            Log.e("hotspot_effects", "Disk operation failed.", e);
          }
          if (e instanceof UnsupportedOperationException) {
            Log.e("hotspot_effects", "Illegal uri.", e);
          }
          // On either failure the manager is told the load failed, so the effect does not stay
          // marked as pending with no download behind it.
          HotspotManager.onLoadFailed(hotspotManager, effectId);
        }
      }
    }

    // In the feed, this plugin listens to the controller and may post viewTopRunnable again once
    // the overlay state is reset.
    if (isInFeed) {
      ViewportController controller = viewportController;
      controller.listener = this;
      controller.drawOverlayScheduled = false;
      controller.scheduledFrameCount = 0;
      isViewTopPosted = false;
    }
  }

  /**
   * The controller flag and ENTER event are set on every call, but analytics are logged only on a
   * transition from not-entered; when applySphericalParameters calls this with the flag already
   * set, nothing is logged.
   */
  public static void notifyGuideEntered(Video360Plugin video360Plugin) {
    video360Plugin.viewportController.guideEntered = true;
    if (video360Plugin.eventBus != null) {
      video360Plugin.eventBus.post(new IntegerEvent2(Constants.ENTER));
    }
    final PlayerInfo videoPlayer = video360Plugin.videoPlayer;
    if (videoPlayer != null && !video360Plugin.isGuideEntered) {
      final VideoEventLogger eventLogger =
              (VideoEventLogger) ServiceLocator2.getService(1, 16711, video360Plugin.serviceScope);
      final PlayerType playerType = videoPlayer.getPlayerType();
      int positionMs = video360Plugin.getCurrentPlaybackPositionMs();
      String videoId = video360Plugin.currentVideoData.videoPlayerParams.videoId;
      PlayerOrigin playerOrigin = video360Plugin.videoPlayer.getPlayerOrigin();
      ArrayNode logExtras = video360Plugin.currentVideoData.videoPlayerParams.trackingCodes;
      AnalyticsEvent4 event = new AnalyticsEvent4(SphericalEventType.VIDEO_GUIDE_ENTERED.value);
      // Position is reported in seconds, e.g. 12500 ms becomes 12.5.
      event.putFloat("video_time_position", positionMs / 1000.0F);
      VideoEventLogger.logEvent(
              eventLogger, event, videoId, logExtras, false, playerOrigin, playerType, false);
    }
    video360Plugin.isGuideEntered = true;
  }

  /**
   * Does nothing unless the guide was entered, so repeated exits post and log once.
   */
  public static void notifyGuideExited(Video360Plugin video360Plugin) {
    if (video360Plugin.isGuideEntered) {
      video360Plugin.isGuideEntered = false;
      video360Plugin.viewportController.guideEntered = false;
      if (video360Plugin.eventBus != null) {
        video360Plugin.eventBus.post(new IntegerEvent2(Constants.EXIT));
      }
      final PlayerInfo videoPlayer = video360Plugin.videoPlayer;
      if (videoPlayer != null) {
        final VideoEventLogger eventLogger =
                (VideoEventLogger) ServiceLocator2.getService(1, 16711, video360Plugin.serviceScope);
        final PlayerType playerType = videoPlayer.getPlayerType();
        int positionMs = video360Plugin.getCurrentPlaybackPositionMs();
        String videoId = video360Plugin.currentVideoData.videoPlayerParams.videoId;
        PlayerOrigin playerOrigin = video360Plugin.videoPlayer.getPlayerOrigin();
        ArrayNode logExtras = video360Plugin.currentVideoData.videoPlayerParams.trackingCodes;
        AnalyticsEvent4 event = new AnalyticsEvent4(SphericalEventType.VIDEO_GUIDE_EXITED.value);
        event.putFloat("video_time_position", positionMs / 1000.0F);
        VideoEventLogger.logEvent(
                eventLogger, event, videoId, logExtras, false, playerOrigin, playerType, false);
      }
    }
  }

  /**
   * Acts only when a spherical texture view exists and is rendering, so repeated calls are no-ops.
   */
  public static void pauseRendering(Video360Plugin video360Plugin) {
    if (video360Plugin.get360TextureView() != null && video360Plugin.isRendering) {
      Logger2.debug("V360", "Video360Plugin id:%d pauseRendering()", video360Plugin.hashCode());
      video360Plugin.get360TextureView().pauseRendering();
      video360Plugin.isRendering = false;
      ViewportAnimators animators = video360Plugin.animators;
      ((ViewportAnimation) animators.panAnimation).animator.cancel();
      ((ViewportAnimation) animators.tiltAnimation).animator.cancel();
      ((ViewportAnimation) animators.zoomAnimation).animator.cancel();

      final SphericalConfig config =
          (SphericalConfig) ServiceLocator2.getService(3, 16697, video360Plugin.serviceScope);
      // Frame rate reporting is gated by a config flag.
      if (config.configReader.getBoolean(281547991482414L)) {
        video360Plugin.playbackTracker.reportFrames();
        // The fps event is sent only for playback of at least 5000 ms, e.g. 4999 is skipped.
        if (video360Plugin.durationMs >= 5000) {
          final PlayerInfo videoPlayer = video360Plugin.videoPlayer;
          if (videoPlayer != null && video360Plugin.playerView != null) {
            final VideoEventLogger eventLogger =
                (VideoEventLogger) ServiceLocator2.getService(1, 16711, video360Plugin.serviceScope);
            String videoId = video360Plugin.currentVideoData.videoPlayerParams.videoId;
            PlayerOrigin playerOrigin = videoPlayer.getPlayerOrigin();
            int durationMs = video360Plugin.durationMs;
            int droppedFrameCount = video360Plugin.droppedFrameCount;
            int videoWidth = video360Plugin.videoPlayer.getVideoWidth();
            int videoHeight = video360Plugin.videoPlayer.getVideoHeight();
            int playerWidth = video360Plugin.playerView.getSurfaceView().getWidth();
            int playerHeight = video360Plugin.playerView.getSurfaceView().getHeight();
            AnalyticsEvent4 event = new AnalyticsEvent4("spherical_video_fps");
            event.putString("video_id", videoId);
            event.putInt("duration_ms", durationMs);
            event.putInt("drop_frame_count", droppedFrameCount);
            event.putString("player_origin", playerOrigin.origin);
            event.putString("player_suborigin", playerOrigin.subOrigin);
            event.putInt("video_width", videoWidth);
            event.putInt("video_height", videoHeight);
            event.putInt("video_player_width", playerWidth);
            event.putInt("video_player_height", playerHeight);
            VideoEventLogger.dispatchEvent(eventLogger, event, false);
          }
        }
      }

      // Pending guide enter/exit tasks are cancelled without interrupting one that is running, and
      // the fields are cleared so a later pause does not cancel them twice.
      if (video360Plugin.delayedEnterFuture != null) {
        video360Plugin.delayedEnterFuture.cancel(false /* doesn't interrupt the task */);
        video360Plugin.delayedEnterFuture = null;
      }
      if (video360Plugin.delayedExitFuture!= null) {
        video360Plugin.delayedExitFuture.cancel(false /* doesn't interrupt the task */);
        video360Plugin.delayedExitFuture = null;
      }
    }
  }

  /**
   * Order matters: projection and texture size are set first, then audio focus, then the keyframe
   * index is looked up from the current position and used to re-apply guide state and post a
   * KeyframeEvent.
   */
  public static void applySphericalParameters(Video360Plugin video360Plugin) {
    if (video360Plugin.get360TextureView() == null) {
      Logger2.debug("V360", "Video360Plugin id:%d set360Parameters() has no textureview",
          video360Plugin.hashCode());
      return;
    }

    applyProjectionType(video360Plugin);
    video360Plugin.updateTextureSize();

    if (video360Plugin.get360TextureView() != null) {
      VideoPlayerApi videoPlayer = video360Plugin.videoPlayer;
      if (videoPlayer != null) {
        SpatialAudioFocusBuilder builder = new SpatialAudioFocusBuilder();
        SphericalVideoParams videoParams = video360Plugin.videoParams;
        builder.focusX = videoParams.audioFocusX;
        builder.focusY = videoParams.audioFocusY;
        builder.focusZ = videoParams.audioFocusZ;
        videoPlayer.setSpatialAudioFocus(new SpatialAudioFocusParams(builder));
      }
    }

    KeyframeTimeline keyframeTimeline = video360Plugin.keyframeTimeline;
    // Skipped for videos without keyframes, leaving the guide state untouched.
    if (keyframeTimeline.hasKeyframes) {
      video360Plugin.currentKeyframeIndex =
          keyframeTimeline.indexAt(video360Plugin.getCurrentPlaybackPositionMs());
      if (video360Plugin.isGuideEntered) {
        KeyframeParams keyframeParams =
            video360Plugin.keyframeTimeline.keyframes.get(video360Plugin.currentKeyframeIndex);
        // Rotates the viewport to the active keyframe's yaw and pitch before posting the enter
        // event.
        video360Plugin.viewportController.setKeyframeRotation(keyframeParams.yaw, keyframeParams.pitch);
        notifyGuideEntered(video360Plugin);
      } else {
        notifyGuideExited(video360Plugin);
      }

      if (video360Plugin.eventBus != null) {
        KeyframeParams keyframeParams =
            video360Plugin.keyframeTimeline.keyframes.get(video360Plugin.currentKeyframeIndex);
        video360Plugin.eventBus.post(new KeyframeEvent(keyframeParams));
      }
    }
  }

  public static void applyProjectionType(Video360Plugin video360Plugin) {
    if (video360Plugin.get360TextureView() != null) {
      VideoPlayerApi videoPlayer = video360Plugin.videoPlayer;
      if (videoPlayer != null) {
        // True when the player's video id equals the mapped id for the spherical constant.
        boolean isForceDefaultProjection =
            StreamingFormatMapper.getFormat(Constants.SPHERICAL_VIDEO_ID)
                .equals(videoPlayer.getVideoId());
        // Preferring the spherical projection or an equirectangular source keeps the params' type;
        // otherwise a matching id forces CUBEMAP. For example, a non-preferred cubemap-capable
        // source with a matching id gets CUBEMAP even if the params say otherwise.
        ProjectionType projectionType =
            video360Plugin.currentVideoData.videoPlayerParams.preferSphericalProjection
                || video360Plugin.videoParams.projectionType == ProjectionType.EQUIRECTANGULAR
                    ? video360Plugin.videoParams.projectionType
                    : isForceDefaultProjection
                        ? DEFAULT_PROJECTION_TYPE
                        : video360Plugin.videoParams.projectionType;
        video360Plugin.get360TextureView().setProjectionType(projectionType);
        // Debug lookup; when true, the chosen projection is posted to the event bus as text, with
        // an empty string for a null type.
        final boolean needDebug = (Boolean)
            ServiceLocator2.getService(0, 16667, video360Plugin.serviceScope);
        if (needDebug && video360Plugin.eventBus != null) {
          video360Plugin.eventBus.post(new StringEvent("Projection Type",
              projectionType != null ? projectionType.toString() : ""));
        }
      }
    }
  }

  @Override
  public void onRelease() {
    resetState();
    super.onRelease();
  }

  @Override
  public void onVideoPrepared(RichVideoPlayerParams video) {
    // A skipped video stops here, so hasVideoStarted stays false.
    if (isVideoSkipped) {
      return;
    }

    super.onVideoPrepared(video);
    hasVideoStarted = true;
  }

  @Override
  public void onVideoStarted(RichVideoPlayerParams video) {
    // Params are applied before the superclass is notified, so its handlers see the bound
    // spherical data.
    applyVideoParams(video, true);
    super.onVideoStarted(video);
  }

  @Override
  public void onPlayPlugins() {
    resetState();
    super.onPlayPlugins();
  }

  @Override
  public final void onVideoLoad(RichVideoPlayerParams originalVideo) {
    super.loadVideo(originalVideo);
  }

  @Override
  public void onStopPlugins(RichVideoPlayerParams video, boolean autoplay) {
    // Runs before the skip check because applyVideoParams decides isVideoSkipped.
    applyVideoParams(video, autoplay);
    if (isVideoSkipped) {
      return;
    }
    super.onStopPlugins(video, autoplay);
    hasVideoStarted = true;
  }

  public boolean useLegacyRenderer() {
    return false;
  }

  @Override
  public final PlaybackListener3 createTextureRenderer() {
    return createRenderer(Constants.SPHERICAL_RENDERER);
  }

  @Override
  public final void onVideoReady() {
    super.onVideoReady();

    // Viewport setup runs only for a bound spherical video; the texture view is linked to the
    // controller either way.
    if (videoParams != null) {
      viewportController.setFieldOfView(videoParams.getFieldOfView());
      ViewportState savedState =
          (ViewportState) currentVideoData.extras.get("SphericalViewportStateKey");
      // Guide mode starts when keyframes exist and there is either no saved state or a saved one
      // taken while guided; a saved state outside the guide keeps it off.
      if (keyframeTimeline.hasKeyframes && (savedState == null || savedState.guideEntered)) {
        isGuideEntered = true;
      }

      // A saved viewport, e.g. from an earlier player, takes priority over the params' initial yaw
      // and pitch.
      if (savedState != null) {
        viewportController.setYawPitch(savedState.yaw, savedState.pitch);
        viewportController.setFieldOfView(savedState.fov);
      } else {
        initialPitch = videoParams.getInitialPitch();
        initialYaw = videoParams.initialYaw;
        viewportController.setYawPitch(initialYaw, initialPitch);
      }

      isViewportReady = true;
    }

    SphericalTextureView textureView = get360TextureView();
    if (textureView != null) {
      textureView.viewportController = viewportController;
    }
  }

  @Override
  public final void onSurfaceSized(int width, int height) {
    // Zero-sized surfaces, e.g. while the layout is pending, are ignored.
    if (width > 0 && height > 0) {
      updateVideoSize();
      updateTextureSize();
    }
  }

  @Override
  public final boolean onRenderSuspended() {
    super.onRenderSuspended();
    return false;
  }

  public void resetViewport(int duration) {
    viewportController.reset();
  }

  /**
   * Null unless the renderer exists and its view is a SphericalTextureView; most methods here
   * check this before acting.
   */
  public SphericalTextureView get360TextureView() {
    PlaybackListener3 renderer = super.renderer;
    if (renderer != null) {
      View renderView = renderer.getView();
      if (renderView != null && renderView instanceof SphericalTextureView) {
        return (SphericalTextureView) renderView;
      }
    }
    return null;
  }

  public double getAspectRatio() {
    return super.aspectRatio;
  }

  public boolean getCanRenderWhileVideoPause() {
    return canRenderWhileVideoPause;
  }

  public int getCurrentPlaybackPositionMs() {
    PlayerInfo videoPlayer = this.videoPlayer;
    // Returns 0 when no player is attached.
    return videoPlayer != null ? videoPlayer.getCurrentPositionMs() : 0;
  }

  public static float getDefaultFov(Video360Plugin video360Plugin) {
    return video360Plugin.videoParams.getFieldOfView();
  }

  public SphericalConfig getVideo360PlayerConfig() {
    return (SphericalConfig) ServiceLocator2.getService(3, 16697, serviceScope);
  }

  @Override
  public void getViewTop() {
    // Posts to the main thread so the view-top work runs on the UI looper, at most once until the
    // flag is reset.
    if (!isViewTopPosted) {
      isViewTopPosted = true;
      mainHandler.post(viewTopRunnable);
    }
  }

  public ViewportController getViewportController() {
    return viewportController;
  }

  /**
   * Combines the controller's snapshot with the guide flag, so onVideoReady can later resume in or
   * out of guide mode.
   */
  public ViewportState getViewportState() {
    viewportState.copyFrom(viewportController.snapshot());
    viewportState.guideEntered = isGuideEntered;
    return viewportState;
  }

  public void setCanRenderWhileVideoPause(boolean enabled) {
    this.canRenderWhileVideoPause = enabled;
  }

  public void setIsInFeed(boolean value) {
    isInFeed = value;
  }

  public void setTiltEnabled(boolean value) {
    viewportController.setTiltEnabled(value);
  }

  @Override
  public String getLogContextTag() {
    return "Video360Plugin";
  }
}
