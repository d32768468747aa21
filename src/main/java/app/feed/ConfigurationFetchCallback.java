package app.feed;

import com.facebook.config.background.impl.ConfigurationConditionalWorker;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Outcome of a configuration fetch started by the configuration worker: a success brings its
 * info's interval back to the base one, a failure lengthens it by one more base interval.
 */
public final class ConfigurationFetchCallback implements FutureCallback<Object> {
    public final ConfigurationConditionalWorker worker;
    public final String source;

    public ConfigurationFetchCallback(ConfigurationConditionalWorker worker, String source) {
        this.worker = worker;
        this.source = source;
    }

    @Override
    public void onSuccess(Object result) {
        worker.workerInfo.activeCount.set(1);
    }

    @Override
    public void onFailure(Throwable t) {
        worker.workerInfo.activeCount.incrementAndGet();
    }
}
