/*
 * Holds the lazy providers, send-limit checker, upload config, context, media store and config
 * source that upload operations draw on. It passes itself to each UploadOperationImpl it creates,
 * so these shared fields stay reachable through the factory.
 */
package app.feed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadOperationFactory extends CacheFactory {
    public final LazyProvider2 operationsProvider;
    public final LazyProvider2 callbackProvider;
    public final LazyProvider2 resultProvider;
    public final SendLimitChecker sendLimiter;
    public final StoreProvider uploadConfig;
    public final Context context;
    public final MediaStore2 mediaStore;
    public final ConfigSource uploadLogger;

    public UploadOperationFactory(Context context, LazyProvider2 operationsProvider, LazyProvider2 callbackProvider, LazyProvider2 resultProvider, SendLimitChecker sendLimiter, StoreProvider uploadConfig, MediaStore2 mediaStore, ConfigSource uploadLogger) {
        this.operationsProvider = operationsProvider;
        this.callbackProvider = callbackProvider;
        this.resultProvider = resultProvider;
        this.sendLimiter = sendLimiter;
        this.uploadConfig = uploadConfig;
        this.context = context;
        this.mediaStore = mediaStore;
        this.uploadLogger = uploadLogger;
    }

    @Override
    public final LazyProvider2 createOperation(String key, long offset, long length, boolean force, String tag, long timeout, boolean enabled) {
        // Each operation gets its own new, empty AtomicReference, so operations never share state
        // through it.
        AtomicReference reference = new AtomicReference<>();
        // The argument order differs from the parameter list: force comes before offset and
        // length, and timeout comes before tag.
        return new UploadOperationImpl(this, key, force, offset, length, timeout, reference, tag, enabled);
    }
}
