/*
 * Turns a GraphQL video media object and its optional story attachment into video player
 * parameters. The constructor works out fixed facts once: whether the attachment and media are
 * spherical, whether spherical playback is enabled or on the direct protected path, the projection
 * code and the attachment's video style data. buildParamsBuilder combines these with per-call
 * flags. It chooses a projection, audio layout and URLs, then builds the data source, keyframes,
 * hotspot, pano bounds, spherical params and the final VideoPlayerParamsBuilder. The stream URI is
 * resolved on the first build and reused by later builds on the same instance.
 */
package app.feed;

import android.net.Uri;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.spherical.model.PanoBounds;
import com.facebook.spherical.video.hotspot.model.HotspotParams;
import com.facebook.spherical.video.model.GuidedTourParams;
import com.facebook.spherical.video.model.KeyframeParams;
import com.facebook.spherical.video.model.SphericalVideoParams;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SphericalPlayerParamsFactory {
  public final GraphQLMedia media;
  public final StoryHolder storyAttachment;
  public final PlayerCallbacks playerCallbacks;
  public final SphericalConfig sphericalConfig;
  public final GatekeeperStore gatekeeperStore;
  /**
   * True only when an attachment was given, it resolves to a non-null story and that story is
   * judged spherical. It is copied to the params' isSpherical.
   */
  public final boolean isAttachmentSpherical;
  /**
   * Needs both spherical media and an enabled spherical config. Most projection and URL choices
   * below branch on it.
   */
  public final boolean isSphericalEnabled;
  /**
   * Direct path: the media is equirectangular, spherical and protected. Its projection comes from
   * a media field rather than from the spherical URL.
   */
  public final boolean isSphericalDirect;
  /**
   * -1 when no attachment was given or it did not resolve.
   */
  public final int projectionCode;
  /**
   * Computed once per instance under the guard of streamUriResolved. Later builds reuse the first
   * value even if their inputs would now select another URL.
   */
  public Uri streamUri;
  /**
   * Video style data from the attachment's VideoAttachmentStyleInfo, or null. It is read later for
   * the clip start time.
   */
  public final GQLTypeModelWTreeShape1S0000000 styleInfo;
  public boolean streamUriResolved;
  public ScopedProvider2 injector;

  /**
   * The spherical config is pulled from the lazy provider right away. media is dereferenced
   * without a check, so it must be non-null. storyAttachment may be null, which leaves the
   * attachment-derived fields at false, -1 and null.
   */
  public SphericalPlayerParamsFactory(InjectorContext context, StoryHolder storyAttachment, GraphQLMedia media, PlayerCallbacks listener, LazyProvider2 sphericalConfigProvider, GatekeeperStore qeConfig) {
    injector = new ScopedProvider2(1, context);
    playerCallbacks = listener;
    sphericalConfig = (SphericalConfig) sphericalConfigProvider.get();
    this.storyAttachment = storyAttachment;
    this.media = media;
    StoryHolder resolvedStoryAttachment = storyAttachment == null ? null : AttachmentConverter.resolve(storyAttachment);
    this.isAttachmentSpherical = storyAttachment != null && resolvedStoryAttachment != null && AttachmentUtils2.isSphericalAttachment(resolvedStoryAttachment);
    this.isSphericalEnabled = media.isSpherical() && sphericalConfig.isEnabled();
    this.isSphericalDirect = media.isEquirectangular() && media.isSpherical() && media.isProtected();
    this.projectionCode = resolvedStoryAttachment == null ? -1 : StoryValidator.getProjectionCode(AttachmentUtils2.unwrap(resolvedStoryAttachment));
    GQLTypeModelWTreeShape1S0000000 videoStyleData = null;
    if (this.storyAttachment != null) {
      GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) this.storyAttachment.attachment;
      if (attachment != null) {
        GraphQLStoryAttachmentStyleInfo info = (GraphQLStoryAttachmentStyleInfo) AttachmentChecker.getStyleInfo(attachment, "VideoAttachmentStyleInfo");
        if (info != null) {
          videoStyleData = info.getVideoStyleData();
        }
      }
    }
    this.styleInfo = videoStyleData;
    this.gatekeeperStore = qeConfig;
  }

  /**
   * Builds at once with isSphericalUri starting false. The flag can still become true inside when
   * a spherical URL is parsed.
   */
  public final VideoPlayerParams toPlayerParams(boolean shouldAutoPlay, boolean isSilent) {
    return buildParamsBuilder(shouldAutoPlay, isSilent, false).build();
  }

  /**
   * isSphericalUri is only a starting value. It is forced false when the spherical URL is null or
   * empty, set true when the URL is parsed on the spherical non-direct path, and set false again
   * when a default projection is used.
   */
  public final VideoPlayerParamsBuilder buildParamsBuilder(boolean shouldAutoPlay, boolean isSilent, boolean isSphericalUri) {
    // The source URI comes from one of two media string fields, picked by whether spherical
    // playback is enabled and not direct.
    Uri sourceUri = ImageUriFactory.parse(isSphericalEnabled && !isSphericalDirect ? media.getStringValue(456319409, 107) : media.getStringValue(2093822798, 84));
    String url = media.getSphericalUrl();
    if (Strings.isNullOrEmpty(url)) {
      isSphericalUri = false;
    }
    ProjectionType projectionFromUri = null;
    AudioChannelLayout audioChannel = null;
    boolean needsDefaultProjection = false;
    // Spherical, non-direct playback reads projection and audio layout from the spherical URL
    // under the config's keys and rewrites the URL from its parsed form. A legacy flat projection
    // is treated as equirectangular.
    if (isSphericalEnabled && !isSphericalDirect) {
      if (url != null) {
        SphericalUri sphericalUri = new SphericalUri(url);
        projectionFromUri = sphericalUri.getProjection(SphericalConfig.PROJECTION_KEY);
        audioChannel = sphericalUri.getAudioLayout(SphericalConfig.AUDIO_KEY);
        url = sphericalUri.toString();
        if (projectionFromUri == ProjectionType.FLAT_LEGACY_DEPRECATED) {
          projectionFromUri = ProjectionType.EQUIRECTANGULAR;
        }

        isSphericalUri = true;
      }

      // This also applies when the URL is null or carries no projection, so the default branch
      // below supplies one.
      if (projectionFromUri == null) {
        needsDefaultProjection = true;
      }
    } else if (media.isSpherical() && !isSphericalEnabled) {
      needsDefaultProjection = !isSphericalDirect;
    }

    ProjectionType projection;
    // The direct path takes priority. The projection is read from a media string, UNKNOWN maps to
    // EQUIRECTANGULAR, and the first audio layout in the URL is used if there is one.
    if (isSphericalDirect && isSphericalEnabled) {
      projection = ProjectionType.fromString(media.getStringValue(823760682, 96));
      if (projection.equals(ProjectionType.UNKNOWN)) {
        projection = ProjectionType.EQUIRECTANGULAR;
      }

      if (!Strings.isNullOrEmpty(url)) {
        SphericalUri sphericalUri = new SphericalUri(url);
        Collection<AudioChannelLayout> audioLayouts = sphericalUri.getAudioLayouts();
        if (!audioLayouts.isEmpty()) {
          audioChannel = audioLayouts.iterator().next();
        }
      }
    } else if (needsDefaultProjection) {
      if (media.isEquirectangular()) {
        projection = ProjectionType.EQUIRECTANGULAR;
      } else {
        projection = ProjectionType.CUBEMAP;
      }

      audioChannel = AudioChannelLayout.STEREO;
      url = "";
      isSphericalUri = false;
    } else {
      // For non-spherical media, when spherical playback is off, this leaves the projection null.
      projection = projectionFromUri;
    }

    VideoDataSourceBuilder videoDataSourceBuilder = new VideoDataSourceBuilder();
    videoDataSourceBuilder.sourceType = VideoSourceType.FROM_STREAM;
    if (!streamUriResolved) {
      // Uses the playable URL when the attachment tracks, spherical playback is off, or the media
      // is equirectangular. Otherwise it uses an alternate media string field.
      streamUri = ImageUriFactory.parse(storyAttachment != null && storyAttachment.attachment != null && ((GraphQLStoryAttachment) storyAttachment.attachment).isTrackingEnabled() || (!isSphericalEnabled || media.isEquirectangular()) ? media.getPlayableUrl() : media.getStringValue(-1847603386, 108));
      streamUriResolved = true;
    }

    videoDataSourceBuilder.streamUri = streamUri;
    videoDataSourceBuilder.sourceUri = sourceUri;
    // The fallback URI is set only when the experiment config from the injector enables it;
    // otherwise it is null.
    videoDataSourceBuilder.fallbackUri = ((ExperimentConfig2) ServiceLocator2.get(0, 16534, injector)).useFallbackUri ? ImageUriFactory.parse(media.getStringValue(-1058788995, 20)) : null;
    videoDataSourceBuilder.streamUrl = url;
    videoDataSourceBuilder.fromMedia(media);
    VideoDataSource dataSource = videoDataSourceBuilder.build();

    // One KeyframeParams per keyframe node, in order, holding title, timestamp and duration. With
    // no keyframe list this stays empty and still feeds an empty guided tour.
    final List<KeyframeParams> keyframeParams = new ArrayList<>();
    if (media.getKeyframes() != null && media.getKeyframes().getNodeListField(207) != null) {
      for (Object keyframeItem : media.getKeyframes().getNodeListField(207)) {
        GQLTypeModelWTreeShape1S0000000 keyframe = (GQLTypeModelWTreeShape1S0000000) keyframeItem;
        final KeyframeParamsBuilder params_builder = new KeyframeParamsBuilder();
        params_builder.title = keyframe.getStringValue(74);
        params_builder.timestampMs = keyframe.getLongValue(205);
        params_builder.durationMs = keyframe.getLongValue(324);
        keyframeParams.add(new KeyframeParams(params_builder));
      }
    }
    HotspotParams hotspotParams = null;

    // Hotspot params are built only when the whole chain down to id, uri and instanceId is non-null.
    boolean hasHotspotParams = media.getHotspotNode() != null
        && media.getHotspotNode().getStringField(478) != null
        && media.getHotspotNode().getNodeField(381) != null
        && media.getHotspotNode().getNodeField(381).getNodeField(190) != null
        && media.getHotspotNode().getNodeField(381).getNodeField(190).getStringField(1161) != null
        && media.getHotspotNode().getNodeField(381).getNodeField(190).getStringField(475) != null;

    if (hasHotspotParams) {
      final HotspotParamsBuilder params_builder = new HotspotParamsBuilder();
      Preconditions6.checkNotNull(params_builder.id = media.getHotspotNode().getStringField(478), "id");
      Preconditions6.checkNotNull(params_builder.uri = media.getHotspotNode().getNodeField(381).getNodeField(190).getStringField(1161), "uri");
      Preconditions6.checkNotNull(params_builder.instanceId = media.getHotspotNode().getNodeField(381).getNodeField(190).getStringField(475), "instanceId");
      hotspotParams = new HotspotParams(params_builder);
    }

    PanoBounds panoBounds = null;

    // Only half-equirectangular video gets bounds, limiting yaw and pitch to -85 through 85. Other
    // projections get none.
    if (projection == ProjectionType.HALF_EQUIRECTANGULAR) {
      final PanoBoundsBuilder params_builder = new PanoBoundsBuilder();
      params_builder.yawMin = -85;
      params_builder.yawMax = 85;
      params_builder.pitchMin = -85;
      params_builder.pitchMax = 85;
      panoBounds = new PanoBounds(params_builder);
    }

    SphericalVideoParams sphericalVideoParams = null;

    // Spherical params are built only when spherical playback is enabled. Otherwise the
    // projection, audio, hotspot and bounds above are not attached to the player params.
    if (isSphericalEnabled) {

      SphericalVideoParamsBuilder sphericalVideoParamsBuilder = new SphericalVideoParamsBuilder();
      sphericalVideoParamsBuilder.projectionType = projection;
      sphericalVideoParamsBuilder.audioChannelLayout = audioChannel;
      sphericalVideoParamsBuilder.initialHeading = media.getFloatValue(1855965803, 48);
      sphericalVideoParamsBuilder.initialPitch = media.getFloatValue(1657871849, 49);
      sphericalVideoParamsBuilder.interactionMode = InteractionModeMapper.fromValue(media.getFloatValue(-81160311, 109));

      final GuidedTourParamsBuilder guidedTourParamsBuilder = new GuidedTourParamsBuilder();
      // ImmutableList.copyOf snapshots the keyframes, so the tour does not share the mutable list.
      Preconditions6.checkNotNull(guidedTourParamsBuilder.keyframes = ImmutableList.copyOf(keyframeParams), "keyframes");
      sphericalVideoParamsBuilder.guidedTourParams = new GuidedTourParams(guidedTourParamsBuilder);

      sphericalVideoParamsBuilder.guidedTourEnabled = media.getBooleanValue(-1356632292, 136);
      sphericalVideoParamsBuilder.defaultZoom = media.getIntValue(1245059952, 149);
      sphericalVideoParamsBuilder.sphericalFov = media.getIntValue(-1421482361, 137);
      sphericalVideoParamsBuilder.hotspotParams = hotspotParams;
      sphericalVideoParamsBuilder.panoBounds = panoBounds;
      sphericalVideoParams = new SphericalVideoParams(sphericalVideoParamsBuilder);
    }

    final VideoPlayerParamsBuilder builder = VideoPlayerParams.builder();

    builder.videoDataSource = dataSource;
    // Animated-image attachments get their video id prefixed with "GIF:"
    builder.videoId = storyAttachment != null && storyAttachment.attachment != null && (((GraphQLStoryAttachment) storyAttachment.attachment).getStyles().contains(GraphQLStoryAttachmentStyle.ANIMATED_IMAGE_VIDEO) || ((GraphQLStoryAttachment) storyAttachment.attachment).getStyles().contains(GraphQLStoryAttachmentStyle.ANIMATED_IMAGE_VIDEO_AUTOPLAY)) ? "GIF:" + media.getVideoId() : media.getVideoId();
    builder.thumbnail = media.getThumbnailTree();
    builder.isSpherical = isAttachmentSpherical;
    // Looping requires both the caller's autoplay request and the media's own flag.
    builder.isLooping = shouldAutoPlay && media.getBooleanValue(1850247337, 58);
    int width = media.getWidth();
    int height = media.getHeight();
    builder.width = width;
    builder.height = height;
    builder.videoDurationMs = media.getDurationMs();
    builder.sphericalParams = sphericalVideoParams;
    builder.isEquirectangular = media.isEquirectangular();
    builder.autoplay = media.getBooleanValue(-912223609, 178);
    builder.isProtected = media.isProtected();
    builder.isLive = media.isLive();
    builder.textTrack = media.getTextTrack();
    builder.isMuted = media.getBooleanValue(-1338576656, 332);
    builder.isRetryable = media.getBooleanValue(-2094098924, 343);
    builder.isPlaybackDisabled = media.getBooleanValue(2030454917, 289);
    builder.isAdEnabled = media.getBooleanValue(-710148226, 220);
    // Start and end times are -1 when the media has no time range.
    builder.startTimeMs = media.getTimeRange() != null ? media.getTimeRange().getLongValue(137) : -1L;
    builder.endTimeMs = media.getTimeRange() != null ? media.getTimeRange().getLongValue(138) : -1L;
    builder.isOffline = media.getBooleanValue(2038688269, 251);
    builder.targetUrl = media.getTargetUrl();
    builder.isSilent = isSilent;
    builder.sourceTree = media.getSourceTree();
    builder.projectionCode = projectionCode;
    builder.needsDefaultProjection = needsDefaultProjection;
    builder.isSphericalUri = isSphericalUri;
    builder.parentId = media.getParentNode() != null ? media.getParentNode().getStringField(478) : null;
    builder.description = media.getStringValue(1155565251, 277);
    // isHidden is set only when the media flag is true and the gatekeeper is off. In every other
    // case the builder keeps its default.
    if (media.getBooleanValue(-618346135, 234)) {
      if (!gatekeeperStore.isEnabled(284348318944837L)) {
        builder.isHidden = media.getBooleanValue(-618346135, 234);
      }
    }
    if (storyAttachment != null) {
      StoryHolder resolvedAttachment = AttachmentConverter.resolve(storyAttachment);
      // Action tracking prefers the resolved attachment and falls back to the raw one when
      // resolution gives null.
      builder.actionTracker = resolvedAttachment != null ? ActionTracker.fromStory(resolvedAttachment) : ActionTracker.fromStory(storyAttachment);
      if (AttachmentChecker.isVideoAttachment((GraphQLStoryAttachment) storyAttachment.attachment)) {
        builder.isVideoAttachment = true;
      }
      // A clip start time is added as an extra only when it is positive, so 0 or missing style
      // data adds nothing.
      if (styleInfo != null && styleInfo.getLongValue(253) > 0) {
        builder.putExtra("video_clip_start_time_ms", styleInfo.getLongValue(253));
      }
    }

    // DRM fallback is set only for protected media, by the first of three gated conditions that
    // holds: a data source URI containing ContentProtection, an ad-enabled media flag, or a plain
    // gate.
    if (media.isProtected() && (dataSource.videoUri != null && dataSource.videoUri.contains("ContentProtection") && gatekeeperStore.isEnabled(288742062170132L))) {
      builder.useDrmFallback = true;
    } else if (media.isProtected() && media.getBooleanValue(-710148226, 220) && gatekeeperStore.isEnabled(288742061645839L)) {
      builder.useDrmFallback = true;
    } else if (media.isProtected() && gatekeeperStore.isEnabled(288742062759960L)) {
      builder.useDrmFallback = true;
    }

    return builder;
  }
}
