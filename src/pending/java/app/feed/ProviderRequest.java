/*
 * Bundles a listener, an executor and mutable file and state fields, with state starting at 0.
 */
package app.feed;

import java.io.File;
import java.util.concurrent.ThreadPoolExecutor;

public final class ProviderRequest {
    public File file;
    public int state = 0;
    public ProviderListener listener;
    public ThreadPoolExecutor executor;

    public ProviderRequest(ProviderListener providerListener, ThreadPoolExecutor threadPoolExecutor) {
        // A null executor fails construction with IllegalArgumentException before any field is
        // assigned.
        if (threadPoolExecutor == null) {
            throw new IllegalArgumentException("providerListener and executor are required.");
        }
        this.listener = providerListener;
        this.executor = threadPoolExecutor;
    }
}
