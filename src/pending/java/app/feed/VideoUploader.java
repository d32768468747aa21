/*
 * Runs one video upload operation from start to finish. upload() finds the video item, may copy a
 * file that sits in a cache directory to a temp file, and copies edit settings from the per-item
 * metadata bundles into the shared UploadSession. It then builds a VideoUploadConfig and starts a
 * VideoUploadRunner, after which it publishes the result through a GraphQL post with bounded
 * retries. prepare() creates the semaphore that upload() hands to the active session and that
 * cancel() releases, and upload() clears it in a finally block, so prepare() is expected before
 * each upload. Every failure is turned into an UploadFailedException and rethrown unchecked.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.calls.GqlCallInput;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GstModel;
import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.inspiration.model.movableoverlay.timedelements.InspirationTimedElementParams;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.OriginalMediaData;
import com.facebook.photos.base.media.VideoItem;
import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.facebook.photos.creativeediting.model.OverlayParamsHolder;
import com.facebook.photos.creativeediting.model.StickerParams;
import com.facebook.photos.creativeediting.model.TextParams;
import com.facebook.photos.creativeediting.model.VideoTrimParams;
import com.facebook.photos.upload.manager.UploadCrashMonitor;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.photos.upload.uploaders.VideoUploaderExceptionHandler;
import com.facebook.shortformvideo.publish.model.ShortsPostParams;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoUploader implements UploadOperationHandler, CallerContextable {

  public static final String __redex_internal_original_name = "com.facebook.photos.upload.uploaders.VideoUploader";

  /** Released on cancel; handed to the upload session while an upload runs. */
  public Semaphore uploadSemaphore;

  /** Mutable state of the current upload. */
  public UploadSession session;

  public final ApiMethodRunner graphQlPoster;
  public final UploadCrashMonitor crashMonitor;
  public final OptimisticUploadFactory uploadLogger;
  public final ListeningExecutorService executor;
  public final Context context;
  public final SubscriptionManager2 throttleManager;
  public final TempFileFactory fileManager;
  public final MillisClock clock;
  /**
   * Comes from the connectivityMonitor parameter; it receives PostPublishedEvent posts and feeds
   * the UploadOperationStatus given to the transfer listener.
   */
  public final ConnectivityMonitor uploadCoordinator;
  public final ErrorReporter2 errorReporter;
  public final LazyProvider2<UploadSession2> uploadSessionProvider;
  /**
   * Handed to ResizeResultHandler together with the session so that resize results reach the
   * current upload's state.
   */
  public final APAProviderShape0S0000000 responseProvider;
  public final UploadLogger uploadTracer;
  /**
   * Handed to CodecPolicy when the upload dependencies are built.
   */
  public final APAProviderShape0S0000000 errorProvider;
  public final LazyProvider2<ViewerContext> viewerContextProvider;
  public final GatekeeperStore experiments;
  public final MutationFactory mutationFactory;
  public final TempFileHelper tempFileHelper;
  /**
   * Scoped provider that the ServiceLocator2 lookups resolve through, for example the renderer
   * factory, creative editing helper, battery reader, post service and transfer error factory.
   */
  public ScopedProvider2 injector;
  public final FbDataConnectionManager connectionManager;
  /**
   * Replaced on every upload() call, and read only by the post-retry catch block, which stores the
   * failure in it and asks it whether to retry.
   */
  public UploadErrorHandler errorHandler;
  /**
   * Runner for the current transfer; cancel() forwards to it when it is set, and it stays null
   * until the first upload reaches the transfer stage.
   */
  public VideoUploadRunner uploader = null;
  public final FileLocator fileLocator;
  public final AnalyticsLogger11 uploadMetricsLogger;
  public final DebugInfoFormatter uploadFlags;
  public final GatekeeperStore3 experimentsReader;
  public final ComposerAnalyticsLogger dataStore;
  public final ComposerConfig configHolder;

  /** Return the VideoItem used to initialize the VideoUploader */
  public static VideoItem getVideoItem(UploadOperation operation) {
    // Scans mediaItems in order and returns the first VideoItem. The media data of each item
    // before it is appended one per line, so the exception lists every item only when none is a
    // video. An empty list throws with no detail.
    StringBuilder itemDetails = new StringBuilder();
    for (MediaItem mediaItem : operation.mediaItems) {
      if (mediaItem instanceof VideoItem) {
        return (VideoItem) mediaItem;
      }
      itemDetails.append(String.format("%s\n", mediaItem.getMediaData().toString()));
    }
    throw new IllegalStateException(
        String.format(
          "UploadOperation doesn't contain VideoItem.%s",
          itemDetails.toString()));
  }

  /**
   * Stores the injected collaborators and resolves the rest from the injector context. Nothing
   * here touches upload state; that is created in prepare() and upload().
   */
  public VideoUploader(
      InjectorContext context,
      ApiMethodRunner graphQlPoster,
      MillisClock clock,
      ConnectivityMonitor connectivityMonitor,
      OptimisticUploadFactory uploadLogger,
      UploadCrashMonitor crashMonitor,
      LazyProvider2<UploadSession2> uploadSessionProvider,
      UploadLogger uploadTracer,
      MutationFactory mutationFactory,
      AnalyticsLogger11 uploadMetricsLogger,
      DebugInfoFormatter uploadFlags,
      GatekeeperStore3 experimentsReader,
      ComposerConfig configHolder,
      FbDataConnectionManager connectionManager) {
    this.injector = new ScopedProvider2(7, context);
    this.fileManager = TempFileFactory.getInstance(context);
    this.tempFileHelper = TempFileHelper.getInstance(context);
    this.context = Context_AppContextMethodAutoProvider.getAppContext(context);
    this.dataStore = new ComposerAnalyticsLogger(context);
    this.executor = ExecutorProvider.getExecutor(context);
    this.errorReporter = ErrorReporterFactory.getInstance(context);
    this.errorProvider = new APAProviderShape0S0000000(context, 994);
    this.throttleManager = SubscriptionManager2.getInstance(context);
    this.experiments = GatekeeperProvider.getInstance(context);
    this.viewerContextProvider = ViewerModule.getLazyPrimary(context);
    this.responseProvider = new APAProviderShape0S0000000(context, 720);
    this.graphQlPoster = graphQlPoster;
    this.clock = clock;
    this.uploadCoordinator = connectivityMonitor;
    this.uploadLogger = uploadLogger;
    this.crashMonitor = crashMonitor;
    this.uploadSessionProvider = uploadSessionProvider;
    this.uploadTracer = uploadTracer;
    this.mutationFactory = mutationFactory;
    this.uploadMetricsLogger = uploadMetricsLogger;
    this.uploadFlags = uploadFlags;
    this.experimentsReader = experimentsReader;
    this.configHolder = configHolder;
    this.connectionManager = connectionManager;
    // Needs this.context to be assigned first, which is why it comes after the app-context lookup.
    this.fileLocator = new FileLocator(this.context, DefaultsHolder.INSTANCE);
  }

  /**
   * Builds an uploader with concrete collaborators taken from the injector context, using the
   * system millisecond clock. The GatekeeperStore3 and FbDataConnectionManager lookups each appear
   * twice, once inside OptimisticUploadFactory and once as direct arguments.
   */
  public static final VideoUploader getInstance(InjectorContext injectorContext) {
    return new VideoUploader(
        injectorContext,
        ApiMethodRunners.getInstance(injectorContext),
        SystemMillisClock.INSTANCE,
        ConnectivityMonitor.getInstance(injectorContext),
        new OptimisticUploadFactory(
            LazyProviderFactory.create(9155, injectorContext),
            FbHttpRequestProcessor.getInstance(injectorContext),
            FbDataConnectionManager.getInstance(injectorContext),
            GatekeeperStore3Provider.getInstance(injectorContext)),
        UploadCrashMonitor.getInstance(injectorContext),
        LazyProviderFactory.create(25253, injectorContext),
        new UploadLogger(UploadTraceStore.getInstance(injectorContext)),
        new MutationFactory(),
        AnalyticsLogger11.getInstance(injectorContext),
        DebugInfoFormatter.getInstance(),
        GatekeeperStore3Provider.getInstance(injectorContext),
        new ComposerConfig(injectorContext),
        FbDataConnectionManager.getInstance(injectorContext));
  }

  /**
   * Resets the tracer and creates a semaphore with zero permits, so any thread that acquires it
   * blocks until cancel() releases a permit.
   */
  @Override
  public final void prepare() {
    uploadTracer.reset();
    uploadSemaphore = new Semaphore(0);
  }

  /**
   * With the boolean for key 713 off, only operations that report isMultimedia() count. With it
   * on, the BIZ_MULTIMEDIA publish type counts as well. The result controls crash-monitor
   * recording at the start of upload() and the clearing in its outer finally.
   */
  private boolean isMultimediaUpload(UploadOperation uploadOperation) {
    if (experimentsReader.getBoolean(713, false)) {
      return (uploadOperation.isMultimedia()
          || uploadOperation.publishType == UploadSourceType.BIZ_MULTIMEDIA);
    }
    return uploadOperation.isMultimedia();
  }

  @Override
  public final OperationResult upload(UploadOperation operation) {
    try {
      try {
        // Crash-monitor recording happens only for non-multimedia operations. It happens either
        // asynchronously through the crash queue or directly by storing a marker and recording the
        // operation as in progress.
        if (!isMultimediaUpload(operation)) {
          UploadCrashMonitor monitor = crashMonitor;
          if (UploadCrashMonitor.isAsyncRecordingEnabled(monitor)) {
            UploadCrashQueue crashQueue = (UploadCrashQueue) ServiceLocator2.get(15, 25212, monitor.injector);
            UploadCrashQueue.enqueue(crashQueue, new RecordUploadTask(crashQueue, operation));
          } else {
            UploadCrashMonitor.storeMarker(monitor, operation, "video_upload_in_progress_waterfallid");
            UploadCrashMonitor.recordInProgress(monitor, operation);
          }
        }
        // Registers an allowed domain with ExecutorDetour before any network work begins.
        ExecutorDetour.addAllowedDomain("facebook.com");

        session = new UploadSession(operation);
        Preconditions.checkNotNull(session, "Upload Session Context cannot be null");

        // The optimistic story is created with the current clock time; the upload params and all
        // later success, failure and cancel logging go through it.
        session.optimisticStory = uploadLogger.create(operation, clock.now());

        OriginalMediaData bundleMetadata = null;

        // The original media data is read only from the first media item, which need not be the
        // video item; without it, clientMediaId stays unset.
        if (!operation.mediaItems.isEmpty()) {
          bundleMetadata = operation.mediaItems.get(0).localMediaData.mOriginalMediaData;
        }

        if (bundleMetadata != null) {
          session.clientMediaId = bundleMetadata.clientMediaId;
          session.optimisticStory.clientMediaId = bundleMetadata.clientMediaId;
        }

        // Throws IllegalStateException when the operation holds no VideoItem, before any file
        // handling.
        VideoItem videoItem = getVideoItem(operation);

        session.file = new File(videoItem.getPath());
        session.uploadFile = session.file;
        session.mediaSource = videoItem.getMediaData().mUnifiedStoriesMediaSource;

        // An empty path is passed when no file is set, so building the params does not fail on a
        // null path.
        session.uploadParams = session.optimisticStory.createUploadParams(
            Constants.UPLOAD_TYPE_VIDEO,
            operation.getComposerSessionId(),
            session.file != null ? session.file.getAbsolutePath() : "");

        // The size limit in megabytes comes from a gatekeeper long with a default of 1000000;
        // files above it are uploaded in place even when they are in a cache directory.
        long maxFileSizeMB = ((GatekeeperStore)
            ServiceLocator2.get(0, 41690, configHolder.injector)).getLong(570199858219454L, 1000000);

        String path = session.uploadFile != null ? session.uploadFile.getAbsolutePath() : "";
        // A file counts as cached by a plain substring test for "/cache/" anywhere in its absolute
        // path.
        boolean isCacheFile = path.contains("/cache/");
        File file = session.uploadFile;
        // Two integer divisions round down to whole megabytes: a 5,767,168-byte file gives 5632 KB
        // and then 5 MB, and any file under 1 MB counts as 0.
        long fileSizeMB = (file.length() / 1024L) / 1024L;

        // Number of copy attempts, from a gatekeeper long with a default of 3.
        long maxCopyAttempts = ((GatekeeperStore) ServiceLocator2.get(0, 41690, configHolder.injector)).getLong(
            570199858284991L,
            3);

        // Files in a cache directory are copied first so they cannot be evicted during the upload
        int copyAttempt = 0;
        // Each attempt creates a new temp file and copies into it. On a successful copy with
        // matching length, path switches to the copy and the loop ends. On a failure the exception
        // is stored in session.lastError and the next attempt starts. If every attempt fails, path
        // keeps the original file.
        while (isCacheFile && fileSizeMB <= maxFileSizeMB && copyAttempt < maxCopyAttempts) {
          File cacheFile =
              fileManager.createTempFile("original_video", (String) null, Constants.CACHE_TYPE);
          try {
            FileCopier.copy(file, cacheFile);
            // A length mismatch throws IllegalStateException, which the same catch handles, so a
            // short copy counts as a failed attempt.
            Preconditions.checkState(file.length() == cacheFile.length());
            path = cacheFile.getAbsolutePath();
            break;
          } catch (Exception e) {
            session.lastError = e;
          }
          copyAttempt++;
        }

        // The session's file fields are rebuilt from path, so from here on they point to the copy
        // when one was made.
        file = new File(path);
        session.file = file;
        session.uploadFile = file;
        String uploadPath = file.getAbsolutePath();
        // The operation's VideoItem gets new local media data whose URI is the upload path, so
        // later readers of the operation see the copied file.
        MediaDataBuilder mediaDataBuilder = videoItem.getMediaData().toBuilder();
        mediaDataBuilder.setUri(Uri.fromFile(new File(uploadPath)));
        LocalMediaDataBuilder localMediaDataBuilder = videoItem.localMediaData.toBuilder();
        localMediaDataBuilder.setMediaData(mediaDataBuilder.build());
        videoItem.localMediaData = localMediaDataBuilder.build();

        final UploadSession2 uploadSession2 = uploadSessionProvider.get();

        // A new error handler is made for each upload; the post loop below depends on it to
        // classify and retry failures.
        errorHandler = new UploadErrorHandler(uploadTracer, uploadSession2, uploadFlags,
            (APAProviderShape0S0000000) ServiceLocator2.get(1, 42172, injector));

        // Finds the index of the first VideoItem, using the same rule as getVideoItem, so it can
        // be used to index the parallel metadata list.
        int videoItemIndex = -1;
        int i = 0;
        for (MediaItem mediaItem : operation.mediaItems) {
          if (mediaItem instanceof VideoItem) {
            videoItemIndex = i;
            break;
          }
          i++;
        }
        if (videoItemIndex == -1) {
          throw new IllegalStateException("UploadOperation doesn't contain VideoItem");
        }

        ImmutableList<Bundle> composerMetadata = operation.mediaItemsMetadata;
        // The metadata list, when present, must line up one-to-one with mediaItems; a null list
        // skips all video edits.
        Preconditions.checkState(
            composerMetadata == null || operation.mediaItems.size() == composerMetadata.size(),
            "mediaItems metadata needs to of same length as mediaItems");

        if (composerMetadata != null) {
          Bundle videoMetadata = composerMetadata.get(videoItemIndex);
          // The class loader is set so the bundle can unmarshal the parcelable
          // VideoCreativeEditingData stored under the key below.
          videoMetadata.setClassLoader(VideoCreativeEditingData.class.getClassLoader());

          VideoCreativeEditingData videoCreativeEditingData =
              videoMetadata.getParcelable("video_creative_editing_metadata");
          if (videoCreativeEditingData != null) {
            VideoTrimParams trimParams = videoCreativeEditingData.trimParams;
            if (trimParams != null) {
              // Trim start and end are recorded only when TrimUtils accepts the params; otherwise
              // trimApplied stays false and the trim values are ignored.
              session.trimApplied = TrimUtils.isValid(trimParams);
              if (session.trimApplied) {
                session.trimStart = trimParams.trimStartMs;
                session.trimEnd = trimParams.trimEndMs;
              }
            }
            int videoRotation = videoCreativeEditingData.rotationAngle;
            // Only right-angle rotations are accepted, and anything else throws
            // IllegalArgumentException; 0 leaves session.rotation at its existing value.
            Preconditions.checkArgument(videoRotation == 0 || videoRotation == 90
                || videoRotation == 180 || videoRotation == 270,
                "videoCreateiveEditingData.getRotationAngle() must be one of 0, 90, 180, 270");
            if (videoRotation != 0) {
              session.rotation = videoRotation;
            }

            session.cropped = videoCreativeEditingData.isCropped;
            session.mirrored = videoCreativeEditingData.isMirrored;
            session.filter = FilterParser.parse(videoCreativeEditingData.filterName);
            session.aspectRatio = videoCreativeEditingData.aspectRatio;
            session.renderers = videoCreativeEditingData.renderers;
            session.overlays = videoCreativeEditingData.overlays;
            if (!videoCreativeEditingData.renderers.isEmpty()) {
            }
          }

          // The quality string must be one of the five listed values or an
          // IllegalArgumentException is thrown. The config step below reduces it again, to "high",
          // "raw" or null.
          String videoQuality = videoMetadata.getString("video_upload_quality");
          if (videoQuality != null) {
            Preconditions.checkArgument(videoQuality.equals("high") || videoQuality.equals("low") || videoQuality.equals("medium") || videoQuality.equals("standard") || videoQuality.equals("raw"));
            session.quality = videoQuality;
          }
        }

        // Looks up the video's bundle again by the same rules, this time only to pull out the
        // music track params.
        videoItemIndex = -1;
        i = 0;
        for (MediaItem mediaItem : operation.mediaItems) {
          if (mediaItem instanceof VideoItem) {
            videoItemIndex = i;
            break;
          }
          i++;
        }
        if (videoItemIndex == -1) {
          throw new IllegalStateException("UploadOperation doesn't contain VideoItem");
        }

        composerMetadata = operation.mediaItemsMetadata;
        Preconditions.checkState(
            composerMetadata == null || operation.mediaItems.size() == composerMetadata.size(),
            "mediaItems metadata needs to of same length as mediaItems");

        if (composerMetadata != null) {
          Bundle videoMetadata = composerMetadata.get(videoItemIndex);
          videoMetadata.setClassLoader(VideoCreativeEditingData.class.getClassLoader());

          VideoCreativeEditingData videoCreativeEditingData =
              videoMetadata.getParcelable("video_creative_editing_metadata");
          if (videoCreativeEditingData != null) {
            session.musicTrack = videoCreativeEditingData.musicTrackParams;
          }
        }

        // Scans every metadata bundle and uses only the first one whose
        // "creative_editing_metadata" value is a CreativeEditingData; the break below stops the
        // scan there.
        ImmutableList<Bundle> creativeEditingMetadata = operation.mediaItemsMetadata;
        if (creativeEditingMetadata != null && !creativeEditingMetadata.isEmpty()) {
          for (int creativeEditingIndex = 0; creativeEditingIndex < operation.mediaItemsMetadata.size(); creativeEditingIndex++) {
            Bundle edits = (Bundle) operation.mediaItemsMetadata.get(creativeEditingIndex);
            Object creativeMetadata = edits.get("creative_editing_metadata");
            if (creativeMetadata instanceof CreativeEditingData) {
              CreativeEditingData creativeEditingData = (CreativeEditingData) creativeMetadata;
              ImmutableList.Builder<String> builder = ImmutableList.builder();
              boolean textToolApplied = false;
              // An overlay whose sticker params carry a type adds that type, and otherwise any
              // text params set textToolApplied. A holder with both a typed sticker and text
              // counts only as a sticker.
              for (OverlayParamsHolder overlay : creativeEditingData.overlayParams) {
                StickerParams stickerParams = overlay.stickerParams;
                if (stickerParams != null && stickerParams.stickerType != null) {
                  builder.add(stickerParams.stickerType);
                } else if (overlay.textParams != null) {
                  textToolApplied = true;
                }
              }

              session.stickers = builder.build();
              session.effects = creativeEditingData.appliedEffects;
              session.textToolApplied = textToolApplied;

              // Builds one JSON object per text overlay holding its id and, when it is timed, its
              // start and end in seconds. For example, a startTimeMs of 1500 becomes 1.5.
              JSONArray textContents = new JSONArray();
              try {
                for (OverlayParamsHolder overlay : creativeEditingData.overlayParams) {
                  TextParams textParams = overlay.textParams;
                  if (textParams != null) {
                    JSONObject content = new JSONObject();
                    content.put("text_id", textParams.getId());
                    InspirationTimedElementParams timedElementParams = textParams.overlayParams.timedElementParams;
                    if (timedElementParams != null) {
                      content.put("creative_element_time_range_start", timedElementParams.startTimeMs / 1000f);
                      content.put("creative_element_time_range_end", textParams.overlayParams.timedElementParams.endTimeMs / 1000f);
                    }
                    textContents.put(content);
                  }
                }
              } catch (JSONException e) {
                // keep the text contents collected so far
              }
              session.textContents = textContents;
              session.doodleApplied = !creativeEditingData.doodles.isEmpty();
              // Recorded as a float flag: 1.0 when a crop box exists, otherwise 0.
              session.zoomCropApplied = creativeEditingData.cropBox != null ? 1.0F : 0F;
              break;
            }
          }
        }

        final OptimisticStory logger = session.optimisticStory;
        final UploadOperation op = session.operation;
        Preconditions.checkNotNull(logger, "Logger cannot be null");
        Preconditions.checkNotNull(op, "Upload Operation cannot be null");
        // Any Exception thrown from here to the post stage reaches the catch below, which logs it
        // and wraps it in UploadFailedException; the finally block always drops the semaphore.
        try {
          final UploadSession2 activeUploadSession = uploadSessionProvider.get();
          // Giving the active session the semaphore from prepare() is how cancel() wakes a waiter
          // inside the transfer.
          activeUploadSession.uploadSemaphore = uploadSemaphore;
          // Clears any error left by a failed cache copy, so the later check of lastError reflects
          // only the transfer.
          session.lastError = null;

          uploadTracer.log("before uploading video");
          // The operation id serves as the upload session id and, together with the file path, as
          // the resumable-cache key.
          final String uploadSessionId = session.operation.operationId;

          final String filePath = session.uploadFile != null ? session.uploadFile.getAbsolutePath() : "";

          UploadExecutorBuilder executorBuilder = new UploadExecutorBuilder();

          // Waits up to 10 seconds for the upload SDK to be initialized
          UploadManager2 manager = null;
          if (experiments.isEnabled(283961762778282L)) {
            boolean initialized;
            // Interruption counts as not initialized; in either case manager stays null, which
            // turns off the caching executor and the resumable sink below.
            try {
              initialized = VideoUploadSdk.INIT_LATCH.await(10000L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
              initialized = false;
            }
            if (initialized) {
              manager = VideoUploadSdk.getUploadManager();
            }
          }

          if (experiments.isEnabled(283961762909356L) && (manager != null)) {
            String cacheId = manager.getCacheId(uploadSessionId, filePath);
            executorBuilder = new CachingExecutorBuilder();
            // The builder is registered under its cache id through a WeakReference, so the static
            // map entry does not keep it alive after the upload.
            CachingExecutorBuilder.INSTANCES.put(cacheId, new WeakReference<>(executorBuilder));
          }

          // Upload work runs on an executor derived from the shared one, named for the uploader
          // and created with a limit argument of 2.
          ListeningExecutorService limitedExecutor = executorBuilder.createLimitedExecutor(this.executor, "mediauploader-fbuploader", 2);
          // This flag is read with a default of false and is used only by the callback proxy;
          // config.forceRaw below is decided separately.
          final boolean forceRaw = experimentsReader.getBoolean(515, false);

          UploadCallbackProxy callbackProxy = new UploadCallbackProxy(limitedExecutor, graphQlPoster, forceRaw);

          // Camera-sourced sessions, including any session with renderers, use the captured-media
          // format and turn off network listening; all others use the gallery format.
          UploadFormat format = hasCameraSource(session) ? UploadFormat.forCapturedMedia() : UploadFormat.forGalleryMedia();
          UploadCodecInfo audio = UploadCodecInfo.createDefault();
          UploadTargetBuilder uploadTargetBuilder = new UploadTargetBuilder(UploadDestinationType.FACEBOOK);
          uploadTargetBuilder.codecInfo = audio;
          uploadTargetBuilder.codecHandler = new UploadCodecHandler(audio);
          uploadTargetBuilder.format = format;
          uploadTargetBuilder.formatHandler = new UploadFormatHandler(format);
          uploadTargetBuilder.arsEnabled = ((GatekeeperStore) ServiceLocator2.get(0, 41690, configHolder.injector)).isEnabled(288681931841532L);
          uploadTargetBuilder.networkListeningEnabled = !hasCameraSource(session);
          uploadTargetBuilder.sink = new UploadSinkAdapter(throttleManager);

          // A stats reporter carrying the creative tools map is attached only when key 544 reads
          // true.
          if (experimentsReader.getBoolean(544, false)) {
            HashMap<String, Object> creativeEditingInfo = buildCreativeToolsMap();
            uploadTargetBuilder.statsReporter =
                new UploadStatsReporter(
                    -1L,
                    creativeEditingInfo,
                    dataStore);
          }

          UploadTarget target = new UploadTarget(uploadTargetBuilder);

          ViewerContext viewerContext = viewerContextProvider.get();
          AuthTokenProvider authProvider = new AuthTokenProvider(this, viewerContext);

          UploadSourceParams params = new UploadSourceParams(
              session.operation,
              session.overlays,
              session.renderers,
              session.musicTrack);

          UploadEventListener eventListener =
              new UploadEventListener(callbackProxy, authProvider, params,
                  ((GatekeeperStore) ServiceLocator2.get(0, 41690, configHolder.injector)).isEnabled(283944582909087L));

          CompressionPolicy compressionPolicy = new CompressionPolicy(DefaultsHolder.INSTANCE);

          VideoParams videoParams = new VideoParams();
          // Video params mirror the session's edits; mirroring is horizontal or none, and quality
          // is fixed at 2.
          videoParams.mirrorMode = session.mirrored ? MirrorMode.MIRROR_HORIZONTALLY : MirrorMode.NONE;
          videoParams.filter = session.filter;
          videoParams.aspectRatio = session.aspectRatio;
          videoParams.rotation = session.rotation;
          videoParams.quality = 2;

          // Each renderer produced from the session's renderer params is added, and instances of
          // EmptyRenderer are wrapped in EmptyRendererWrapper first.
          if (!session.renderers.isEmpty()) {
            videoParams.renderers = new ArrayList<>();
            if (session.renderers != null && !session.renderers.isEmpty()) {
              for (Renderer renderer : ((RendererFactory) ServiceLocator2.get(0, 17074, injector)).createRenderers(session.renderers)) {
                if (renderer instanceof EmptyRenderer) {
                  videoParams.renderers.add(new EmptyRendererWrapper());
                } else {
                  videoParams.renderers.add(renderer);
                }
              }
            }
          }

          final UploadOperation sessionOperation = session.operation;
          CreativeEditingHelper creativeEditingHelper = (CreativeEditingHelper) ServiceLocator2.get(6, 17073, injector);
          CreativeEditingBundle videoMetadataBundle = null;
          // The first bundle holding a VideoCreativeEditingData is wrapped for the config; with no
          // metadata or no match, creativeEditing stays null.
          if (sessionOperation.mediaItemsMetadata != null && !sessionOperation.mediaItemsMetadata.isEmpty()) {
            int videoIndex = 0;
            for (; videoIndex < sessionOperation.mediaItemsMetadata.size(); ++videoIndex) {
              Object videoBundle =
                  ((Bundle) sessionOperation.mediaItemsMetadata.get(videoIndex)).get("video_creative_editing_metadata");
              if (videoBundle != null) {
                if (videoBundle instanceof VideoCreativeEditingData) {
                  videoMetadataBundle = new CreativeEditingBundle((VideoCreativeEditingData) videoBundle, creativeEditingHelper);
                  break;
                }
              }
            }
          }

          String videoFilePath = session.uploadFile != null ? session.uploadFile.getAbsolutePath() : "";
          VideoUploadConfig config = new VideoUploadConfig(videoFilePath);
          config.uploadTarget = target;
          config.uploadCallback = callbackProxy;
          config.fileLocator = fileLocator;
          config.requestCallback = eventListener;
          config.videoParams = videoParams;
          config.cropped = session.cropped;
          // Quality mapping: null stays null; otherwise a qualityLevel of -2 forces "raw", and any
          // value other than "high" (compared case-insensitively) becomes null. For example,
          // "medium" becomes null and "HIGH" is passed on unchanged.
          String quality = session.quality;
          if (quality != null) {
            if (session.operation.qualityLevel == -2) {
              quality = "raw";
            } else if (!quality.toLowerCase().equals("high")) {
              quality = null;
            }
          }
          config.metadata = new VideoUploadMetadata(context, session.operation.getComposerSessionId(), quality, session.operation.targetId);
          // The retry and progress listeners hold this uploader, so transfer events come back into
          // its state.
          config.dependencies = new UploadDependencies(
              context,
              new UploadRetryListener(this),
              compressionPolicy,
              new NetworkConfig(((GatekeeperStore) ServiceLocator2.get(0, 41690, configHolder.injector)).isEnabled(283313223108794L)),
              new ThumbnailPolicy(DefaultsHolder.INSTANCE),
              new CodecPolicy(
                  errorProvider,
                  new CodecFactory(),
                  new NoopSink()),
              new ProgressListener(this));
          config.cancellable = new CancelListener(this);
          // Metadata headers are replaced, not merged, with the logging map plus the creative
          // tools summary.
          HashMap<String, Object> creativeToolsHeaders = buildCreativeToolsMap();
          config.metadataHeaders.clear();
          if (creativeToolsHeaders != null) {
            config.metadataHeaders.putAll(creativeToolsHeaders);
          }
          // Raw upload is forced only when a music track is set and the boolean param read through
          // tempFileHelper's injector is true.
          config.forceRaw =
              session.musicTrack != null
                  && ((GatekeeperStore) ServiceLocator2.get(0, 41690, tempFileHelper.injector)).getBooleanParam(
                      288686226874365L,
                      ExperimentOption.DEFAULT);

          config.errorCallback = new StateListener(this);
          config.networkCallback = new ConnectionCallback(connectionManager);
          config.connectionCallback = new NetworkStatusProvider2(context);
          config.appContext = new AppContextHolder4(context);
          config.batteryReader = (BatteryStatusReader) ServiceLocator2.get(4, 25231, injector);
          config.executorBuilder = executorBuilder;
          config.creativeEditing = videoMetadataBundle;

          // The resize handler shares the session, so resize results update the same state that
          // upload() reads afterwards.
          config.resizeHandler = new ResizeResultHandler(responseProvider, session);
          if (session.trimApplied) {
            config.trimStart = session.trimStart;
            config.trimEnd = session.trimEnd;
          }

          boolean fileDataStoreEnabled =
              ((GatekeeperStore) ServiceLocator2.get(0, 41690, configHolder.injector)).isEnabled(283313223043257L);
          // When enabled, transfer data goes to a file store in a new temp directory; if creating
          // it throws IOException, the failure is soft-reported and the upload continues without
          // the store.
          if (fileDataStoreEnabled) {
            try {
              File fileDataStoreDir =
                  TempFileFactory.create(
                      fileManager,
                      Constants.CACHE_TYPE,
                      TempFileFactory.DEFAULT_LOCATION).file;
              fileDataStoreDir.mkdirs();
              config.tempFileDataSource = new FileDataStore(fileDataStoreDir);
            } catch (IOException e) {
              errorReporter.softReport("videolite_fb4a", "Failed to create FileDataStore", e);
            }
          }

          // The transfer listener reports status through the operation's status object and is
          // keyed by the session id and file path.
          UploadSinkListener transferListener = new UploadSinkListener(this, new UploadOperationStatus(session.operation, uploadTracer, uploadCoordinator), uploadSessionId, filePath);

          // The resumable sink wraps the listener only when the flag reads true and the upload
          // manager was obtained; otherwise the listener is the sink itself.
          UploadSink sink = experiments.getBoolean(283961762778282L, false) &&
              (manager != null) ? new ResumableUploadSink(uploadSessionId, filePath, transferListener, manager) : transferListener;

          VideoUploadRequest request = new VideoUploadRequest(config);

          uploader = new VideoUploadRunner(uploadSessionId, context, sink, dataStore, request);
          // session.succeeded is read right after start() returns, so the transfer outcome must
          // already be recorded on the session by then.
          uploader.getStarter().start();

          if (!session.succeeded) {
            // A transcode failure becomes UploadTransferException and an UploadException is
            // rethrown as is; anything else is wrapped in RuntimeException, even when lastError is
            // null.
            if (session.lastError instanceof TranscodeError) {
              throw new UploadTransferException(session.lastError);
            } else if (session.lastError instanceof UploadException) {
              throw session.lastError;
            } else {
              throw new RuntimeException(session.lastError);
            }
          }

          uploadTracer.log("before post video");
          final UploadOperation postOperation = session.operation;

          boolean postSuccessful = false;

          // The post is tried at most RETRY_DELAYS.length + 1 times: with 3 delays, attempts run
          // at counts 0, 1, 2 and 3. This loop has no waiting of its own between attempts.
          int postAttempt = 0;
          do {
            try {
              final UploadRequestContext requestContext = new UploadRequestContext();
              requestContext.traceId = uploadTracer.requestId;

              final UploadSourceType publishType = postOperation.publishType;
              // The multimedia publish types skip posting entirely, and their first pass counts as
              // a success.
              if (publishType != UploadSourceType.MULTIMEDIA && publishType != UploadSourceType.EDIT_MULTIMEDIA
                  && publishType != UploadSourceType.BIZ_MULTIMEDIA && publishType != UploadSourceType.FH_MULTIMEDIA) {
                // Short-form video is published with its own GraphQL mutation built from the
                // session id, the caption and an optional music asset. The call blocks on get(),
                // and any failure is wrapped so that the retry catch below handles it.
                if (publishType == UploadSourceType.SHORT_FORM_VIDEO) {
                  uploadCoordinator.post(new PostPublishedEvent(postOperation));
                  logger.logPostStart(
                      session.uploadParams,
                      session.sessionId,
                      postOperation);
                  final ShortsPostParams postParams = postOperation.shortsPostParams;
                  Preconditions.checkNotNull(postParams, "Operation missing Short Form Video post params");

                  // Post the shorts GraphQL mutation
                  PostService postService = (PostService) ServiceLocator2.get(2, 25299, injector);
                  String shortsSessionId = session.sessionId;
                  GqlCallInput input = new GqlCallInput(98);
                  input.setString(shortsSessionId, 153);
                  input.setString(postParams.caption, 27);
                  String musicAssetId = postParams.musicAssetId;
                  if (musicAssetId != null) {
                    GqlCallInput musicAsset = new GqlCallInput(100);
                    musicAsset.setString(musicAssetId, 3);
                    input.setInput("music_asset", musicAsset);
                  }
                  GraphQlQueryParamSet paramSet = new GraphQlQueryParamSet();
                  paramSet.setParam("input", input);
                  Preconditions.checkArgument(true);
                  GraphQlMutation mutation = new GraphQlMutation((Class) null, GstModel.class, 1184705816,
                      1402673303L, false, true, 0, "ShortsStoryCreateMutation", null,
                      null, true, 1402673303L);
                  mutation.setParams(paramSet);
                  GraphQlRequest graphQlRequest = GraphQlRequest.of(mutation);
                  GraphQLResult mutationResult;
                  try {
                    mutationResult = (GraphQLResult) ((GraphQlExecutor) ServiceLocator2.get(0, 8766, postService.injector))
                        .execute(graphQlRequest).get();
                  } catch (Throwable e) {
                    throw new RuntimeException(e);
                  }
                  String storyId = null;
                  if (mutationResult != null) {
                    Object resultData = mutationResult.data;
                    if (resultData != null && ((GstModel) resultData).getTree(462) != null) {
                      storyId = ((GstModel) mutationResult.data).getTree(462).getString(1052896032);
                    }
                  }
                  // A missing story id throws from checkNotNull, which the retry catch treats like
                  // any other post failure.
                  Preconditions.checkNotNull(storyId, "Created Shorts Story does not have an ID");

                } else {

                  uploadCoordinator.post(new PostPublishedEvent(postOperation));
                  logger.logPostStart(
                      session.uploadParams,
                      session.sessionId,
                      postOperation);

                  // The regular post reads session.fbid, so the transfer stage must have set it.
                  // The video flag comes from the first media item's MIME type, and the source and
                  // surface names are looked up from publishSource.
                  graphQlPoster.run(
                      mutationFactory,
                      new PostMutation(
                          Long.toString(session.fbid.longValue()),
                          postOperation.message,
                          postOperation.taggedIds,
                          postOperation.actorId,
                          postOperation.targetId,
                          postOperation.privacy,
                          postOperation.composerType,
                          postOperation.operationId,
                          postOperation.placeTag,
                          Optional.of(postOperation.publishMode == PublishMode.NORMAL),
                          postOperation.getComposerSessionId(),
                          postOperation.getTitle(),
                          Boolean.valueOf(MediaItem.MIME_TYPE_VIDEO.equals(postOperation.mediaItems.get(0).getMimeType())),
                          (String) PostMutation.SOURCE_NAMES.get(postOperation.publishSource),
                          postOperation.scheduledTime,
                          postOperation.originalPostTime,
                          postOperation.getTargetType(),
                          (String) PostMutation.SURFACE_NAMES.get(postOperation.publishSource),
                          postOperation.promotionParams,
                          postOperation.attribution,
                          postOperation.audienceSettings),
                      requestContext,
                      null);
                }
              }

              // A successful post resets the session's retry count so later uploads start from
              // zero.
              activeUploadSession.retryCount = 0;
              postSuccessful = true;
            } catch (Exception e) {
              // The failure is stored on the session, so it can be rethrown once all attempts are
              // used up.
              session.lastError = e;
              UploadErrorHandler handler = errorHandler;
              handler.transferError.setException(e);
              handler.uploadTracer.log("while uploading video");
              TransferError transferError = handler.transferError;
              int errorCode = transferError.getErrorCode();
              // These error codes are not retried
              if (errorCode == 1 || errorCode == 6000 || errorCode == 100 || errorCode == 200) {
                throw transferError.exception;
              }
              if (handler.uploadTracer.cancelled) {
                handler.uploadTracer.log("Cancel video upload");
              }
              boolean invalidOffset = false;
              // The invalid-offset subcode carries JSON error data. When it parses and both
              // offsets are non-negative, the retry handler is skipped for this attempt, although
              // the loop still moves on to the next one. Parse errors are swallowed.
              if (e instanceof ApiException) {
                ApiErrorResult apiErrorResult = ((ApiException) e).getApiErrorResult();
                if (apiErrorResult != null && apiErrorResult.mErrorSubCode == 1363037) {
                  VideoUploaderExceptionHandler.InvalidOffsetErrorData offsetErrorData;
                  try {
                    offsetErrorData = (VideoUploaderExceptionHandler.InvalidOffsetErrorData) handler.jsonMapper.readValue(
                        apiErrorResult.getErrorData(),
                        VideoUploaderExceptionHandler.InvalidOffsetErrorData.class);
                  } catch (Exception parseError) {
                    offsetErrorData = null;
                  }
                  if (offsetErrorData != null) {
                    int startOffset = offsetErrorData.startOffset;
                    if (startOffset >= 0) {
                      int endOffset = offsetErrorData.endOffset;
                      if (endOffset >= 0) {
                        Pair.create(startOffset, endOffset - startOffset);
                        invalidOffset = true;
                      }
                    }
                  }
                }
              }
              if (!invalidOffset) {
                handler.retryHandler.handleError(handler.transferError);
              }
            }

            if (postSuccessful) {
              break;
            }
            postAttempt++;
          } while (postAttempt <= UploadSession2.RETRY_DELAYS.length);

          // After the last attempt fails, the most recently stored error is thrown to the outer
          // catch.
          if (!postSuccessful) {
            throw session.lastError;
          }

          // On success, the post-success event is logged with the upload params, operation info,
          // session id and the story's extras.
          UploadParams uploadParams = session.uploadParams;
          String sessionId = session.sessionId;
          HashMap successLog = uploadParams.toLoggingMap();
          OptimisticStory.addOperationInfo(logger, successLog, postOperation);
          successLog.put("upload_session_id", sessionId);
          OptimisticStory.addExtras(logger, successLog, logger.extras);
          OptimisticStory.logEvent(logger, OptimisticEventType.MEDIA_POST_SUCCESS, successLog);

          activeUploadSession.retryCount = 0;
          if (!postSuccessful) {
            uploadTracer.log("after uploading video");
            if (session.lastError == null) {
              session.lastError = new FbidMissingException("No fbid", true, null);
            }
            throw session.lastError;
          }
        } catch (Exception e) {
          // Unwrapping happens in two steps: an ExecutionException gives way to its cause, and an
          // UploadException to its inner exception. For example, an ExecutionException wrapping an
          // UploadException whose inner exception is an IOException ends up as the IOException.
          Throwable error = e;
          if (error instanceof ExecutionException) {
            if (error.getCause() instanceof Exception) {
              error = (Exception) error.getCause();
            }
          }
          if (error instanceof UploadException) {
            Throwable innerException = ((UploadException) error).mInnerException;
            if (innerException != null) {
              error = innerException;
            }
          }

          if (uploadTracer.cancelled) {
            logger.logCancel(session.uploadParams, null);
            uploadTracer.log("video");
          }
          uploadMetricsLogger.logEvent("upload_failed");
          // The transfer error built from the unwrapped cause is both logged as the failure and
          // carried by the thrown UploadFailedException.
          TransferError transferError =
              ((APAProviderShape0S0000000) ServiceLocator2.get(1, 42172, injector)).createTransferError(error, true);

          logger.logFailure(
              session.uploadParams,
              transferError,
              null);

          throw new UploadFailedException(transferError);
        } finally {
          // Dropping the semaphore on both success and failure means a later cancel() does not
          // release a semaphore from a finished upload.
          uploadSemaphore = null;
        }

        Bundle resultsBundle = new Bundle();

        // The result bundle maps the uploaded file's absolute path, or an empty string, to the
        // session id, and is returned under the key "fbids".
        String resultPath = session.uploadFile != null ? session.uploadFile.getAbsolutePath() : "";
        resultsBundle.putString(resultPath, session.sessionId);

        Pair<String, Bundle> result = Pair.create("fbids", resultsBundle);

        OperationResult operationResult = OperationResult.success(session.sessionId, result);
        uploadMetricsLogger.logEvent("upload_succeeded");
        return operationResult;
      } finally {
        // Mirrors the recording at the start: the crash monitor entry is cleared only for
        // non-multimedia operations, even when the upload threw.
        if (!isMultimediaUpload(operation)) {
          crashMonitor.clearUpload(operation.operationId);
        }
      }
    } catch (Throwable thrown) {
      // Checked and unchecked throwables both leave upload() unchanged, without being declared.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Needs session and its upload params to be set, so it can run only during upload(). It starts
   * from the params' logging map and adds three entries: the creative tools summary as a JSON
   * string, the client media id and the operation id. Flags that are always present are text tool,
   * doodle, aspect ratio and zoom crop; effects, stickers, text contents and trim appear only when
   * set.
   */
  private HashMap<String, Object> buildCreativeToolsMap() {
    HashMap<String, Object> map = session.uploadParams.toLoggingMap();

    HashMap<String, Object> creativeTools = new HashMap<>();
    if (session.effects != null) {
      creativeTools.put("applied_effects", session.effects);
    }
    if (session.stickers != null) {
      creativeTools.put("applied_stickers", session.stickers);
    }
    creativeTools.put("text_tool_applied", session.textToolApplied);
    if (session.textContents != null) {
      creativeTools.put("applied_text_contents", session.textContents);
    }

    boolean isDoodleApplied = session.doodleApplied;
    creativeTools.put("doodle_applied", isDoodleApplied);

    // Aspect ratio is logged only as a flag: for example, 0.5625 becomes 1.0, and 0 or any
    // negative value becomes 0.0.
    float aspectRatio = session.aspectRatio > 0.0f ? 1.0f : 0.0f;
    creativeTools.put("aspect_ratio", aspectRatio);

    float zoomFactor = session.zoomCropApplied;
    creativeTools.put("zoom_crop_applied", zoomFactor);

    // Trim is logged as a [start, end] list, and only when a valid trim was applied.
    if (session.trimApplied) {
      ArrayList<Integer> trimStartEnd = new ArrayList<Integer>();
      trimStartEnd.add(session.trimStart);
      trimStartEnd.add(session.trimEnd);
      creativeTools.put("trim", trimStartEnd);
    }

    //convert map to json object
    JSONObject jsonObj = new JSONObject(creativeTools);

    map.put("creative_tools", jsonObj.toString());
    String clientMediaId = session.clientMediaId;
    map.put("client_media_id", clientMediaId);
    String uuid = session.operation.operationId;
    map.put("pigeon_reserved_keyword_uuid", uuid);

    return map;
  }

  /**
   * Releases a permit when a semaphore is set, which wakes any waiter in the transfer, then logs
   * the cancel and cancels the runner if one exists. The return value is the tracer's cancelled
   * state, read before the runner is cancelled.
   */
  @Override
  public final boolean cancel() {
    Semaphore semaphore = uploadSemaphore;
    if (semaphore != null) {
      semaphore.release();
    }
    boolean wasCancellable = uploadTracer.isCancelled();
    uploadMetricsLogger.logEvent("upload_cancelled");
    VideoUploadRunner runner = uploader;
    if (runner != null) {
      runner.cancel();
    }
    return wasCancellable;
  }

  /**
   * Sends an error with its format arguments to the error logger resolved through this uploader's
   * injector, tagged "VideoUploader".
   */
  public static void logError(VideoUploader videoUploader, Throwable th, String str,
      Object... objArr) {
    ((ErrorLogger) ServiceLocator2.get(5, 25230, videoUploader.injector)).log("VideoUploader",
        th,
        str,
        objArr);
  }

  /**
   * True when the media source is exactly "CAMERA", matched case-sensitively, or when any renderer
   * is present. For example, a gallery video with one renderer counts as camera-sourced.
   */
  public static boolean hasCameraSource(UploadSession uploadSession) {
    String mediaSource = uploadSession.mediaSource;
    if (mediaSource != null && mediaSource.contentEquals("CAMERA")) {
      return true;
    }
    return (uploadSession.renderers != null) && !uploadSession.renderers.isEmpty();
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // At the call site T is inferred as RuntimeException and the cast is erased, so the original
    // throwable is thrown unchanged; the RuntimeException return type lets callers write throw for
    // control flow.
    throw (T) thrown;
  }

}
