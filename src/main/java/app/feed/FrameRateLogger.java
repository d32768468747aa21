/*
 * Collects frame-drop statistics for one module between startTracking and stopTracking.
 * startTracking registers the instance in a shared tracker set, starts the performance markers and
 * starts the frame source. Each frame then reaches onFrameRendered, which either hands it straight
 * to FrameLogHandler.logFrameInfo or queues it in a batch of up to 100 samples that is posted to
 * the handler's message handler. The static helpers recordFrame and recordSample fill the window
 * counters and per-source maps that logFrameInfo writes. stopTracking flushes the open batch,
 * submits FrameRateTask when there is data, and stops the source.
 */
package app.feed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.facebook.debug.tracer.Tracer;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class FrameRateLogger implements FrameRenderListener {
    public final ExecutorService executor;
    /**
     * True from a completed startTracking until the next stopTracking. onFrameRendered ignores
     * frames while this is false.
     */
    public boolean isRecording = false;
    /**
     * The last submitted FrameRateTask. While it is unfinished, startTracking does not begin a new
     * recording.
     */
    public Future pendingTask;
    public final FrameRateConfig frameRateConfig;
    public final FrameRateTask frameTask;
    public final FrameThrottler throttler;
    public final FrameLogHandler frameLogHandler;
    public ScopedProvider2 injectorProvider;
    public final FrameSettingsProvider settingsProvider;

    public final FrameRateSettings settings;
    
    public final FrameSource frameSource;
    
    /**
     * Holds its object only weakly. When garbage collection clears it, onFrameRendered reports the
     * default blame source again.
     */
    public WeakReference frameSentinel;
    /**
     * Fed with drops capped at 100 per frame.
     */
    public final FrameWindowCounters fastCounters;
    /**
     * Fed with drops capped at sampleWindow per frame.
     */
    public final FrameWindowCounters slowCounters;
    public final LazyProvider2 timeSource;
    public final LazyProvider2 sampleClock;

    public FrameRateLogger(InjectorContext injectorContext, ExecutorService executor, APAProviderShape0S0000000 parametersProvider, 
                          APAProviderShape0S0000000 dependencyProvider, FrameRateRegistry frameRegistry, 
                          LazyProvider2 timeSource, FrameRateConfig frameRateConfig, 
                          SamplingConfig samplingConfig, LazyProvider2 sampleClock, 
                          FrameRateSettings settings, FrameSettingsProvider settingsProvider, 
                          Context context, Looper looper, Boolean enabled, 
                          String moduleName, GatekeeperStore gatekeeperStore) {
        this.injectorProvider = new ScopedProvider2(5, injectorContext);
        // Throws NullPointerException before any field is assigned when no module name is given.
        Preconditions.checkNotNull(moduleName);
        this.throttler = new FrameThrottler(
            new APAProviderShape0S0000000(dependencyProvider, 111), 
            FrameRateConfig.getInstance(dependencyProvider), 
            GatekeeperStoreProvider.get(dependencyProvider), 
            FrameSettingsProvider.getInstance(dependencyProvider)
        );
        
        this.executor = executor;
        this.frameSource = parametersProvider.A05(enabled);
        // Routes this source's frames to onFrameRendered.
        this.frameSource.listener = this;
        this.frameRegistry = frameRegistry;
        this.timeSource = timeSource;
        this.frameRateConfig = frameRateConfig;
        this.samplingConfig = samplingConfig;
        this.sampleClock = sampleClock;
        this.settings = settings;
        this.settingsProvider = settingsProvider;
        // The handler's last flag is a boolean read from the gatekeeper store through the service
        // locator, with false as the default.
        this.frameLogHandler = new FrameLogHandler(
            this, frameRateConfig, settings, looper, moduleName,
            ((GatekeeperStore3) ServiceLocator2.get(0, 8227, this.injectorProvider)).getBoolean(88, false)
        );
        this.fastCounters = new FrameWindowCounters();
        this.slowCounters = new FrameWindowCounters();

        // Parse the "module:value" list configured for this logger
        String samplingConfigStr = gatekeeperStore.getString(848329055404517L);
        int sampleInterval = 0;
        if (samplingConfigStr != null && !samplingConfigStr.isEmpty()) {
            HashMap samplingMap = new HashMap();
            String[] entries = samplingConfigStr.split(",");
            // Example: "feed:10,chat:x,bad" with module feed gives 10. "chat:x" fails to parse and
            // "bad" has no colon, so both are skipped. A later entry for the same module replaces
            // an earlier one.
            for (String entry : entries) {
                String[] parts = entry.split(":");
                if (parts.length == 2) {
                    try {
                        samplingMap.put(parts[0], Integer.parseInt(parts[1]));
                    } catch (NumberFormatException e) {
                        // Ignore malformed entries
                    }
                }
            }

            boolean containsModule = samplingMap.containsKey(moduleName);
            if (containsModule) {
                Integer interval = (Integer) samplingMap.get(moduleName);
                // A module absent from the list, or a null or empty string, leaves the interval at
                // 0.
                sampleInterval = interval != null ? interval.intValue() : 0;
            }
        }
        // The same interval also goes to both markers below.
        this.sampleMode = sampleInterval;

        this.frameTask = new FrameRateTask(this);
        
        // Initialize markers
        QuickPerformanceLogger performanceLogger = (QuickPerformanceLogger) ServiceLocator2.get(1, 8690, this.injectorProvider);
        this.fastMarker = new MarkerConfig(
            performanceLogger,
            15990790, moduleName, sampleInterval
        );
        this.slowMarker = new MarkerConfig(
            performanceLogger,
            15990793, moduleName, sampleInterval
        );
        
        this.blameMarkers = new HashMap<FrameBlameSource, FrameCounter>();
        this.blameCounts = new HashMap<FrameBlameSource, FrameCounter>();
        this.fastBlame = new HashMap<FrameBlameSource, FrameCounter>();
        this.slowBlame = new HashMap<FrameBlameSource, FrameCounter>();
        this.sampleBlame = new HashMap<FrameBlameSource, FrameCounter>();
        this.diagnostics = new FrameRateDiagnostics(this);

        // Application VM safe mode flag (ApplicationInfo.FLAG_VM_SAFE_MODE)
        boolean vmSafeMode = true;
        try {
            // Reads the flags of this application's own package.
            int appFlags = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).flags;
            vmSafeMode = (appFlags & 0x4000) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package is treated as safe mode.
            vmSafeMode = true;
        }
        this.diagnostics.vmSafeMode = vmSafeMode;
        
        // Initialize JIT flags
        this.diagnostics.jitEnabled = SystemProperties.get("dalvik.vm.usejit").equals("true");
        // Like jitEnabled, this is true only for the exact value "true"; bgDexopt keeps the raw
        // property string.
        this.diagnostics.jitProfilesEnabled = SystemProperties.get("dalvik.vm.usejitprofiles").equals("true");
        this.diagnostics.bgDexopt = SystemProperties.get("pm.dexopt.bg-dexopt");
    }

    /**
     * Adds frameCount to the source's counter. The counter is created and stored the first time a
     * source is seen.
     */
    public static void recordSample(int frameCount, boolean isSignificant, FrameBlameSource blameSource, Map counterMap) {
        FrameCounter existingCounter = (FrameCounter) counterMap.get(blameSource);
        if (existingCounter == null) {
            existingCounter = new FrameCounter();
            counterMap.put(blameSource, existingCounter);
        }
        existingCounter.add(isSignificant, frameCount);
    }

    /**
     * Adds one frame's drop to five counters of the given window: the raw drop (in both
     * droppedFrames and droppedFrameSum), large drops, frames including the rendered one, and
     * elapsed time. Example for a frame that is not significant, with 2 dropped at 16 ms:
     * droppedFrames +2, largeDropFrames +0, frameSum +3, elapsedTime +48.
     */
    public static void recordFrame(FrameRateLogger logger, FrameWindowCounters counters, 
                                   int frameCount, int frameInterval, boolean isSignificant) {
        counters.droppedFrames.add(isSignificant, frameCount);
        
        // Only drops of at least four frames are counted here
        int adjustedCount = frameCount;
        FrameRateSettings effectiveSettings = logger.settings;
        FrameRateSettings.ensureLoaded(effectiveSettings);
        if (effectiveSettings.multiplierEnabled && isSignificant) {
            int warningMultiplier = isSignificant ? effectiveSettings.frameMultiplier : 1;
            adjustedCount = frameCount + warningMultiplier - 1;
        }
        // Drops below 4 add 0. With the multiplier enabled, a significant frame counts
        // frameMultiplier - 1 extra, so 2 dropped with multiplier 3 adds 4.
        boolean shouldRecordBlame = adjustedCount >= 4;
        int warningCount = shouldRecordBlame ? adjustedCount : 0;
        counters.largeDropFrames.add(isSignificant, warningCount);
        
        counters.droppedFrameSum.add(isSignificant, frameCount);
        
        effectiveSettings = logger.settings;
        FrameRateSettings.ensureLoaded(effectiveSettings);
        int warningMultiplier = isSignificant ? effectiveSettings.frameMultiplier : 1;
        int jankFrames = frameCount + warningMultiplier;
        counters.frameSum.add(isSignificant, jankFrames);
        
        FrameRateSettings settings = logger.settingsProvider.settings;
        int warningMultiplier2 = isSignificant ? settings.frameMultiplier : 1;
        // Uses integer division: 2 dropped, multiplier 3 and a 16 ms interval give 5 * 16 / 3 =
        // 26. This divisor comes from settingsProvider, while the multiplier above comes from
        // settings.
        int slowPlayFrames = jankFrames * frameInterval / warningMultiplier2;
        counters.elapsedTime.add(isSignificant, slowPlayFrames);
    }

    /**
     * The tracker registry and throttler are updated before any early return. A call while already
     * recording, or while the last task still runs, touches only those two.
     */
    public final void startTracking() {
        // Register; the shared marker starts with the first tracker
        FrameTrackerRegistry registry = (FrameTrackerRegistry) ServiceLocator2.get(4, 16509, this.injectorProvider);
        synchronized (registry) {
            boolean added = registry.activeIds.add(System.identityHashCode(this));
            // Only the first tracker in the shared set starts the shared marker. Adding the same
            // instance again changes nothing, because the set is keyed by identity hash.
            if (added && registry.activeIds.size() == 1) {
                QuickPerformanceLogger logger = (QuickPerformanceLogger) ServiceLocator2.get(0, 8690, registry.injector);
                logger.markerStart(44826625);
            }
        }

        // Start frame throttler
        FrameThrottler throttlerRef = this.throttler;
        if (!throttlerRef.isActive) {
            throttlerRef.isActive = true;
        }

        if (this.isRecording) {
            return;
        }

        // Check if previous task is running
        boolean isPreviousTaskRunning = false;
        if (this.pendingTask != null) {
            isPreviousTaskRunning = !this.pendingTask.isDone();
        }
        // Returning here leaves isRecording false, so frames are ignored until a later start
        // succeeds.
        if (isPreviousTaskRunning) {
            return;
        }

        // Start recording
        UptimeClock clock = (UptimeClock) ServiceLocator2.get(2, 27, this.injectorProvider);
        clock.now();

        // Start performance markers
        this.fastMarker.logger.markerStart(this.fastMarker.markerId, this.fastMarker.instanceKey);
        this.slowMarker.logger.markerStart(this.slowMarker.markerId, this.slowMarker.instanceKey);

        // Enable frame registry
        this.frameRegistry.active = true;

        this.isRecording = true;
        this.frameSource.start();
        // The new object is referenced only through the WeakReference, so any garbage collection
        // may clear it, and onFrameRendered checks for that.
        this.frameSentinel = new WeakReference(new Object());
    }

    /**
     * Mirrors startTracking. It always unregisters and deactivates the throttler. Only when
     * recording does it flush the batch, possibly submit FrameRateTask, and stop the frame source.
     */
    public final void stopTracking() {
        // Unregister; the shared marker ends when no tracker is left
        FrameTrackerRegistry registry = (FrameTrackerRegistry) ServiceLocator2.get(4, 16509, this.injectorProvider);
        synchronized (registry) {
            boolean removed = registry.activeIds.remove(System.identityHashCode(this));
            // The last tracker to leave ends the shared marker with action code 2.
            if (removed && registry.activeIds.isEmpty()) {
                QuickPerformanceLogger logger = (QuickPerformanceLogger) ServiceLocator2.get(0, 8690, registry.injector);
                logger.markerEnd(44826625, (short) 2);
            }
        }

        // Stop frame throttler
        FrameThrottler throttlerRef = this.throttler;
        if (throttlerRef.isActive) {
            throttlerRef.isActive = false;
        }

        if (!this.isRecording) {
            return;
        }

        // Check if task is running
        boolean isTaskRunning = false;
        if (this.pendingTask != null) {
            isTaskRunning = !this.pendingTask.isDone();
        }
        // The stop time is taken only when no earlier task is still running.
        if (!isTaskRunning) {
            UptimeClock clock = (UptimeClock) ServiceLocator2.get(2, 27, this.injectorProvider);
            this.stopTime = clock.now();
        }

        // Flush the pending batch
        FrameRateHandler handler = this.frameLogHandler;
        if (handler.batched) {
            FrameSampleBatch sampleBatch = handler.currentBatch;
            // The batch is detached before it is sent, so frames arriving later start a new batch.
            handler.currentBatch = null;
            if (sampleBatch != null) {
                Handler handlerRef = handler.messageHandler;
                Message message = handlerRef.obtainMessage(1, sampleBatch);
                handlerRef.sendMessage(message);
            }
        }

        // Check if should start task
        boolean isTaskRunning2 = false;
        if (this.pendingTask != null) {
            isTaskRunning2 = !this.pendingTask.isDone();
        }
        if (!isTaskRunning2) {
            FrameRateHandler handler2 = this.frameLogHandler;
            boolean shouldStart = false;
            // Batched mode always submits the task. Otherwise the task runs only when either
            // window's elapsedTime counter has a non-zero total.
            if (!handler2.batched) {
                FrameCounter counter = this.slowCounters.elapsedTime;
                boolean hasData = false;
                if (counter.flaggedTotal == 0) {
                    hasData = counter.unflaggedTotal != 0;
                } else {
                    hasData = true;
                }
                if (!hasData) {
                    FrameCounter counter2 = this.fastCounters.elapsedTime;
                    boolean hasData2 = false;
                    if (counter2.flaggedTotal == 0) {
                        hasData2 = counter2.unflaggedTotal != 0;
                    } else {
                        hasData2 = true;
                    }
                    if (hasData2) {
                        shouldStart = true;
                    } else {
                        shouldStart = false;
                    }
                } else {
                    shouldStart = true;
                }
            } else {
                shouldStart = true;
            }

            if (shouldStart) {
                FrameRateTask task = this.frameTask;
                ExecutorService executorRef = this.executor;
                Future future;
                if (handler2.batched) {
                    // The batched executor is created once, on first use, around the handler's
                    // message handler.
                    if (handler2.taskExecutor == null) {
                        handler2.taskExecutor = new FrameTaskExecutor(handler2.messageHandler);
                    }
                    future = handler2.taskExecutor.submit(task);
                } else {
                    future = executorRef.submit(task);
                }
                this.pendingTask = future;
            }
        }

        // Stop frame source
        FrameSource source = this.frameSource;
        source.stop();

        this.isRecording = false;
        this.frameRegistry.active = false;
    }

    /**
     * frameCount is divided by frameIntervalMs inside logFrameInfo, so it is a duration in the
     * same unit as the interval.
     */
    @Override
    public final void onFrameRendered(int frameCount) {
        Tracer.A02("FrameRateLogger.onFrameRendered");
        try {
            if (this.isRecording) {
                // The sentinel was garbage collected: report the default blame source again
                if (this.frameSentinel.get() == null) {
                    FrameRateRegistry registry = this.frameRegistry;
                    if (DefaultBlameSource.instance == null) {
                        DefaultBlameSource.instance = new DefaultBlameSource();
                    }
                    registry.report(DefaultBlameSource.instance);
                    // A fresh sentinel makes the default source be reported once for each
                    // collection that clears it.
                    this.frameSentinel = new WeakReference(new Object());
                }
                
                long stateMask = this.frameRegistry.stateMask;
                FrameRateHandler handler = this.frameLogHandler;
                // Raised to at least 1, so a zero or negative value is still logged.
                int normalizedCount = Math.max(1, frameCount);
                
                if (!handler.batched) {
                    // Direct logging path
                    if (!handler.recordStateMasks) {
                        // With state masks off, the zero mask matches no blame source, so only the
                        // window counters change.
                        stateMask = 0;
                    }
                    FrameRateConfig configRef = handler.config;
                    FrameRateConfig.ensureLoaded(configRef);
                    // Frames taken on this path are never significant.
                    handler.logFrameInfo(normalizedCount, configRef.frameIntervalMs, false, stateMask);
                } else {
                    // Batched logging path
                    if (handler.currentBatch == null) {
                        FrameSampleBatch newBatch;
                        // Batches are reused from a singly linked pool guarded by poolLock. An
                        // empty or absent pool yields a new batch.
                        if (handler.batchPool == null) {
                            newBatch = new FrameSampleBatch(handler.recordStateMasks);
                        } else {
                            Object lock = handler.poolLock;
                            synchronized (lock) {
                                FrameSampleBatch existingBatch = handler.batchPool;
                                if (existingBatch == null) {
                                    newBatch = new FrameSampleBatch(handler.recordStateMasks);
                                } else {
                                    // Pops the pool head and unlinks it from the rest of the pool.
                                    handler.batchPool = existingBatch.next;
                                    existingBatch.next = null;
                                    newBatch = existingBatch;
                                }
                            }
                        }
                        handler.currentBatch = newBatch;
                    }
                    
                    FrameSampleBatch batch = handler.currentBatch;
                    int idx = batch.size;
                    batch.size = idx + 1;
                    
                    batch.durations[idx] = normalizedCount;
                    batch.flags[idx] = false;
                    // stateMasks exists only when the batch was built with recordStateMasks.
                    if (batch.stateMasks != null) {
                        batch.stateMasks[idx] = stateMask;
                    }
                    
                    // A full batch is handed over to the handler
                    if (100 <= idx + 1) {
                        // At 100 samples the batch is detached and posted as message 1, and the
                        // next frame takes another batch.
                        handler.currentBatch = null;
                        if (batch != null) {
                            Handler handlerRef = handler.messageHandler;
                            Message message = handlerRef.obtainMessage(1, batch);
                            handlerRef.sendMessage(message);
                        }
                    }
                }
            }
        } finally {
            FrameRateRegistry registry = this.frameRegistry;
            // endFrame runs on every call, whether or not recording is active, and even when
            // logging throws.
            registry.endFrame();
            Tracer.A01();
        }
    }

    // Instance fields
    public int sampleMode;
    public final SamplingConfig samplingConfig;
    public final FrameRateRegistry frameRegistry;
    public final MarkerConfig fastMarker;
    public final MarkerConfig slowMarker;
    /**
     * Uptime at the last stopTracking that found no task running.
     */
    public long stopTime;
    /**
     * blameMarkers and blameCounts are filled only for the most blamed source. fastBlame,
     * slowBlame and sampleBlame cover every matched source.
     */
    public Map blameMarkers;
    public Map blameCounts;
    public Map fastBlame;
    public Map slowBlame;
    public Map sampleBlame;
    public PerformanceMarkerListener listener;
    public FrameRateDiagnostics diagnostics;

    /**
     * Per-frame cap on slow-window drops, read by FrameLogHandler.
     */
    public int sampleWindow = 100;
}
