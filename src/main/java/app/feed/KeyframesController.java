/*
 * Owns one keyframes asset from source to playback. It builds a fetch request whose custom decoder
 * calls back into decodeDocument, or it loads the asset itself from a stream, asset path or raw
 * resource. It then creates the animation and listens to its lifecycle. Logging is lazy: each
 * logEvent first calls startSession, which creates the logger only when the config flag is on and
 * this session was sampled; otherwise events are dropped. document, decodedBuffer, animation and
 * playStartTime are written by the decode, creation and listener paths.
 */
package app.feed;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.view.WindowManager;

import com.facebook.inject.APAProviderShape0S0000000;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class KeyframesController implements Animator.AnimatorListener {
    /**
     * Animations of these projects are never paused or reported by the one-minute check in
     * onAnimationRepeat.
     */
    public static final List<String> excludedProjects = Arrays.asList(new String[]{"aloha", "showreel_native", "tab_bar"});

    public final String assetUri;

    /**
     * Set to "network" for an HTTP assetUri and to "disk" otherwise; the perf report uses it to
     * choose asset_name or asset_id.
     */
    public final String sourceType;

    public final Integer assetResourceId;

    public final String projectName;

    public final RequestParams requestParams;

    public final Map<String, Bitmap> bitmaps;

    public final String extras;

    /**
     * Fixed in the constructor. Together with the config flag it decides whether a logger and
     * frame timing exist.
     */
    public boolean sampled;

    public final UUID sessionId;

    public ScopedProvider2 injector;

    public final APAProviderShape0S0000000 loggerProvider;

    public DocumentDecoder decoder;

    public KeyframesDocument document;

    /**
     * Holds the full bytes of the most recent decodeDocument call; each decode replaces it.
     */
    public ByteBuffer decodedBuffer;

    /**
     * Either supplied by the builder or opened by loadDocument. decodeDocument closes it once the
     * bytes are copied.
     */
    public InputStream assetStream;

    public String assetName;

    public KeyframesLogger logger;

    public boolean sessionStarted = false;

    /**
     * -1 means not playing. It is set when playback starts and reset when it ends, and the
     * long-run check skips it while it is -1.
     */
    public long playStartTime = -1;

    public KeyframesAnimation animation;

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    /**
     * The decoder attached here holds this controller, so a fetched asset is decoded through
     * decodeDocument and fills decodedBuffer and the log.
     */
    public final ImageRequest createFetchRequest() {
        DecodeOptionsBuilder decodeOptionsBuilder = new DecodeOptionsBuilder();
        decodeOptionsBuilder.customDecoder = new AssetStreamDecoder(this);
        ImageDecodeOptionsFactory imageDecodeOptionsFactory = decodeOptionsBuilder.build();
        ImageRequestBuilder builder = ImageRequestBuilder.fromUri(Uri.parse(this.assetUri));
        builder.decodeOptions = imageDecodeOptionsFactory;
        // Starting the session here means session_started is logged before the fetch, when logging
        // is enabled.
        startSession();
        if (this.requestParams != null) {
            builder.requestParams = this.requestParams;
        }
        return builder.build();
    }

    private void startSession() {
        // The logger is built at most once. It needs the config flag, read with default false, and
        // a sampled session.
        if (this.logger == null && ((KeyframesConfig) ServiceLocator2.get(1, 17035, this.injector)).reader.getBoolean(138, false) && this.sampled) {
            this.logger = new KeyframesLogger(this.loggerProvider, this.projectName, this.assetName, this.sourceType, this.sessionId, DeviceVersionChecker.getYearClass((Context) ServiceLocator2.get(0, 8222, this.injector)), this.extras);
            KeyframesLogger keyframesLogger = this.logger;
            keyframesLogger.funnelLogger.log(FunnelKeys.KEYFRAMES_FUNNEL, keyframesLogger.sessionId.getMostSignificantBits());
            // Guards the session_started event so it is logged once per controller.
            if (!this.sessionStarted) {
                this.logger.logEvent("session_started", null);
                this.sessionStarted = true;
            }
        }
    }

    /**
     * Returns the cached document when there is one. Otherwise it uses a supplied stream first,
     * then assetUri opened as an app asset, then the raw resource id.
     */
    public final KeyframesDocument loadDocument() {
        try {
            if (this.document != null) {
                return this.document;
            }
            if (this.assetStream == null) {
                if (this.assetUri != null) {
                    this.assetStream = ((Context) ServiceLocator2.get(0, 8222, this.injector)).getAssets().open(this.assetUri);
                } else if (this.assetResourceId != null) {
                    this.assetStream = ((Context) ServiceLocator2.get(0, 8222, this.injector)).getResources().openRawResource(this.assetResourceId.intValue());
                }
            }
            // No source is available, so a failure is logged before the LayerException is thrown.
            if (this.assetStream == null) {
                LayerException layerException = new LayerException("Cannot decode null stream");
                logFailure(this, layerException);
                throw layerException;
            }
            this.document = decodeDocument(this, this.assetStream);
            return this.document;
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw keyword lets the compiler see that this path
            // ends, while checked exceptions pass through undeclared.
            throw sneakyThrow(th);
        }
    }

    public final RenderableLayer startAnimation() {
        // Requires a document from loadDocument first; without one it logs a failure and returns
        // null.
        if (this.document == null) {
            logFailure(this, new IllegalArgumentException("Keyframes document is not initialized"));
            return null;
        }
        try {
            this.animation = createAnimation(this, this.document, true);
            return this.animation;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Logs play_ended and resets the start time. A perf report is sent only when the timer has
        // timing enabled, stats exist and a logger exists, so only for sampled sessions with the
        // flag on.
        if (this.animation != null) {
            logEvent(this, "play_ended", null);
            this.playStartTime = -1;
            if (this.animation != null) {
                AnimationTimer timer = this.animation.drawable.timer;
                if (!timer.timingEnabled) {
                    timer = null;
                }
                if (timer != null && timer.getStats() != null) {
                    AnimationTimer timer2 = this.animation.drawable.timer;
                    if (!timer2.timingEnabled) {
                        timer2 = null;
                    }
                    FrameStats stats = timer2.getStats();
                    KeyframesLogger keyframesLogger = this.logger;
                    if (keyframesLogger != null && stats != null) {
                        AnalyticsLogger6 scopeResolver = (AnalyticsLogger6) ServiceLocator2.get(1, 8195, keyframesLogger.injector);
                        // One factory is created lazily and kept in a static field, so later
                        // reports reuse the scope resolver of the first logger.
                        if (PerfEventFactory.instance == null) {
                            PerfEventFactory.instance = new PerfEventFactory(scopeResolver);
                        }
                        AnalyticsEvent5 event = PerfEventFactory.instance.createEvent("keyframes_frame_perf_report", false);
                        // The analytics event has its own sampling; unsampled events skip building
                        // and logging entirely.
                        if (event.isSampled()) {
                            // The cast truncates, so a 59.94 Hz display is reported as 59.
                            int refreshRate = (int) ((WindowManager) ServiceLocator2.get(0, 8307, keyframesLogger.injector)).getDefaultDisplay().getRefreshRate();
                            event.addNumber("frame_rate", stats.frameRate);
                            event.addString("session_id", keyframesLogger.sessionId.toString());
                            event.addMetric("one_frame_drop_count", stats.oneFrameDropCount);
                            event.addMetric("two_frame_drop_count", stats.twoFrameDropCount);
                            event.addMetric("four_frame_drop_count", stats.fourFrameDropCount);
                            event.addMetric("eight_frame_drop_count", stats.eightFrameDropCount);
                            event.addMetric("animation_duration", stats.animationDuration);
                            event.addString("project_name", keyframesLogger.projectName);
                            event.addString("keyframes_version", keyframesLogger.keyframesVersion);
                            event.addValue("connection_class", keyframesLogger.connectionMonitor.getConnectionClass());
                            event.addInt("year_class", keyframesLogger.yearClass);
                            event.addInt("display_refresh_rate", refreshRate);
                            // Disk sources are reported by asset name and network sources by asset
                            // id, both from the same assetName field.
                            if ("disk".equals(keyframesLogger.sourceType)) {
                                event.addString("asset_name", keyframesLogger.assetName);
                            } else {
                                event.addString("asset_id", keyframesLogger.assetName);
                            }
                            if (keyframesLogger.extras != null) {
                                event.addString("extras", keyframesLogger.extras);
                            }
                            event.log();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // Runs on every repeat. For example, a start at uptime 1000 and a repeat at 62000 give
        // 61000 > 60000, so a pause is posted and a report is sent. The report repeats on later
        // repeats until the pause takes effect.
        if (!excludedProjects.contains(this.projectName)) {
            long uptimeMillis = SystemClock.uptimeMillis();
            if (this.playStartTime != -1 && uptimeMillis - this.playStartTime > 60000) {
                // new Handler() binds to the looper of the calling thread, so the pause runs later
                // on that thread and not inside this listener callback.
                new Handler().post(new PauseAnimationRunnable(this));
                ErrorReporter2 errorReporter2 = (ErrorReporter2) ServiceLocator2.get(2, 41602, this.injector);
                StringBuilder sb = new StringBuilder();
                sb.append(this.projectName);
                sb.append(":");
                sb.append(this.assetName);
                errorReporter2.report("LongRunningAnimationException", sb.toString(), 10000);
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        logEvent(this, "play_started", null);
        // Uptime is used instead of wall-clock time, so clock changes do not affect the one-minute
        // check.
        this.playStartTime = SystemClock.uptimeMillis();
    }

    public static void logFailure(KeyframesController keyframesController, Throwable th) {
        HashMap hashMap = new HashMap();
        // toString gives the exception class name plus its message, if it has one.
        hashMap.put("fail_reason", th.toString());
        logEvent(keyframesController, "session_failed", hashMap);
    }

    public static void logEvent(KeyframesController keyframesController, String str, Map<String, String> map) {
        // Trying to start the session first means the first logged event of a session comes after
        // session_started.
        keyframesController.startSession();
        if (keyframesController.logger != null) {
            keyframesController.logger.logEvent(str, map);
        }
    }

    /**
     * Builds the animation and enables frame timing under the same flag-and-sample rule as the
     * logger. It links the animation both ways, through its controller field and as a listener. An
     * IllegalArgumentException from construction is reported, logged and rethrown.
     */
    public static KeyframesAnimation createAnimation(KeyframesController keyframesController, KeyframesDocument keyframesDocument, boolean useIntrinsicSize) {
        try {
            KeyframesAnimation keyframesAnimation = new KeyframesAnimation(keyframesDocument, useIntrinsicSize);
            boolean timingEnabled = ((KeyframesConfig) ServiceLocator2.get(1, 17035, keyframesController.injector)).reader.getBoolean(138, false) && keyframesController.sampled;
            if (timingEnabled) {
                keyframesAnimation.drawable.timer.timingEnabled = true;
            }
            keyframesAnimation.controller = keyframesController;
            keyframesAnimation.addListener(keyframesController);
            return keyframesAnimation;
        } catch (IllegalArgumentException e) {
            String name = keyframesController.assetName;
            // These two asset names are left out of the error report, but the failure is still
            // logged below.
            if (!"yay.kf".equals(name)) {
                if (!"confused.kf".equals(name)) {
                    ErrorReporter2 errorReporter2 = (ErrorReporter2) ServiceLocator2.get(2, 41602, keyframesController.injector);
                    StringBuilder sb = new StringBuilder();
                    sb.append(keyframesController.projectName);
                    sb.append(":");
                    sb.append(name);
                    errorReporter2.reportWithCause("IncompatibleAssetException", sb.toString(), e, 10000);
                }
            }
            logFailure(keyframesController, e);
            throw e;
        }
    }

    /**
     * Reads the whole stream into memory and keeps the bytes in decodedBuffer. The decoder is
     * created on first use and reused. Only LayerException is logged as a failure here, and the
     * finally block closes the stream on every path, including success.
     */
    public static KeyframesDocument decodeDocument(KeyframesController keyframesController, InputStream inputStream) throws LayerException {
        logEvent(keyframesController, "asset_decode_started", null);
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            StreamUtil.copy(inputStream, byteArrayOutputStream);
            keyframesController.decodedBuffer = ByteBuffer.wrap(byteArrayOutputStream.toByteArray());
            if (keyframesController.decoder == null) {
                keyframesController.decoder = new DocumentDecoder();
            }
            KeyframesDocument decode = keyframesController.decoder.decode(keyframesController.decodedBuffer);
            logEvent(keyframesController, "asset_decode_ended", null);
            return decode;
        } catch (LayerException e) {
            logFailure(keyframesController, e);
            throw e;
        } finally {
            StreamCloser.closeQuietly(inputStream);
        }
    }

    public KeyframesController(InjectorContext injectorContext, String projectName, String assetName, String assetUri, Integer assetResourceId, InputStream assetStream, RequestParams requestParams, Map<String, Bitmap> bitmaps, String extras) {
        this.injector = new ScopedProvider2(6, injectorContext);
        this.loggerProvider = new APAProviderShape0S0000000(injectorContext, 498);
        this.assetName = assetName;
        this.projectName = projectName;
        this.assetUri = assetUri;
        this.assetResourceId = assetResourceId;
        // A non-HTTP assetUri is treated as a disk path and replaces assetName. For example,
        // "anim/heart.kf" becomes both the source path and the logged name.
        if (assetUri != null) {
            if (HttpUrlValidator.isValidHttpUrl(assetUri)) {
                this.sourceType = "network";
            } else {
                this.sourceType = "disk";
                this.assetName = this.assetUri;
            }
        } else {
            this.sourceType = "disk";
        }
        this.assetStream = assetStream;
        this.requestParams = requestParams;
        this.sessionId = SessionIdProvider.newSessionId();
        // Projects with a configured rate are logged for one in that many sessions.
        Integer sampleRate = ((SamplingConfig) ServiceLocator2.get(3, 17038, this.injector)).rates.get(this.projectName);
        // No rate means always sampled. A rate of 10 samples when nextInt(10) returns 0, that is 1
        // in 10. Rates must be positive, because Random.nextInt rejects zero or less.
        this.sampled = sampleRate == null || new Random().nextInt(sampleRate.intValue()) == 0;
        this.bitmaps = bitmaps;
        this.extras = extras;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
