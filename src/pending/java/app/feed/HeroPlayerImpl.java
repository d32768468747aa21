/*
 * Wraps a ServicePlayer behind the HeroPlayer interface and keeps the logging session, the
 * surfaces and the seek state that go with it. bindVideoSources2 releases the previous session and
 * then builds a VideoSource and a VideoPlayRequest from the VideoPlayerParams, origin and player
 * type. It then creates a new PlayerLogger, ServiceCallbacks and ServicePlayer, and calls prepare.
 * Play, pause, seek and the setters forward to the current ServicePlayer, mostly as numbered
 * handler messages, and copy context changes into the PlayerLogger as posted commands. When the
 * video is live or the manifest is templated, positions are translated between the caller's
 * timeline and media time using the preview offset and previewTimeRanges.
 */
package app.feed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.common.util.TriState;
import com.facebook.debug.tracer.Tracer;
import com.facebook.video.downloadmanager.db.SavedVideoDbHelper;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.heroplayer.ipc.DeviceOrientationFrame;
import com.facebook.video.heroplayer.ipc.LiveState;
import com.facebook.video.heroplayer.ipc.ParcelableTimeRange;
import com.facebook.video.heroplayer.ipc.ServicePlayerState;
import com.facebook.video.heroplayer.ipc.SpatialAudioFocusParams;
import com.facebook.video.heroplayer.ipc.VideoPlayContextualSetting;
import com.facebook.video.heroplayer.ipc.VideoPlayRequest;
import com.facebook.video.heroplayer.ipc.VideoProtocolProps;
import com.facebook.video.heroplayer.ipc.VideoSource;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;
import com.facebook.video.videoprotocol.config.PlaybackSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import javax.inject.Provider;

public final class HeroPlayerImpl implements HeroPlayer {
	/**
	 * Shared by all instances. Each constructor increments it, so the first player gets instanceId
	 * 1 and the next gets 2. logDebug prints both this player's id and the current global count.
	 */
	public static final AtomicInteger instanceCounter = new AtomicInteger();
	/**
	 * Logging session for the current binding. It is null until the first bind, and every use
	 * below checks for null first.
	 */
	public PlayerLogger session;
	public PlaybackListener3 surfaceTarget;
	/**
	 * ParcelableTimeRange entries used by resolveSeekTarget and the position getters.
	 * resolveSeekTarget stops at the first range whose start lies beyond the target, so the list
	 * must be ordered by startMs. Bind resets it to null.
	 */
	public List previewTimeRanges;
	/**
	 * Set to false while bind releases the previous session and to true once bind has finished. It
	 * is reported in collectDebugInfo.
	 */
	public boolean sourcesBound;
	public Bitmap pauseBitmap;
	/**
	 * Reported by hasSurface. Bind uses it as the surface to push, either directly or through
	 * tryPushSurface depending on a gate. The warmup path in bind replaces it with the warmup
	 * texture's surface.
	 */
	public volatile Surface availableSurface;
	/**
	 * A surface equal to this one is never pushed to the ServicePlayer, either by playInternal or
	 * by the tryPushSurface step of bind.
	 */
	public volatile Surface lastReleasedSurface;
	/**
	 * Warmup texture that has no surface target to attach to yet. setVideoSurfaceTarget attaches
	 * it when a target arrives. Bind attaches it immediately when a target already exists, and
	 * clears it in both cases.
	 */
	public volatile HeroSurfaceTexture pendingTexture;
	public final SurfaceListener surfaceListener = new SurfaceListener(this);
	/**
	 * Reset to 1 on every bind and read through getBindCount.
	 */
	public final AtomicInteger bindCount = new AtomicInteger(1);
	/**
	 * Holds a string description that collectDebugInfo reports as the source state. It starts as
	 * "Unset".
	 */
	public final AtomicReference sourceState = new AtomicReference<>("Unset");
	public final AtomicReference surfaceState = new AtomicReference<>("Unset");
	public PlayerOrigin playerOrigin = PlayerOrigin.DEFAULT;
	public PlayerType playerType = PlayerType.INLINE_PLAYER;
	public PlaybackReason triggerType = PlaybackReason.BY_USER;
	public PlayerEventType channelEligibility = PlayerEventType.NO_INFO;
	/**
	 * Set to true at the start of playInternal and cleared by pauseInternal and by the release
	 * step of bind. isBufferingToPlay is this flag combined with the ServicePlayer not playing.
	 */
	public volatile boolean attemptToPlay = false;
	public VideoPlayerParams videoParams = VideoPlayerParams.newBuilder().build();
	/**
	 * Returned as-is by getPendingEvents. Bind replaces it with a new empty ArrayList instead of
	 * clearing it, so a list handed out earlier keeps its old contents.
	 */
	public List pendingEvents = new CopyOnWriteArrayList<>();
	/**
	 * Media position of the most recent tracked seek, or -1 when no seek has been tracked since
	 * the last bind.
	 */
	public volatile int seekStartMs = -1;
	/**
	 * Position read just before the first tracked seek after a bind. Later seeks in the same
	 * binding leave it unchanged.
	 */
	public volatile int seekSourcePositionMs = -1;
	/**
	 * -1 means unknown. Bind sets it from params.videoDurationMs, and getDurationMs returns it as
	 * a fallback when the ServicePlayer reports no duration.
	 */
	public volatile int videoDurationMs = -1;
	public volatile boolean surfaceUpdated = false;
	/**
	 * Set by setLiveRewound and cleared on every bind. While it is true, the ServicePlayer is told
	 * not to follow the live edge.
	 */
	public boolean liveRewound = false;
	public int instanceId;
	public final Looper playbackLooper;
	public final Looper eventLooper;
	public final Handler eventHandler;
	public final HeroPlayerConfigHelper playerConfig;
	public final VpsNetworkHelper hostConfig;
	public final HeroPlayerSetting playerSetting;
	public ServiceCallbacks serviceCallbacks;
	public ServicePlayer servicePlayer;
	public final VideoView videoView;
	public final SoundEventLogger eventLogger;
	public final UptimeClock clock;
	public final Provider pipelineProvider;
	public final Provider loggerProvider;
	public final ActionDispatcher3 uiThreadQueue;
	public VideoMetadata2 playbackInfo;
	public final Provider savedVideoProvider;
	public final Provider downloadProvider;
	public final TransformUpdater transformUpdater;
	public final PlaybackCoordinator lifecycleListener;
	public final VisibilityHelper playerFactory;
	/**
	 * The longer side, in pixels, of the bitmap captured on pause. It is computed once from 300
	 * dp.
	 */
	public final int previewSizePx;
	public final ExperimentBooleanReader experimentConfig;
	public boolean debugLogging;
	/**
	 * Set to false in the constructor. When true it makes resolveSeekTarget add the preview
	 * offset, and it switches getCurrentPosition to the relative position for non-live videos.
	 */
	public boolean templatedManifest;
	public final AudioFocusManager audioFocusManager;
	public final ContextualSettingsProvider contextualSettings;
	public final Context appContext;
	public AudioSettings audioSettings;
	public final Provider networkManagerProvider;

	/**
	 * Creates an initial ServiceCallbacks with a null session and a ServicePlayer, so calls made
	 * before the first bind reach a real player. Bind replaces both. The whole constructor runs
	 * inside a Tracer section that is closed even if an assignment throws.
	 */
	public HeroPlayerImpl(Context context, Looper playbackLooper, Looper eventLooper, VideoView videoView, SoundEventLogger eventLogger, UptimeClock clock, Provider pipelineProvider, Provider loggerProvider, ActionDispatcher3 uiThreadQueue, HeroPlayerConfigHelper playerConfig, VpsNetworkHelper hostConfig, HeroPlayerSetting playerSetting, Provider savedVideoProvider, PlaybackCoordinator lifecycleListener, Provider downloadProvider, VisibilityHelper playerFactory, ExperimentBooleanReader experimentConfig, AudioFocusManager audioFocusManager, TriStateProvider triStateProvider, ContextualSettingsProvider contextualSettings, AudioSettings audioSettings, Provider networkManagerProvider) {
		Tracer.begin("FbHeroPlayer.ctor");
		try {
			instanceId = instanceCounter.incrementAndGet();
			this.playbackLooper = playbackLooper;
			this.eventLooper = eventLooper;
			// Every ServicePlayer this instance creates, here and on each bind, posts its events
			// through this one handler on eventLooper.
			eventHandler = new Handler(eventLooper);
			this.playerConfig = playerConfig;
			this.hostConfig = hostConfig;
			this.playerSetting = playerSetting;
			serviceCallbacks = new ServiceCallbacks(this, null);
			servicePlayer = new ServicePlayer(this.playbackLooper, eventHandler, serviceCallbacks, playerSetting, audioSettings);
			this.videoView = videoView;
			this.eventLogger = eventLogger;
			this.clock = clock;
			this.pipelineProvider = pipelineProvider;
			this.loggerProvider = loggerProvider;
			this.uiThreadQueue = uiThreadQueue;
			playbackInfo = null;
			videoParams = VideoPlayerParams.newBuilder().build();
			this.savedVideoProvider = savedVideoProvider;
			this.downloadProvider = downloadProvider;
			transformUpdater = new TransformUpdater(this.loggerProvider, uiThreadQueue);
			this.lifecycleListener = lifecycleListener;
			this.playerFactory = playerFactory;
			// 300 dp is converted to pixels once using the context's display metrics.
			previewSizePx = SizeUtil.dpToPx(context, 300.0F);
			this.experimentConfig = experimentConfig;
			// Only TriState.YES enables debug logging. NO and an unset value both leave it off,
			// and the value is fixed for the life of the instance.
			debugLogging = triStateProvider.get() == TriState.YES;
			templatedManifest = false;
			this.audioFocusManager = audioFocusManager;
			this.contextualSettings = contextualSettings;
			appContext = context;
			this.audioSettings = audioSettings;
			this.networkManagerProvider = networkManagerProvider;
		} finally {
			Tracer.end();
		}
	}

	/**
	 * Converts a caller position into a media time. -1 is passed through unchanged. For live or
	 * templated-manifest videos the preview offset is added and each preview range starting at or
	 * before the running position pushes it forward by that range's length. Example with offset 0
	 * and ranges [1000,1500] and [3000,3200]: 2000 becomes 2500 and stops there, while 2800
	 * becomes 3300 and then 3500.
	 */
	private int resolveSeekTarget(int mediaTimeMs) {
		if (mediaTimeMs == -1) {
			return -1;
		}
		if (videoParams.isLive() || templatedManifest) {
			mediaTimeMs += (int) servicePlayer.getPreviewOffsetMs();
			if (previewTimeRanges != null) {
				// Skip over preview ranges that start before the target position
				for (ParcelableTimeRange range : (List<ParcelableTimeRange>) previewTimeRanges) {
					if ((long) mediaTimeMs >= range.startMs) {
						// The sum is computed in long and then truncated back to int, because the
						// range bounds are long.
						mediaTimeMs = (int) ((long) mediaTimeMs + (range.endMs - range.startMs));
					} else {
						break;
					}
				}
			}
		}

		// A negative result, for example -5 passed for a non-live video, is logged locally and to
		// the trace logger and then clamped to 0. Only the exact value -1 skips this step by
		// returning early.
		if (mediaTimeMs < 0) {
			Logger2.warn("FbHeroPlayer", "seekTo's mediaTimeMsWithPreview is negative: %d. Forcing to 0", mediaTimeMs);
			((VideoFlytrapLogger) loggerProvider.get()).logTrace("FbHeroPlayer_seekTo", "seekTo's mediaTimeMsWithPreview is negative: " + mediaTimeMs + " videoId=" + videoParams.videoId + ", PlayerOrigin=" + playerOrigin.origin + ", playerType=" + getPlayerTypeValue(), videoParams.videoId);
			mediaTimeMs = 0;
		}

		return mediaTimeMs;
	}

	/**
	 * Returns null when params or their data source is null. For a video stored in the saved-video
	 * database, the manifest stays null and the local-file map may hold uri→localPath. For any
	 * other video, the data source's manifest is used and the map stays empty.
	 */
	private VideoSource buildVideoSource(VideoPlayerParams params) {
		String manifest = null;
		if (params != null) {
			VideoDataSource dataSource = params.videoDataSource;
			if (dataSource != null) {
				String dataSourceManifest = dataSource.manifest;
				HashMap map = new HashMap<>();
				SavedVideoDbHelper helper = (SavedVideoDbHelper) savedVideoProvider.get();
				if (helper.hasVideo(params.videoId)) {
					// A saved video that has not been validated is reported as a download event.
					// The report is skipped when the saved entry is complete and its remaining
					// validity is negative.
					if (!helper.isValidated(params.videoId)) {
						SavedVideo savedVideo = helper.getSavedVideo(params.videoId);
						boolean unplayable = savedVideo != null && savedVideo.status == DownloadStatus.DOWNLOAD_COMPLETED && SavedVideoDbHelper.getRemainingValidityMs(helper, savedVideo, -1L) < 0L;
						if (!unplayable) {
							DownloadErrorReporter errorReporter = (DownloadErrorReporter) downloadProvider.get();
							String id = params.videoId;
							try {
								AnalyticsEvent4 event = DownloadErrorReporter.createEvent(errorReporter, id, ComponentTypes.SUB_ORIGIN);
								event.addParam(DownloadKeyFactory.keyFor(ComponentTypes.E2E_DATA), errorReporter.store.getDownloadInfo(id));
								AnalyticsLogger analyticsLogger = errorReporter.analyticsLogger;
								// The shared DownloadManagerHolder is created on first use with
								// this reporter's analytics logger, and later reports reuse it.
								if (DownloadManagerHolder.instance == null) {
									DownloadManagerHolder.instance = new DownloadManagerHolder(analyticsLogger);
								}
								DownloadManagerHolder.instance.report(event);
							} catch (Exception e) {
							}
						}
					}

					String id = params.videoId;
					// Only a validated saved video whose download is completed or in progress adds
					// its local path. Otherwise the map stays empty and the manifest stays null.
					if (!helper.isValidated(id)) {
						Logger2.warn("com.facebook.video.downloadmanager.db.SavedVideoDbHelper", "Video is not validated against server. Not played saved video %s", id);
					} else {
						SavedVideo video = helper.getSavedVideo(id);
						if (video != null) {
							DownloadStatus status = video.status;
							if (status == DownloadStatus.DOWNLOAD_COMPLETED || status == DownloadStatus.DOWNLOAD_IN_PROGRESS) {
								map.put(video.uri.toString(), video.localPath);
							}
						}
					}

					map.size();
				} else {
					manifest = dataSourceManifest;
				}

				VideoDataSource source = params.videoDataSource;
				Uri videoUri = source.videoUri;
				Uri fallbackUri = source.fallbackUri;
				boolean isBroadcast = params.isBroadcast;
				long startMs = params.startMs;
				long endMs = params.endMs;
				String videoId = params.videoId;
				PlayerOrigin origin = playerOrigin;
				// The data source URIs, the broadcast flag, the start and end times, the origin
				// and sub-origin, the protocol settings and the local-file map are all passed in
				// one call. The order of the arguments must match VideoSource.create.
				return VideoSource.create(videoUri, fallbackUri, manifest, isBroadcast, startMs, endMs, videoId, origin.origin, origin.subOrigin, params.getBitrateModeType(), params.getDeliveryType(), params.highPriority, map, params.videoProtocolEnabled, params.videoProtocolProps, params.predictiveAbr, source.playbackType);
			}
		}

		return null;
	}

	/**
	 * A null-safe form of playerType.value, used in log text and gate lookups.
	 */
	private String getPlayerTypeValue() {
		PlayerType type = playerType;
		if (type == null) {
			return null;
		}
		return type.value;
	}

	/**
	 * Schedules a reliability report and sets attemptToPlay before any other step. It pushes the
	 * target's surface when a surface is required and posts a PlayCommand. It then sends start
	 * message 2 with the resolved position, except when isPlayEligible holds and no surface is
	 * available yet.
	 */
	private void playInternal(PlaybackReason reason, int mediaPositionMs) {
		SoundEventLogger reporter = eventLogger;
		VideoPlayerParams params = videoParams;
		reporter.scheduleReliabilityReport("play", params.videoId, playerOrigin, params);
		if (debugLogging) {
			logInstance(this);
		}

		Tracer.begin("FbHeroPlayer.playInternal");

		try {
			attemptToPlay = true;
			// isSurfaceRequired is the negation of shouldSetSurfaceOnBind, so players whose
			// surface was set during bind skip this push.
			if (isSurfaceRequired()) {
				PlaybackListener3 target = surfaceTarget;
				if (target != null) {
					Surface surface = target.surface;
					// The surface is skipped when it is the one last released, so a surface
					// already given back is not handed to the ServicePlayer again.
					if (surface != null && surface != lastReleasedSurface) {
						logDebug(this, "playInternal invoking HeroPlayer.setSurface Surface %s", PluginTagFormatter.describe(surfaceTarget.surface));
						servicePlayer.setSurface(surfaceTarget.surface);
					}
				}
			}

			PlayerLogger logger = session;
			if (logger != null) {
				// Records the trigger on the session so that later log events carry the reason
				// playback started.
				logger.playTriggerType = reason;
			}

			// Passing true selects postIfNeeded instead of post on the UI-thread dispatcher.
			runOnThread(new PlayCommand(this, reason), uiThreadQueue, true);
			transformUpdater.onVideoParams(videoParams);
			// When the player is play-eligible and has no surface, no start message is sent from
			// here.
			if (!isPlayEligible(this) || availableSurface != null) {
				ServicePlayer p = servicePlayer;
				// -1 from play() is sent unchanged. Any other position goes through
				// resolveSeekTarget, so 2000 with the example preview ranges is sent as 2500.
				long resolvedPositionMs = mediaPositionMs != -1 ? resolveSeekTarget(mediaPositionMs) : mediaPositionMs;
				ServicePlayer.log(p, "Play with position: %dms", resolvedPositionMs);
				// When the setting blocks DRM playback on HDMI, the content is DRM and HDMI is
				// connected, the player is paused instead of started.
				if (p.setting.blockDRMPlaybackOnHDMI && p.isDrmContent() && HdmiState.getInstance().connected.get()) {
					Log2.warn("HeroPlayer", "Pausing DRM playback because HDMI is connected.");
					p.pause();
				} else {
					ServicePlayer.sendMessage(p, p.handler.obtainMessage(2, resolvedPositionMs));
				}
			}
		} finally {
			Tracer.end();
		}
	}

	public static void logInstance(HeroPlayerImpl heroPlayer) {
		heroPlayer.hashCode();
		heroPlayer.servicePlayer.hashCode();
	}

	/**
	 * Writes only when debugLogging is on. Each line is prefixed with the two identity hashes, the
	 * ServicePlayer's playerId, this instance id, the global count, the videoId and the player
	 * type, followed by the caller's message formatted locale-safely.
	 */
	public static void logDebug(HeroPlayerImpl heroPlayer, String format, Object... args) {
		if (heroPlayer.debugLogging) {
			Logger2.warn("FbHeroPlayer", "fbhero[%x] hero[%d], playerId[%d], inst[%d], ginst[%d], videoId[%s], playerType[%s]: %s", heroPlayer.hashCode(), heroPlayer.servicePlayer.hashCode(), heroPlayer.servicePlayer.playerId, heroPlayer.instanceId, instanceCounter.get(), heroPlayer.videoParams.videoId, heroPlayer.getPlayerTypeValue(), StringFormatUtil.formatStrLocaleSafe(format, args));
		}
	}

	/**
	 * Flushes the session and then pauses the ServicePlayer. A still bitmap is captured only if
	 * playback had been attempted, the caller allows it, and the call is on the UI thread. The
	 * view is notified through onPaused only when violateHappeningNow holds and a session exists.
	 * attemptToPlay ends false on every path.
	 */
	public static void pauseInternal(HeroPlayerImpl heroPlayer, boolean allowBitmapCapture, boolean violateHappeningNow) {
		PlayerLogger logger = heroPlayer.session;
		if (logger != null) {
			logger.flush();
		}

		heroPlayer.servicePlayer.pause();
		if (heroPlayer.attemptToPlay && allowBitmapCapture) {
			if (heroPlayer.uiThreadQueue.isUiThread()) {
				PlaybackListener3 videoSurfaceTarget = heroPlayer.surfaceTarget;
				if (videoSurfaceTarget != null && videoSurfaceTarget.surface != null) {
					// The previous bitmap is removed from the view and recycled before the new
					// capture, so the instance holds at most one pause bitmap.
					heroPlayer.videoView.clearPauseBitmap();
					heroPlayer.recyclePauseBitmap();
					// The zoom makes the longer side at most previewSizePx and never upscales.
					// With previewSizePx 900, a 1920x1080 target gives 900/1920 = 0.46875, while a
					// 600x400 target gives 1.5, which is capped at 1.0.
					double zoomLevel = Math.min((double) heroPlayer.previewSizePx / Math.max(videoSurfaceTarget.getWidth(), videoSurfaceTarget.getHeight()), 1.0);
					Bitmap bitmap = heroPlayer.pauseBitmap = videoSurfaceTarget.captureBitmap(zoomLevel, zoomLevel);
					heroPlayer.videoView.showPauseBitmap(bitmap);
				}
			} else {
				((VideoFlytrapLogger) heroPlayer.loggerProvider.get()).logTrace("FbHeroPlayer", "pauseInternal should take a paused bitmap but not on UI thread", heroPlayer.videoParams.videoId);
			}
		}

		PlayerLogger i = heroPlayer.session;
		// onPaused is reached only if attemptToPlay was still true, so pausing a player that was
		// never asked to play does not notify the view.
		if (heroPlayer.attemptToPlay && violateHappeningNow && i != null) {
			heroPlayer.attemptToPlay = false;
			heroPlayer.videoView.onPaused(i.pauseTriggerType, -1);
		}

		heroPlayer.attemptToPlay = false;
	}

	/**
	 * shouldThrottle selects postIfNeeded on the dispatcher. Otherwise the task is always posted.
	 */
	public static void runOnThread(Runnable task, ActionDispatcher3 eventBus, boolean shouldThrottle) {
		if (shouldThrottle) {
			eventBus.postIfNeeded(task);
			return;
		}
		eventBus.post(task);
	}

	/**
	 * True only for a non-live video whose sub-origin is not "living_room", compared
	 * case-insensitively with null counting as different, when social-player warmup is enabled,
	 * the origin is VIDEO_HOME and the type is SOCIAL_PLAYER.
	 */
	private boolean isSocialPlayerEligible(VideoPlayerParams params) {
		PlayerOrigin playerOrigin = this.playerOrigin;
		PlayerType playerType = this.playerType;
		boolean eligible;
		if (!params.isLive()) {
			String subOrigin = playerOrigin.subOrigin;
			if ((subOrigin == null || !"living_room".equals(subOrigin.toLowerCase(Locale.US))) && playerConfig.socialPlayerWarmupEnabled && PlayerOriginType.VIDEO_HOME.toString().equals(playerOrigin.origin) && playerType == PlayerType.SOCIAL_PLAYER) {
				eligible = true;
				return eligible;
			}
		}

		eligible = false;
		return eligible;
	}

	/**
	 * True only when the gate is on, the origin equals LIVE_ROOM and the video is live. Bind reads
	 * it several times and looks up the gate on each call.
	 */
	private boolean shouldUseLiveRoomPath(VideoPlayerParams videoParams) {
		return ((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, playerConfig.injector)).getBoolean(288742061449228L) && PlayerOrigin.LIVE_ROOM.equals(playerOrigin) && videoParams.isLive();
	}

	/**
	 * Returns true when any gated case matches. The cases are: a social player with its gate on;
	 * FB_STORIES with one gate on and a second off; MESSENGER_STORY with its gate on; and a live
	 * full-screen player with its gate on. Otherwise the result is the value of one last gate.
	 */
	public static boolean isPlayEligible(HeroPlayerImpl heroPlayer) {
		if (!PlayerType.SOCIAL_PLAYER.equals(heroPlayer.playerType) || !((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, heroPlayer.playerConfig.injector)).getBoolean(2306131064081554842L)) {
			if (!PlayerOriginType.FB_STORIES.toString().equals(heroPlayer.playerOrigin.origin) || !((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, heroPlayer.playerConfig.injector)).getBoolean(288054867729816L) || ((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, heroPlayer.playerConfig.injector)).getBoolean(288699111710724L)) {
				if (!PlayerOriginType.MESSENGER_STORY.toString().equals(heroPlayer.playerOrigin.origin) || !((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, heroPlayer.playerConfig.injector)).getBoolean(2306130746252794738L)) {
					if (!PlayerType.FULL_SCREEN_PLAYER.equals(heroPlayer.playerType) || !heroPlayer.videoParams.isLive() || !((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, heroPlayer.playerConfig.injector)).getBoolean(288054867795353L)) {
						return ((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, heroPlayer.playerConfig.injector)).getBoolean(288054867664279L);
					}
				}
			}
		}

		return true;
	}

	/**
	 * Appends named string values to info and DebugFields to actions, and adds an error entry when
	 * no surface target is set. It then adds the media, session, connection and service fields,
	 * and finally the params, the playback info and the ServicePlayer's own details.
	 */
	@Override
	public final void collectDebugInfo(List info, List actions, List errors) {
		info.add(new DebugEntry("FbHeroPlayer", "mVideoSourcesBound", String.valueOf(sourcesBound)));
		info.add(new DebugEntry("FbHeroPlayer", "mPlayerOrigin", playerOrigin.asString()));
		info.add(new DebugEntry("FbHeroPlayer", "mPlayerType", String.valueOf(playerType)));
		info.add(new DebugEntry("FbHeroPlayer", "mOriginalTriggerType", String.valueOf(triggerType)));
		info.add(new DebugEntry("FbHeroPlayer", "mChannelEligibility", String.valueOf(channelEligibility)));
		info.add(new DebugEntry("FbHeroPlayer", "mAttemptToPlay", String.valueOf(attemptToPlay)));
		if (surfaceTarget != null) {
			info.add(new DebugEntry("FbHeroPlayer", "TargetSurfaceId", PluginTagFormatter.describe(surfaceTarget.surface)));
		} else {
			info.add(new DebugEntry("FbHeroPlayer", "Error", "FbHeroPlayerSurfaceTargetNotSet"));
			errors.add(new ErrorEntry("FbHeroPlayerSurfaceTargetNotSet", ComponentTypes.DEFAULT));
		}
		if (pauseBitmap != null) {
			info.add(new DebugEntry("FbHeroPlayer", "mPauseBitmap", String.valueOf(pauseBitmap.hashCode())));
		}
		if (lastReleasedSurface != null) {
			info.add(new DebugEntry("FbHeroPlayer", "mSurfaceLastReleased", String.valueOf(lastReleasedSurface.hashCode())));
			info.add(new DebugEntry("FbHeroPlayer", "mSurfaceLastReleasedValid", String.valueOf(lastReleasedSurface.isValid())));
		}
		if (availableSurface != null) {
			info.add(new DebugEntry("FbHeroPlayer", "mSurfaceAvailable", String.valueOf(availableSurface.hashCode())));
			info.add(new DebugEntry("FbHeroPlayer", "mSurfaceAvailableValid", String.valueOf(availableSurface.isValid())));
		}
		info.add(new DebugEntry("FbHeroPlayer", "mInstanceId", String.valueOf(instanceId)));
		info.add(new DebugEntry("FbHeroPlayer", "mLastSeekMs", String.valueOf(seekStartMs)));
		info.add(new DebugEntry("FbHeroPlayer", "mSeekSourcePositionMs", String.valueOf(seekSourcePositionMs)));
		info.add(new DebugEntry("FbHeroPlayer", "mVideoDurationMs", String.valueOf(videoDurationMs)));
		info.add(new DebugEntry("FbHeroPlayer", "mIsTemplatedManifest", String.valueOf(templatedManifest)));
		info.add(new DebugEntry("FbHeroPlayer", "mSurfaceUpdated", String.valueOf(surfaceUpdated)));
		info.add(new DebugEntry("FbHeroPlayer", "mIsLiveRewound", String.valueOf(liveRewound)));
		actions.add(new DebugField(ComponentTypes.SOURCE_STATE, (String) sourceState.get()));
		actions.add(new DebugField(ComponentTypes.SURFACE_STATE, (String) surfaceState.get()));
		// The VideoSource is rebuilt here, so this step repeats the saved-video lookups and may
		// send the download report described in buildVideoSource.
		VideoSource media = buildVideoSource(videoParams);
		if (media != null) {
			actions.add(new DebugField(ComponentTypes.STREAM_FORMAT, media.streamFormat == null ? "null" : media.streamFormat.name()));
			actions.add(new DebugField(ComponentTypes.SUB_ORIGIN, media.subOrigin == null ? "null" : media.subOrigin));
			actions.add(new DebugField(ComponentTypes.LIVE_STREAMING, String.valueOf(media.isLiveStreaming)));
			actions.add(new DebugField(ComponentTypes.PLAYER_HAS_GESTURE, String.valueOf(media.isPlayerHasGesture)));
			actions.add(new DebugField(ComponentTypes.E2E_DATA, String.valueOf(media.e2eData)));
			actions.add(new DebugField(ComponentTypes.SOURCE_SUMMARY, String.valueOf(media.summary())));
			actions.add(new DebugField(ComponentTypes.DRM_TYPE, media.drmType == null ? "null" : media.drmType.name()));
		}

		PlayerLogger i = session;
		// Each session field falls back to "NullHeroPlayerLogger" when there is no session and to
		// "null" when the field itself is missing.
		actions.add(new DebugField(ComponentTypes.REPORTER_STATE, i == null ? "NullHeroPlayerLogger" : VideoReporter.describeState(i.reporterState)));
		actions.add(new DebugField(ComponentTypes.STATUS_MESSAGE, i == null ? "NullHeroPlayerLogger" : i.statusMessage == null ? "null" : i.statusMessage));
		actions.add(new DebugField(ComponentTypes.AUDIO_CODECS, i == null ? "NullHeroPlayerLogger" : (i.audioFormat == null ? null : i.audioFormat.codecs) == null ? "null" : i.audioFormat.codecs));
		actions.add(new DebugField(ComponentTypes.VIDEO_FORMAT_ID, i == null ? "NullHeroPlayerLogger" : (i.videoFormat == null ? null : i.videoFormat.id) == null ? "null" : i.videoFormat.id));
		actions.add(new DebugField(ComponentTypes.ENCODING_TAG, i == null ? "NullHeroPlayerLogger" : (i.videoFormat == null ? null : i.videoFormat.fbEncodingTag) == null ? "null" : i.videoFormat.fbEncodingTag));
		actions.add(new DebugField(ComponentTypes.CACHE_STATE, i == null ? "NullHeroPlayerLogger" : String.valueOf(i.cacheTracker.getCacheState(i.videoParams.videoId))));
		actions.add(new DebugField(ComponentTypes.VOLUME, String.valueOf(getVolume())));
		actions.add(new DebugField(ComponentTypes.CONNECTION, "ConnectionExist:" + (ConnectionHolder.INSTANCE.connection != null) + "," + "ServiceApiAvailable:" + (ConnectionHolder.INSTANCE.serviceApi != null)));
		ServicePlayer p = servicePlayer;
		actions.add(new DebugField(ComponentTypes.SERVICE_STATE, p == null ? "NullHeroPlayer" : p.connectionState.describe()));
		videoParams.collectDebugInfo(info, actions, errors);
		DebugInfo2 debugInfo = new DebugInfo2(info);
		VideoMetadata2 metadata = playbackInfo;
		if (metadata != null) {
			metadata.logTo(debugInfo);
		}

		servicePlayer.addDebugInfo(debugInfo);
	}

	/**
	 * Releases the previous binding, builds the media source and a new logging session, replays
	 * the stored context into that session, and replaces the callbacks and the ServicePlayer. When
	 * a playable URI exists it assembles and prepares a VideoPlayRequest. It then resets the
	 * per-binding counters and pushes a surface if one is required. videoParams is replaced only
	 * partway through, so earlier steps that read it see the old params.
	 */
	@Override
	public final void bindVideoSources2(VideoPlayerParams params, VideoBindCallback callback) {
		eventLogger.scheduleReliabilityReport("bindVideoSources", params.videoId, playerOrigin, params);
		logDebug(this, "bindVideoSources: %s", params.videoId);
		Tracer.begin("FbHeroPlayer.bindVideoSources");

		try {
			Tracer.begin("FbHeroPlayer.releaseInternal");
			try {
				PlayerLogger logger = session;
				if (logger != null) {
					logger.flush();
					// The old session is reset and marked released. A ReleaseCommand is posted
					// only if it was playing or buffering to play, so that it can close out that
					// playback.
					PlayerLogger.reset(logger);
					logger.released = true;
					if (isPlaying() || isBufferingToPlay()) {
						if (debugLogging) {
							logInstance(this);
						}

						PlayerLogger.post(logger, new ReleaseCommand(logger));
					}
				}

				attemptToPlay = false;
				// The old ServicePlayer is released here and replaced further down. Any reference
				// to it kept elsewhere refers to a released player.
				servicePlayer.release();
				sourcesBound = false;
				videoDurationMs = -1;
				previewTimeRanges = null;
				pendingTexture = null;
			} finally {
				Tracer.end();
			}

			// Replaced before the new session is created, so events from the new binding start
			// from an empty list.
			pendingEvents = new ArrayList<>();
			videoDurationMs = params.videoDurationMs;
			VideoSource media = buildVideoSource(params);
			boolean honourFbvpOptin;
			// Opt-in holds when params request it or when the protocol playback setting forces
			// overrideFbvpOptinToTrue.
			if (!params.isFbvpOptIn) {
				PlaybackSettings settings = playerSetting.videoProtocolPlaybackSetting;
				honourFbvpOptin = settings != null && settings.overrideFbvpOptinToTrue;
			} else {
				honourFbvpOptin = true;
			}

			HeroPlayerSetting setting = playerSetting;
			boolean liveVpsEligible;
			// params.videoDataSource must be non-null, because the media built from it is used
			// here without a null check.
			VideoProtocolProps props = media.videoProtocolProps;
			// With redirectLiveToVideoProtocol off, the media's protocol props must exist and be
			// enabled and opt-in must hold. In either case only live media can be eligible.
			if (!setting.redirectLiveToVideoProtocol && (props == null || !props.enabled || !honourFbvpOptin)) {
				liveVpsEligible = false;
			} else {
				liveVpsEligible = media.isLive();
			}

			// A player type missing from the allowed set loses eligibility and has its stream
			// format forced to DASH_LIVE.
			if (liveVpsEligible && !setting.allowedFbvpPlayerTypeSet.contains(playerType.value)) {
				media.streamFormat = StreamFormat.DASH_LIVE;
				liveVpsEligible = false;
			}

			String tag = liveVpsEligible ? "fbvp" : "";
			// The "fbvp" tag and the component type both follow the final eligibility result.
			playbackInfo = new VideoMetadata2(params.videoDurationMs, tag);
			Integer videoPlayerType = liveVpsEligible ? ComponentTypes.FBVP : ComponentTypes.DEFAULT;
			// Two experiment flags, each defaulting to false, are read once per bind and passed to
			// the session.
			boolean experiment371 = experimentConfig.getBoolean(371, false);
			boolean experiment387 = experimentConfig.getBoolean(387, false);
			session = new PlayerLogger(eventLogger, params, videoPlayerType, clock, pipelineProvider, loggerProvider, eventLooper, this, playerConfig, savedVideoProvider, audioFocusManager, playerFactory, experiment371, experiment387, playerSetting.enableDebugLogs);
			// The origin, type, trigger, eligibility, surface target and feed position stored on
			// this player are replayed into the new session. Setter calls made before this bind
			// are therefore not lost.
			PlayerLogger.post(session, new PlayerStateSetter(session, playerOrigin));
			PlayerLogger.post(session, new SetPlayerTypeCommand(session, playerType));
			PlayerLogger.post(session, new SetTriggerCommand(session, triggerType));
			PlayerLogger.post(session, new SetEligibilityCommand(session, channelEligibility));
			PlayerLogger.post(session, new SetSurfaceCommand(session, surfaceTarget));
			PlayerLogger.post(session, new SetIndexCommand(session, params.feedPosition));
			// The new callbacks are tied to the new session. The new ServicePlayer reuses the same
			// loopers, handler, setting and audio settings.
			serviceCallbacks = new ServiceCallbacks(this, session);
			servicePlayer = new ServicePlayer(playbackLooper, eventHandler, serviceCallbacks, playerSetting, audioSettings);

			// This branch runs exactly when isSurfaceRequired is false, while tryPushSurface below
			// runs only when it is true. At most one of the two pushes happens in a bind.
			if (hasSurface() && ((VpsFeatureGate) ServiceLocator2.getInstance(3, 16548, playerConfig.injector)).shouldSetSurfaceOnBind(playerOrigin, getPlayerTypeValue())) {
				logDebug(this, "bindVideoSources() invoking HeroPlayer.setSurface Surface %s", PluginTagFormatter.describe(availableSurface));
				servicePlayer.setSurface(availableSurface);
			}

			videoParams = params;
			// A missing manifest together with a missing URI is only logged. The bind still
			// completes, but the prepare step below is skipped because it needs a URI.
			if (!params.hasManifest() && !params.videoDataSource.hasVideoUri()) {
				((VideoFlytrapLogger) loggerProvider.get()).logTrace("FbHeroPlayer_bindVideoSources", "video with a null Uri for videoId=" + params.videoId + ", PlayerOrigin=" + playerOrigin.origin + ", playerType=" + getPlayerTypeValue(), params.videoId);
			}

			// A request is prepared only when there is a video URI and the video is not a
			// broadcast currently in live status.
			if (params.videoDataSource.hasVideoUri() && (!params.isBroadcast || !BroadcastHelper.isLiveStatus(params.broadcastStatus))) {
				boolean eligibleForRtc;
				// A non-live VIDEO_HOME bind without a "living_room" sub-origin takes a warmup
				// slot. getAndIncrement runs on every such bind, so with a limit of 2 the counts 0
				// and 1 give true and the next bind gives false.
				if (!playerConfig.videoHomeWarmupEnabled || !PlayerOriginType.VIDEO_HOME.toString().equals(playerOrigin.origin) || params.isLive()) {
					eligibleForRtc = false;
				} else {
					String launcherType = playerOrigin.subOrigin;
					if (launcherType != null && "living_room".equals(launcherType.toLowerCase(Locale.US))) {
						eligibleForRtc = false;
					} else {
						eligibleForRtc = playerConfig.videoHomeWarmupCount.getAndIncrement() < playerConfig.videoHomeWarmupLimit;
					}
				}
				boolean isWarmup = isSocialPlayerEligible(params);
				boolean isForSearchSerp = playerConfig.searchSerpEnabled && PlayerOriginType.SEARCH_REDIRECTED_WATCH_SERP.toString().equalsIgnoreCase(playerOrigin.subOrigin);
				boolean isForSearchResultTab = playerConfig.searchResultTabEnabled && PlayerOriginType.SEARCH_VIDEO_RESULT_TAB.toString().equalsIgnoreCase(playerOrigin.subOrigin);
				// compareAndSet runs before the live check, so the one-shot flag is used up by the
				// first bind that reaches it with firstVideoEnabled, live or not.
				boolean isVideoClipEnabled = playerConfig.firstVideoEnabled && playerConfig.firstVideoPending.compareAndSet(true, false) && !params.isLive();
				boolean shouldCullCodecDataFromLiveManifest = playerConfig.originBoostEnabled && "kototoro".equals(playerOrigin.origin);
				boolean refetchDashManifestOnDrmError;
				// The flag is true when the clip case or a gate applies. Otherwise the long
				// condition lists the cases that keep it false, and the flag becomes true as soon
				// as any one fails. forceEarlyStart, warmup, RTC, search or origin-boost
				// eligibility each make it true.
				if (!isVideoClipEnabled && !((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, playerConfig.injector)).getBoolean(288054870810031L)) {
					if ((params.isBroadcast || !((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, playerConfig.injector)).getBoolean(288102111452695L) || playerOrigin.subOrigin == null || !"living_room".equals(playerOrigin.subOrigin.toLowerCase(Locale.US))) && (params.isBroadcast || !"fb_stories".equals(playerOrigin.origin) || !playerConfig.isStoriesOptimizationEnabled()) && (!"social_player".equals(this.getPlayerTypeValue()) || !((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, playerConfig.injector)).getBoolean(288054870875568L)) && (!params.isBroadcast || !((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, playerConfig.injector)).getBoolean(2306131064083520937L) || PlayerOrigin.LIVE_ROOM.equals(playerOrigin) && ((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, playerConfig.injector)).getBoolean(288054868057501L)) && (!params.isBroadcast || !"fb_stories".equals(playerOrigin.origin) || !((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, playerConfig.injector)).getBoolean(288054869892522L)) && (!PlayerOriginType.MESSAGING.toString().equals(playerOrigin.origin) && !PlayerOriginType.MESSENGER_STORY.toString().equals(playerOrigin.origin) || !((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, playerConfig.injector)).getString(850725647156001L, "").contains(playerOrigin.subOrigin)) && !params.forceEarlyStart && (!"kototoro".equals(playerOrigin.origin) || !((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, playerConfig.injector)).getBoolean(2306129728345544591L)) && !eligibleForRtc && !isWarmup && !isForSearchSerp && !isForSearchResultTab && !shouldCullCodecDataFromLiveManifest) {
						refetchDashManifestOnDrmError = false;
					} else {
						refetchDashManifestOnDrmError = true;
					}
				} else {
					refetchDashManifestOnDrmError = true;
				}

				boolean hasSeekMapEligibleStreams;
				// True when any early-start case holds: the one-shot clip, stories early start for
				// non-live video, gated living-room non-live video, the live-room path, RTC or
				// social warmup, search, origin boost, or config-defined early start.
				if (isVideoClipEnabled || (("fb_stories".equals(playerOrigin.origin) || "messenger_story".equals(playerOrigin.origin)) && playerConfig.isStoriesEarlyStartEnabled() && !params.isLive()) || ((playerOrigin.subOrigin != null && "living_room".equals(playerOrigin.subOrigin.toLowerCase(Locale.US)) && ((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, playerConfig.injector)).getBoolean(288742061711376L) && !params.isLive()) || shouldUseLiveRoomPath(params) || eligibleForRtc || isWarmup || isForSearchSerp || isForSearchResultTab || shouldCullCodecDataFromLiveManifest || playerConfig.isEarlyStartEligible(params.isBroadcast, params.videoProtocolProps))) {
					hasSeekMapEligibleStreams = true;
				} else {
					hasSeekMapEligibleStreams = false;
				}
				Tracer.begin("FbHeroPlayer.createVideoPlayRequest");
				VideoPlayRequest playRequest;
				try {
					String playerType = this.getPlayerTypeValue();
					PlayAction playAction = PlayAction.IN_PLAY;
					int playerInitLocation = videoParams.playerInitLocation.getValue();
					// One gate forces the DEFAULT policy. Otherwise SeekUtil chooses the policy
					// from player type, origin, gesture, duration and several gate values.
					SeekQualityPolicy seekQualityPolicy = ((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, playerConfig.injector)).getBoolean(288067751583204L) ? SeekQualityPolicy.DEFAULT : SeekUtil.selectPolicy(this.playerType, playerOrigin, ((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, playerConfig.injector)).getBoolean(288063457009121L), ((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, playerConfig.injector)).getBoolean(288063457074658L), params.playerHasGesture, params.videoDurationMs, (int) ((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, playerConfig.injector)).getLong(569538433255724L), ((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, playerConfig.injector)).getBoolean(288063456878047L), ((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, playerConfig.injector)).getBoolean(288063456943584L));
					int ultraLowLatencyRelativeStartMs = playerConfig.ultraLowLatencyStartMs;
					// -1 turns ultra-low-latency start off. A configured value is kept only if it
					// is positive, the player is neither INLINE_PLAYER nor WATCH, and the device
					// setting isMeDevice holds.
					if (ultraLowLatencyRelativeStartMs <= 0 || PlayerType.INLINE_PLAYER == this.playerType || PlayerType.WATCH == this.playerType || !playerSetting.isMeDevice) {
						ultraLowLatencyRelativeStartMs = -1;
					}

					boolean storiesDynamicBufferForLowEnd = "fb_stories".equalsIgnoreCase(this.playerOrigin.origin) && ((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, playerConfig.injector)).getBoolean(288076341648874L);
					VideoPlayContextualSetting contextualSetting;
					// Contextual settings are computed from the media unless config disables them
					// or the gate combination for VIDEO_HOME excludes this non-broadcast video. In
					// those cases a default setting object is used.
					if (!playerConfig.disableContextualSettings() && (!((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, playerConfig.injector)).getBoolean(288050573286635L) || ((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, playerConfig.injector)).getBoolean(289416371249781L) || !PlayerOriginType.VIDEO_HOME.toString().equals(playerOrigin.origin) || this.getVideoParams().isBroadcast)) {
						ContextualInput contextualInput = new ContextualInput(media);
						contextualSetting = contextualSettings.getSetting(contextualInput);
					} else {
						contextualSetting = new VideoPlayContextualSetting();
					}

					int bufferMs;
					int maxBufferMs;
					// The first match in this chain decides the initial buffer: clip, origin
					// boost, RTC warmup, live-room path (0 ms), social warmup, search page, search
					// tab, and finally the host default. The maximum buffer comes from the host
					// config in every branch.
					if (isVideoClipEnabled) {
						bufferMs = playerConfig.firstVideoBufferMs;
						maxBufferMs = hostConfig.getMaxBufferMs(playerOrigin, params.maxBufferHint);
					} else if (shouldCullCodecDataFromLiveManifest) {
						bufferMs = playerConfig.originBoostBufferMs;
						maxBufferMs = hostConfig.getMaxBufferMs(playerOrigin, params.maxBufferHint);
					} else if (eligibleForRtc) {
						bufferMs = playerConfig.videoHomeBufferMs;
						maxBufferMs = hostConfig.getMaxBufferMs(playerOrigin, params.maxBufferHint);
					} else {
						if (shouldUseLiveRoomPath(params)) {
							bufferMs = 0;
						} else if (isSocialPlayerEligible(params)) {
							bufferMs = playerConfig.socialPlayerBufferMs;
						} else if (playerConfig.searchSerpEnabled && PlayerOriginType.SEARCH_REDIRECTED_WATCH_SERP.toString().equalsIgnoreCase(playerOrigin.subOrigin)) {
							bufferMs = playerConfig.searchSerpBufferMs;
						} else if (playerConfig.searchResultTabEnabled && PlayerOriginType.SEARCH_VIDEO_RESULT_TAB.toString().equalsIgnoreCase(playerOrigin.subOrigin)) {
							bufferMs = playerConfig.searchResultTabBufferMs;
						} else {
							bufferMs = hostConfig.getBufferMs(playerOrigin, params.minBufferHint);
						}
						maxBufferMs = hostConfig.getMaxBufferMs(playerOrigin, params.maxBufferHint);
					}
					// This uses an exact, case-sensitive comparison with the media's sub-origin,
					// unlike the lowercase comparisons above.
					boolean spatialAudioEnabled = "living_room".equals(media.subOrigin);

					// The final argument is the time since the last network disconnect. It is used
					// only when tracking is on, the device is offline and a disconnect time is
					// recorded. A disconnect 4000 ms ago gives 4000; otherwise the value is 0.
					playRequest = new VideoPlayRequest(media, playerType, playAction, playerInitLocation, hasSeekMapEligibleStreams, seekQualityPolicy, ultraLowLatencyRelativeStartMs, storiesDynamicBufferForLowEnd, contextualSetting, bufferMs, maxBufferMs, refetchDashManifestOnDrmError, spatialAudioEnabled, false, 1.5F, params.playbackFlags, false, params.autoplayEnabled, playerConfig.shouldUseLowLatency(params.videoProtocolProps), videoParams.isFbvpOptIn, playerConfig.isNetworkTimeTrackingEnabled() && !((FbNetworkManager) networkManagerProvider.get()).isConnected() && ((FbNetworkManager) networkManagerProvider.get()).getLastDisconnectTime().isPresent() ? System.currentTimeMillis() - ((Long) ((FbNetworkManager) networkManagerProvider.get()).getLastDisconnectTime().get()).longValue() : 0L);
					playRequest.useLiveRoomPath = shouldUseLiveRoomPath(params);
				} finally {
					Tracer.end();
				}

				// When warmup is enabled, allowed by the params and a surface target exists, a
				// warmup texture may be requested for this request. Its surface becomes
				// availableSurface and the texture is attached to the target at once.
				if (playerConfig.isWarmupPlayerEnabled()) {
					VideoPlayerParams currentParams = this.videoParams;
					if (currentParams.allowWarmupPlayer && surfaceTarget != null && currentParams != null && currentParams.videoId != null) {
						SurfaceTexture surfaceTexture = servicePlayer.getWarmupSurfaceTexture(playRequest);
						if (surfaceTexture != null) {
							if (surfaceTexture instanceof HeroSurfaceTexture) {
								pendingTexture = (HeroSurfaceTexture) surfaceTexture;
								availableSurface = pendingTexture.surface;
								PlaybackListener3 target = surfaceTarget;
								HeroSurfaceTexture texture = pendingTexture;
								if (target != null && texture != null) {
									try {
										target.attachSurfaceTexture(texture);
									} catch (UnsupportedOperationException e) {
										texture.release();
									}
									pendingTexture = null;
								}
							} else {
								((VideoFlytrapLogger) loggerProvider.get()).logTrace("FbHeroPlayer_maybeSwitchToWarmupPlayer", "surfaceTexture is not an intance of HeroSurfaceTexture:  videoId=" + videoParams.videoId + ", PlayerOrigin=" + playerOrigin.origin + ", playerType=" + getPlayerTypeValue() + ", surfaceTexture=" + surfaceTexture, videoParams.videoId);
							}
						}
					}
				}

				servicePlayer.prepare(playRequest);
			}

			// These values are reset even when no request was prepared, so the state always
			// describes the new binding.
			bindCount.set(1);
			sourcesBound = true;
			seekStartMs = -1;
			seekSourcePositionMs = -1;
			liveRewound = false;
			Tracer.begin("FbHeroPlayer.tryPushSurface");

			try {
				Surface surface = null;
				// The gate decides whether the push uses the target's current surface or
				// availableSurface.
				if (((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, playerConfig.injector)).getBoolean(288054872251838L)) {
					if (surfaceTarget != null && surfaceTarget.surface != null) {
						surface = surfaceTarget.surface;
					}
				} else {
					surface = availableSurface;
				}

				// A target surface that differs from the one being pushed is only logged, and the
				// chosen surface is still sent.
				if (isSurfaceRequired() && surface != null && surface != lastReleasedSurface) {
					if (surfaceTarget != null && surfaceTarget.surface != null && surfaceTarget.surface != surface) {
						((VideoFlytrapLogger) loggerProvider.get()).logTrace("FbHeroPlayer_tryPushSurface", "surfaceAvailable is not the same as mVideoSurfaceTarget.getVideoSurface() for videoId=" + videoParams.videoId + ", PlayerOrigin=" + playerOrigin.origin + ", playerType=" + getPlayerTypeValue() + ", surfaceAvailable=" + surface + ", mVideoSurfaceTarget.getVideoSurface()=" + surfaceTarget.surface, videoParams.videoId);
					}

					logDebug(this, "tryPushSurface() invoking HeroPlayer.setSurface Surface %s", PluginTagFormatter.describe(surface));
					servicePlayer.setSurface(surface);
				}
			} finally {
				Tracer.end();
			}
		} finally {
			Tracer.end();
		}
	}

	/**
	 * Sends message 24 to the ServicePlayer. The reason argument is ignored.
	 */
	@Override
	public final void forceVideoToEnd(PlaybackReason local) {
		if (debugLogging) {
			logInstance(this);
		}

		ServicePlayer p = servicePlayer;
		ServicePlayer.log(p, "Force Video To End");
		ServicePlayer.sendMessage(p, p.handler.obtainMessage(24));
	}

	/**
	 * With preview ranges present, the media position is converted through toMediaTime, the
	 * preview offset is subtracted and the result is clamped at 0. Otherwise the relative position
	 * is returned unchanged.
	 */
	@Override
	public final int getRemainingDurationMs() {
		return previewTimeRanges != null && !previewTimeRanges.isEmpty() ? Math.max(0, (int) (SeekUtil.toMediaTime((int) servicePlayer.getMediaPositionMs(), previewTimeRanges) - servicePlayer.getPreviewOffsetMs())) : (int) servicePlayer.getRelativePositionMs();
	}

	@Override
	public final int getMediaPositionMs() {
		return (int) servicePlayer.getMediaPositionMs();
	}

	@Override
	public final String getSessionTag() {
		PlayerLogger i = session;
		if (i != null) {
			return i.getSessionName();
		}
		return NullSessionName.forType(ComponentTypes.DEFAULT);
	}

	@Override
	public final List getPendingEvents() {
		return pendingEvents;
	}

	/**
	 * Returns 0 while the service is disconnected instead of reading stale state.
	 */
	@Override
	public final int getBufferedDurationMs() {
		ServicePlayer p = servicePlayer;
		return (int) (p.isServiceConnected() ? ((ServicePlayerState) p.playerState.get()).bufferedDurationMs : 0L);
	}

	@Override
	public final int getBindCount() {
		return bindCount.get();
	}

	/**
	 * Only PLAYING or IDLE is returned. Buffering and pause are both reported as IDLE.
	 */
	@Override
	public final PlayerState getPlaybackState() {
		if (servicePlayer.isPlaying()) {
			return PlayerState.PLAYING;
		}
		return PlayerState.IDLE;
	}

	@Override
	public final VideoPlayerParams getVideoParams() {
		return videoParams;
	}

	/**
	 * Uses 0 as the buffered position when the service is disconnected, then converts it through
	 * the preview ranges and subtracts the preview offset.
	 */
	@Override
	public final int getLiveBufferedPositionMs() {
		ServicePlayer player = servicePlayer;
		LiveState state = (LiveState) player.liveState.get();
		return (int) (SeekUtil.toMediaTime((int) (player.isServiceConnected() ? state.bufferedPositionMs : 0L), previewTimeRanges) - servicePlayer.getPreviewOffsetMs());
	}

	@Override
	public final VideoMetadata2 getPlaybackInfo() {
		return playbackInfo;
	}

	@Override
	public final int getIdentityHash() {
		return hashCode();
	}

	/**
	 * Any negative duration from the service becomes -1. A string override of "enabled" or
	 * "disabled" decides whether the bound duration can be used, and a gate decides when the
	 * override is absent. For example, a service value of -1, the gate on and a bound 60000 give
	 * 60000.
	 */
	@Override
	public final int getDurationMs() {
		long duration = ((ServicePlayerState) servicePlayer.playerState.get()).durationMs;
		int result = (int) (duration < 0L ? -1L : duration);
		if (result < 0) {
			String override = ((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, playerConfig.injector)).getStringOrNull(851004825797439L);
			boolean useParamsDuration = "enabled".equals(override) ? true : "disabled".equals(override) ? false : ((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, playerConfig.injector)).getBoolean(288054872317375L);
			if (useParamsDuration && videoDurationMs > 0) {
				return videoDurationMs;
			}
		}
		return result;
	}

	@Override
	public final boolean isBufferingToPlay() {
		return attemptToPlay && !servicePlayer.isPlaying();
	}

	@Override
	public final boolean hasSurface() {
		return availableSurface != null;
	}

	@Override
	public final boolean isSurfaceUpdated() {
		return surfaceUpdated;
	}

	@Override
	public final boolean isAttemptToPlay() {
		return attemptToPlay;
	}

	@Override
	public final void setRewindEnabled(boolean rewindEnabled) {
		PlayerLogger i = session;
		if (i != null) {
			PlayerLogger.post(i, new SetTriStateRunnable(i, rewindEnabled));
		}
	}

	/**
	 * Sets volume 0 or 1, replacing any custom volume set earlier. The reason is ignored.
	 */
	@Override
	public final void setMuted(boolean muted, PlaybackReason reason) {
		servicePlayer.setVolume(muted ? 0.0F : 1.0F, "unknown");
	}

	/**
	 * The trigger is stored on the session before pauseInternal runs, so the onPaused callback
	 * receives this reason. A still bitmap is requested only for
	 * BY_INLINE_VIDEO_SNAPSHOT_ANIMATION, and a gate decides whether the view is notified.
	 */
	@Override
	public final void pause(PlaybackReason reason) {
		if (debugLogging) {
			logInstance(this);
		}

		Tracer.begin("FbHeroPlayer.pause");

		try {
			PlayerLogger logger = session;
			if (logger != null) {
				logger.pauseTriggerType = reason;
			}

			pauseInternal(this, reason == PlaybackReason.BY_INLINE_VIDEO_SNAPSHOT_ANIMATION, ((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, playerConfig.injector)).getBoolean(2306131064080833940L));
		} finally {
			Tracer.end();
		}
	}

	@Override
	public final void play(PlaybackReason reason) {
		playInternal(reason, -1);
	}

	@Override
	public final void playWithPosition(PlaybackReason reason, PlayOptions playOptions) {
		playInternal(reason, playOptions.positionMs);
	}

	/**
	 * Resolves the target through the preview ranges and sends it as message 25. -1 stays -1.
	 */
	@Override
	public final void advancedSeekTo(int newPositionMs) {
		if (debugLogging) {
			logInstance(this);
		}

		int resolvedPositionMs = resolveSeekTarget(newPositionMs);
		ServicePlayer p = servicePlayer;
		ServicePlayer.log(p, "advancedSeekTo: advancedSeekTimeWithPreview: %d", resolvedPositionMs);
		ServicePlayer.sendMessage(p, p.handler.obtainMessage(25, resolvedPositionMs));
	}

	/**
	 * Recycles and drops the captured bitmap. Calling it again, or with no bitmap, does nothing.
	 */
	@Override
	public final void recyclePauseBitmap() {
		Bitmap bitmap = pauseBitmap;
		if (bitmap != null) {
			bitmap.recycle();
			pauseBitmap = null;
		}
	}

	/**
	 * A position passed with BY_ABSOLUTE_SEEK_BY_TRANSITION_WITH_PREVIEW is sent unchanged; every
	 * other reason goes through resolveSeekTarget. With tracking on, the first seek after a bind
	 * records the position before the seek. Seeking from 5000 to 10000 and then to 20000 leaves
	 * seekSourcePositionMs at 5000 and seekStartMs at 20000.
	 */
	@Override
	public final void seekTo(int mediaPositionMs, PlaybackReason local) {
		if (debugLogging) {
			logInstance(this);
		}

		if (debugLogging) {
			logInstance(this);
		}

		if (local != PlaybackReason.BY_ABSOLUTE_SEEK_BY_TRANSITION_WITH_PREVIEW) {
			mediaPositionMs = resolveSeekTarget(mediaPositionMs);
		}

		if (playerConfig.isSeekTrackingEnabled()) {
			if (seekStartMs == -1) {
				seekSourcePositionMs = getMediaPositionMs();
			}

			seekStartMs = mediaPositionMs;
		}

		// The seek counts as a user seek only for BY_USER and only when the gate is on.
		boolean byUser = local == PlaybackReason.BY_USER && ((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, playerConfig.injector)).getBoolean(2306131051198356639L);
		servicePlayer.seekTo(mediaPositionMs, byUser);

		PlayerLogger i = session;
		if (i != null) {
			// The logged current position is read after the seek request has been issued to the
			// ServicePlayer.
			int current = getCurrentPosition();
			PlayerLogger.post(i, new SeekLogTask(i, local, current, mediaPositionMs));
		}
	}

	@Override
	public final void setAudioUsage(int audioUsage) {
		ServicePlayer p = servicePlayer;
		ServicePlayer.log(p, "setAudioUsage: %d", audioUsage);
		ServicePlayer.sendMessage(p, p.handler.obtainMessage(23, audioUsage));
	}

	@Override
	public final void setChannelEligibility(PlayerEventType eligibility) {
		channelEligibility = eligibility;
		PlayerLogger i = session;
		if (i != null) {
			PlayerLogger.post(i, new SetEligibilityCommand(i, eligibility));
		}
	}

	@Override
	public final void setDeviceOrientation(DeviceOrientationFrame deviceOrientationFrame) {
		ServicePlayer p = servicePlayer;
		ServicePlayer.log(p, "setDeviceOrientationFrame");
		ServicePlayer.sendMessage(p, p.handler.obtainMessage(15, deviceOrientationFrame));
	}

	/**
	 * Stores the flag and sets the live-edge follow to its inverse, so rewinding stops following
	 * the live edge.
	 */
	@Override
	public final void setLiveRewound(boolean rewound) {
		if (debugLogging) {
			logInstance(this);
		}

		liveRewound = rewound;
		servicePlayer.setFollowLiveEdge(!rewound);
	}

	@Override
	public final void setTriggerType(PlaybackReason reason) {
		triggerType = reason;
		PlayerLogger i = session;
		if (i != null) {
			PlayerLogger.post(i, new SetTriggerCommand(i, reason));
		}
	}

	@Override
	public final void setPlaybackSpeed(float speedMultiplier) {
		ServicePlayer p = servicePlayer;
		ServicePlayer.log(p, "setPlaybackSpeed");
		ServicePlayer.sendMessage(p, p.handler.obtainMessage(26, Float.valueOf(speedMultiplier)));
	}

	/**
	 * Stores the type, sends its string value to the ServicePlayer as message 27 and mirrors it
	 * into the session. Bind later reuses the stored type for the new session.
	 */
	@Override
	public final void setPlayerType(PlayerType playerType) {
		this.playerType = playerType;
		ServicePlayer p = servicePlayer;
		String playerTypeTag = playerType.value;
		ServicePlayer.log(p, "setClientPlayerType: %s", playerTypeTag);
		ServicePlayer.sendMessage(p, p.handler.obtainMessage(27, playerTypeTag));
		PlayerLogger i = session;
		if (i != null) {
			PlayerLogger.post(i, new SetPlayerTypeCommand(i, playerType));
		}
	}

	/**
	 * Negative values are logged and clamped, so -200 becomes 0. No preview-range translation is
	 * applied here.
	 */
	@Override
	public final void setRelativePosition(int absRelativeMediaTimeMs, PlaybackReason local) {
		if (debugLogging) {
			logInstance(this);
		}

		if (absRelativeMediaTimeMs < 0) {
			Logger2.warn("FbHeroPlayer", "setRelativePosition's relativeMediaTimeMs is negative: %d. Forcing to 0", absRelativeMediaTimeMs);
			absRelativeMediaTimeMs = 0;
		}

		servicePlayer.setRelativePosition(absRelativeMediaTimeMs);
	}

	/**
	 * Records the target and gives it this player's surface listener. It attaches any waiting
	 * warmup texture and updates the session and the transform updater. When the target already
	 * has a surface, the listener is called at once as if that surface had just become available.
	 */
	@Override
	public final void setVideoSurfaceTarget(PlaybackListener3 target) {
		if (debugLogging) {
			logInstance(this);
		}

		surfaceTarget = target;
		target.surfaceListener = surfaceListener;
		HeroSurfaceTexture texture = pendingTexture;
		if (target != null && texture != null) {
			try {
				target.attachSurfaceTexture(texture);
			} catch (UnsupportedOperationException e) {
				texture.release();
			}
			pendingTexture = null;
		}

		PlayerLogger i = session;
		if (i != null) {
			PlayerLogger.post(i, new SetSurfaceCommand(i, target));
		}

		transformUpdater.surfaceTarget = target;
		Surface surface = surfaceTarget.surface;
		if (surface != null) {
			if (debugLogging) {
				logInstance(this);
			}

			surfaceListener.onSurfaceAvailable(surfaceTarget.surface, false);
		}
	}

	@Override
	public final void setSpatialAudioFocus(SpatialAudioFocusParams spatialAudioParam) {
		ServicePlayer p = servicePlayer;
		ServicePlayer.log(p, "setSpatialAudioFocus");
		ServicePlayer.sendMessage(p, p.handler.obtainMessage(16, spatialAudioParam));
	}

	@Override
	public final void setCustomQuality(VideoResolution decoderMaxResolution, PlaybackReason reason, String localVideoQualityInfo) {
		ServicePlayer p = servicePlayer;
		ServicePlayer.log(p, "setCustomQuality: %s", localVideoQualityInfo);
		ServicePlayer.sendMessage(p, p.handler.obtainMessage(13, localVideoQualityInfo));
	}

	@Override
	public final void setVolume(float volume) {
		servicePlayer.setVolume(volume, "unknown");
	}

	/**
	 * The gate is looked up on every call, and the result is the opposite of
	 * shouldSetSurfaceOnBind for the current origin and type.
	 */
	@Override
	public final boolean isSurfaceRequired() {
		HeroPlayerConfigHelper helper = playerConfig;
		PlayerOrigin origin = playerOrigin;
		String type = getPlayerTypeValue();
		return !((VpsFeatureGate) ServiceLocator2.getInstance(3, 16548, helper.injector)).shouldSetSurfaceOnBind(origin, type);
	}

	/**
	 * On the UI thread the transform is applied immediately. Otherwise a command holding the
	 * current rect and params is posted to the dispatcher.
	 */
	@Override
	public final void updateTransforms(RectF rectF) {
		Tracer.begin("FbHeroPlayer.updateTransforms");

		try {
			TransformUpdater updater = this.transformUpdater;
			VideoPlayerParams params = this.videoParams;
			ActionDispatcher3 eventBus = updater.eventBus;
			if (eventBus.isUiThread()) {
				TransformUpdater.apply(updater, rectF, params);
			} else {
				UpdateTransformCommand transformTask = new UpdateTransformCommand(updater, rectF, params);
				eventBus.post(transformTask);
			}
		} finally {
			Tracer.end();
		}
	}

	@Override
	public final int getAudioBufferedPositionMs() {
		ServicePlayer p = servicePlayer;
		return (int) (p.isServiceConnected() ? ((ServicePlayerState) p.playerState.get()).audioBufferedPositionMs : 0L);
	}

	/**
	 * Returns the relative position only for a non-live video with a templated manifest, and the
	 * absolute position otherwise.
	 */
	@Override
	public final int getCurrentPosition() {
		Tracer.begin("FbHeroPlayer.getCurrentPosition");
		long positionMs;
		try {
			positionMs = !getVideoParams().isLive() && templatedManifest ? servicePlayer.getRelativePositionMs() : servicePlayer.getPositionMs();
		} finally {
			Tracer.end();
		}

		return (int) positionMs;
	}

	/**
	 * Returns 0 when no session exists yet.
	 */
	@Override
	public final int getLastStartPosition() {
		PlayerLogger i = session;
		if (i != null) {
			return i.lastStartPosition;
		}
		return 0;
	}

	@Override
	public final PlayerOrigin getPlayerOrigin() {
		return playerOrigin;
	}

	@Override
	public final int getVideoBufferedPositionMs() {
		ServicePlayer player = servicePlayer;
		return (int) (player.isServiceConnected() ? ((ServicePlayerState) player.playerState.get()).videoBufferedPositionMs : 0L);
	}

	@Override
	public final float getVolume() {
		return servicePlayer.volume;
	}

	@Override
	public final boolean isPlaying() {
		return servicePlayer.isPlaying();
	}

	@Override
	public final void setPlayerOrigin(PlayerOrigin playerOrigin) {
		this.playerOrigin = playerOrigin;
		PlayerLogger i = session;
		if (i != null) {
			PlayerLogger.post(i, new PlayerStateSetter(i, playerOrigin));
		}
	}

	/**
	 * Always returns null, so callers must handle a missing resolution.
	 */
	@Override
	public final VideoResolution getVideoResolution() {
		return null;
	}
}
