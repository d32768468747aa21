/*
 * Wraps one configuration read in a Callable so it can be deferred; nothing is cached, so each
 * call repeats the lookup.
 */
package app.feed;

import java.util.concurrent.Callable;

/**
 * Reads the "cc_ard_always_unzip_tmp" setting from the fallback provider, defaulting to "0".
 */
public final class UnzipTmpDirCallable implements Callable {
    public final UnzipTmpDirProvider mUnzipTmpDirProvider;

    public UnzipTmpDirCallable(UnzipTmpDirProvider unzipTmpDirProvider) {
        this.mUnzipTmpDirProvider = unzipTmpDirProvider;
    }

    @Override
    public final Object call() {
        // Casts the provider's value to ConfigValues, so any other type throws ClassCastException.
        return ((ConfigValues) this.mUnzipTmpDirProvider.mFallbackTmpDirProvider.get()).getString("cc_ard_always_unzip_tmp", "0");
    }
}
