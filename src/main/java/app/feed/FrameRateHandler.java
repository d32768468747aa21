package app.feed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Logs frame samples for one module. Batched, the frames are gathered into FrameSampleBatch
 * objects and logged on the looper's thread (message 1); otherwise logFrameInfo runs at once.
 */
public abstract class FrameRateHandler {
    public final FrameRateConfig config;
    public final FrameRateSettings settings;
    public final String moduleName;
    public final boolean batched;
    public final boolean recordStateMasks;
    public final Handler messageHandler;
    public final Object poolLock = new Object();
    public FrameSampleBatch currentBatch;
    public FrameSampleBatch batchPool;
    public FrameTaskExecutor taskExecutor;

    public FrameRateHandler(FrameRateConfig config, FrameRateSettings settings, Looper looper, String moduleName, boolean batched) {
        this.config = config;
        this.settings = settings;
        this.moduleName = moduleName;
        this.batched = batched;
        FrameRateSettings.ensureLoaded(settings);
        this.recordStateMasks = settings.recordStateMasks;
        this.messageHandler = new Handler(looper) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == 1) {
                    logBatch((FrameSampleBatch) message.obj);
                }
            }
        };
    }

    public abstract void logFrameInfo(int frameCount, int frameDelta, boolean isSignificant, long frameStateMask);

    /** Logs each sample of the batch, then returns it to the pool. */
    public final void logBatch(FrameSampleBatch batch) {
        FrameRateConfig.ensureLoaded(config);
        for (int i = 0; i < batch.size; i++) {
            logFrameInfo(batch.durations[i], config.frameIntervalMs, batch.flags[i],
                    batch.stateMasks == null ? 0 : batch.stateMasks[i]);
        }
        batch.size = 0;
        synchronized (poolLock) {
            batch.next = batchPool;
            batchPool = batch;
        }
    }
}
