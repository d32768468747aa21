/*
 * Debug console overlay for the video player. It collects key-value pairs in debugValues and in
 * pluginValues, which onParamsChanged fills, and updateConsole renders them as lines of text in a
 * console view. On API 24 and up it also attaches a frame-metrics listener to the enclosing
 * Activity's window, receiving callbacks on the main looper. onUnbind detaches that listener and
 * clears both maps, and onParamsChanged registers the listener again. updateConsole filters keys
 * by stream type and version, and under RTC streaming it shows only the allowed keys. It also adds
 * buffered durations, the plugin values and, behind an experiment flag, a list of the loaded
 * plugins.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LiveVideoPlugin extends BasePlugin {
    /**
     * The first keys and values below are compared in updateConsole's filter, and COLOR picks the
     * entry that sets the text colour.
     */
    private static final String STREAM_TYPE = "Stream Type";
    private static final String STREAMING_VERSION = "Version";
    private static final String STREAMING = "Streaming";
    private static final String STREAM = "stream";
    private static final String OLD_API = "old_api_exo";
    private static final String RTC = "RTC";
    private static final String COLOR = "Color";
    public final Activity activity;
    public final FbTextView consoleView;
    /**
     * Read by updateConsole; its keys become "key=value" lines unless filtered.
     */
    public final Map<String, Object> debugValues = new HashMap();
    /**
     * Filled in onParamsChanged and rendered as one space-separated line.
     */
    public final Map<String, Object> pluginValues = new HashMap();
    public final DebugConsoleHandler eventHandler;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Window.addOnFrameMetricsAvailableListener exists only from API level 24.
     */
    public static final boolean frameMetricsSupported = Build.VERSION.SDK_INT >= 24;
    public Window.OnFrameMetricsAvailableListener frameMetricsListener;
    /**
     * When streaming is RTC, only these keys from debugValues are displayed.
     */
    public static final Set<String> allowedKeys = new HashSet(Arrays.asList(new String[]{"Stalls", "Streaming"}));
    public ScopedProvider2 injector;

    /**
     * Walks the ContextWrapper chain down to an Activity and returns null if none is found, for
     * example for an application context.
     */
    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity)context;
        } else {
            return context instanceof ContextWrapper ? findActivity(((ContextWrapper)context).getBaseContext()) : null;
        }
    }

    private void registerFrameListener() {
        // The null check stops a second registration. If activity is null, the listener is still
        // created, so later calls won't try again.
        if (frameMetricsSupported && this.frameMetricsListener == null) {
            this.frameMetricsListener = new FrameRateListener(this);
            if (this.activity != null) {
                this.activity.getWindow().addOnFrameMetricsAvailableListener(this.frameMetricsListener, this.mainHandler);
            }
        }

    }

    private void unregisterFrameListener() {
        if (frameMetricsSupported) {
            if (this.frameMetricsListener != null && this.activity != null) {
                this.activity.getWindow().removeOnFrameMetricsAvailableListener(this.frameMetricsListener);
            }

            // Reset so the next registerFrameListener creates and attaches a fresh listener.
            this.frameMetricsListener = null;
        }

    }

    public LiveVideoPlugin(Context context) {
        super(context, null, 0);
        this.injector = new ScopedProvider2(2, ServiceLocator2.get(this.getContext()));
        this.setContentView(R.layout.debug_console_plugin);
        this.activity = findActivity(context);
        this.consoleView = (FbTextView)ViewFinder.find(this, R.id.debug_console);
        this.addSubscriber(new ParamsSubscriber(this));
        this.addSubscriber(new PlaybackStateSubscriber3(this));
        this.eventHandler = new DebugConsoleHandler(this);
    }

    @Override
    public final void onUnbind() {
        // Unbinding removes the frame listener and wipes both value maps, so stale entries don't
        // carry over to the next video.
        this.unregisterFrameListener();
        this.debugValues.clear();
        this.pluginValues.clear();
    }

    @Override
    public final void onParamsChanged(RichVideoPlayerParams params, boolean shouldAutoplay) {
        if (shouldAutoplay) {
            this.pluginValues.put("RVP", Preconditions2.describe(this.playbackSource));

            // A NullPointerException from the player, params.unit or the origin skips the
            // remaining entries; entries already put stay in the map.
            try {
                this.pluginValues.put("VP", Preconditions2.describe(this.player.getVideoHeight()));
                this.pluginValues.put("vid", params.unit.videoId);
                this.pluginValues.put("playerOrigin", this.player.getPlayerOrigin().getLogName());
            } catch (NullPointerException e) {
                // Missing player details are skipped.
            }
            ((ActionDispatcher3) ServiceLocator2.getService(0, 8229, this.injector)).post(new DebugConsoleDelayedRunnable(this));
        }

        // Runs on every params change whatever shouldAutoplay is; the guard inside prevents double
        // registration.
        this.registerFrameListener();
    }

    public static void updateConsole(LiveVideoPlugin pluginRef) {
        List<String> values = new ArrayList();
        Map<String, Object> debugValues = pluginRef.debugValues;
        String streaming = (String)debugValues.get(STREAMING);
        // A missing Streaming entry counts as not RTC.
        boolean isRTC = streaming == null ? false : streaming.equals(RTC);
        Iterator keyIterator = debugValues.keySet().iterator();

        // The inner do-while skips these keys: Stream Type equal to "stream", Version equal to
        // "old_api_exo", and, under RTC, any key outside allowedKeys. For example, with
        // Streaming=RTC a Color entry is skipped, so the text colour stays unchanged.
        while(true) {
            String key;
            do {
                if (!keyIterator.hasNext()) {
                    PlaybackStateSource playbackSource = pluginRef.richVideoPlayer;
                    if (playbackSource != null && playbackSource.getPlaybackController() != null) {
                        // Each duration is a buffered position minus the controller's max buffer,
                        // floored at 0. For example, 5000 minus 3000 shows 2000ms, and 2000 minus
                        // 3000 shows 0ms.
                        int audioBufferDuration = Math.max(0, playbackSource.getBufferedPositionMs() - playbackSource.getPlaybackController().getMaxBufferMs());
                        int audioBufferDuration1 = Math.max(0, playbackSource.getAudioBufferedPositionMs() - playbackSource.getPlaybackController().getMaxBufferMs());
                        int videoBufferDuration = Math.max(0, playbackSource.getVideoBufferedPositionMs() - playbackSource.getPlaybackController().getMaxBufferMs());
                        values.add(StringFormatUtil.formatStrLocaleSafe("%s=%sms, %s=%sms, %s=%sms", "Buffered Duration", audioBufferDuration, "Audio", audioBufferDuration1, "Video", videoBufferDuration));
                    }

                    Map<String, Object> pluginValues = pluginRef.pluginValues;
                    StringBuilder pluginLog = new StringBuilder();
                    // Each plugin value is appended as "label=value " with a trailing space, all
                    // on one console line.
                    Iterator labelIterator = pluginValues.keySet().iterator();

                    while(labelIterator.hasNext()) {
                        String label = (String)labelIterator.next();
                        pluginLog.append(StringFormatUtil.formatStrLocaleSafe("%s=%s ", label, pluginValues.get(label)));
                    }

                    values.add(pluginLog.toString());
                    // The loaded-plugin list appears only when the experiment flag read through
                    // the injector is on.
                    if (pluginRef.richVideoPlayer != null && ((ExperimentBooleanReader)ServiceLocator2.getService(1, 8227, pluginRef.injector)).getBoolean(376, false)) {
                        List<BasePlugin> mPlugins = pluginRef.richVideoPlayer.getRichVideoPlayerPlugins();
                        values.add("***** Plugins Loaded So Far *******");
                        values.add(StringFormatUtil.formatStrLocaleSafe("Total Plugins: %s", mPlugins.size()));
                        // Numbering starts at 1, so the lines read "1-N", "2-N" and so on up to N.
                        Number pluginCount = Integer.valueOf(1);

                        for(Iterator pluginIterator = mPlugins.iterator(); pluginIterator.hasNext(); pluginCount = pluginCount.intValue() + 1) {
                            BasePlugin p = (BasePlugin)pluginIterator.next();
                            values.add(StringFormatUtil.formatStrLocaleSafe("%s-%s. PluginTag: %s", pluginCount.toString(), mPlugins.size(), p.getLogContextTag()));
                        }
                    }

                    // 8 and 0 are View.GONE and View.VISIBLE.
                    pluginRef.consoleView.setVisibility(values.isEmpty() ? 8 : 0);
                    pluginRef.consoleView.setText(StringUtil.join("\n", values));
                    return;
                }

                key = (String)keyIterator.next();
            } while(key.equals(STREAM_TYPE) && debugValues.get(key) != null && ((String)debugValues.get(key)).equals(STREAM) || key.equals(STREAMING_VERSION) && debugValues.get(key) != null && ((String)debugValues.get(key)).equals(OLD_API) || isRTC && !allowedKeys.contains(key));

            // The Color entry sets the console's text colour and is not listed as a line.
            if (key.equals(COLOR)) {
                String color = (String)debugValues.get(key);
                if (!StringUtil.isEmpty(color)) {
                    try {
                        // Color.parseColor throws IllegalArgumentException for text it cannot
                        // parse; the colour is then left unchanged.
                        pluginRef.consoleView.setTextColor(Color.parseColor(color));
                    } catch (IllegalArgumentException e) {
                        // Invalid colours are ignored.
                    }
                }
            } else if (!StringUtil.isEmpty((CharSequence)debugValues.get(key))) {
                // Empty or null values are dropped, so only filled keys appear.
                values.add(StringFormatUtil.formatStrLocaleSafe("%s=%s", key, debugValues.get(key)));
            }
        }
    }

    @Override
    public final void addDebugInfo(List videoInfo, List playerInfo, List pluginInfo) {
        super.addDebugInfo(videoInfo, playerInfo, pluginInfo);
        // Adds the console view's details to the video info list after the base class entries.
        DebugInfoHelper.populate(this.consoleView, "DebugConsole", videoInfo);
    }

    @Override
    public String getLogContextTag() {
        return "DebugConsolePlugin";
    }
}
