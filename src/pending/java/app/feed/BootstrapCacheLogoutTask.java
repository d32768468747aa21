/*
 * Before logout, sets flags on the feed database command executor and runs its static hook. It
 * then copies the user's most recent bootstrap cache file to up to three destinations and flushes
 * the bootstrap cache. The work runs inside an outer Tracer section, with a nested section around
 * the copy, and is timed by a marker keyed from a shared counter. An exception at any step skips
 * the remaining steps, ends the marker on the failure path and is rethrown unless judged
 * ignorable.
 */
package app.feed;

import com.facebook.api.feedcache.db.service.FeedDbCommandExecutor;
import com.facebook.debug.tracer.Tracer;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class BootstrapCacheLogoutTask implements Callable {
    public final LogoutExceptionHandler handler;
    public final AtomicInteger instanceKeyCounter;
    public final QuickPerformanceLogger performanceLogger;

    public BootstrapCacheLogoutTask(LogoutExceptionHandler logoutExceptionHandler, AtomicInteger atomicInteger, QuickPerformanceLogger quickPerformanceLogger) {
        this.handler = logoutExceptionHandler;
        this.instanceKeyCounter = atomicInteger;
        this.performanceLogger = quickPerformanceLogger;
    }

    @Override
    public final Object call() {
        Tracer.A02("BootstrapCacheAuthComponent.beforeLogout");
        int incrementAndGet = this.instanceKeyCounter.incrementAndGet();
        this.performanceLogger.markerStart(9699331, incrementAndGet, "type", ClassNameUtil.nameOf(((BootstrapCacheAuthComponent) ServiceLocator2.get(8, 25531, this.handler.authListener)).getClass()));
        try {
            BootstrapCacheAuthComponent bootstrapCacheAuthComponent = (BootstrapCacheAuthComponent) ServiceLocator2.get(8, 25531, this.handler.authListener);
            FeedDbCommandExecutor feedDbCommandExecutor = (FeedDbCommandExecutor) ServiceLocator2.get(0, 17132, bootstrapCacheAuthComponent.dbProvider);
            // The first flag is written while holding the executor's A04 object, which orders it
            // against other code that synchronizes on that object; the second write and the static
            // call happen outside the lock.
            synchronized (feedDbCommandExecutor.A04) {
                feedDbCommandExecutor.A01 = true;
            }
            feedDbCommandExecutor.A06 = false;
            FeedDbCommandExecutor.A01(feedDbCommandExecutor);
            BootstrapCache bootstrapCache = bootstrapCacheAuthComponent.cache;
            Tracer.A02("BootstrapCache.persistRecentlyUsedFiles");
            try {
                // The recent file is looked up for the current user id; when none is found, no
                // copy is made, but the flush below still runs.
                File findRecentFile = BootstrapCache.findRecentFile(bootstrapCache, (String) bootstrapCache.userIdProvider.get());
                if (findRecentFile != null) {
                    // With the first gatekeeper on, both injected destinations are skipped. With
                    // it off, the first destination is always written and the second only when the
                    // second gatekeeper is on. For example, off and on gives three copies.
                    if (!((GatekeeperStore) ServiceLocator2.get(4, 41690, bootstrapCache.injector)).isEnabled(287011189692705L)) {
                        BootstrapCache.persistFile(bootstrapCache, (File) ServiceLocator2.get(1, 17115, bootstrapCache.injector), findRecentFile);
                        if (((GatekeeperStore) ServiceLocator2.get(4, 41690, bootstrapCache.injector)).isEnabled(284661842579435L)) {
                            BootstrapCache.persistFile(bootstrapCache, (File) ServiceLocator2.get(2, 17114, bootstrapCache.injector), findRecentFile);
                        }
                    }
                    // The database-path copy runs whenever a recent file exists, whatever the
                    // gatekeepers say.
                    BootstrapCache.persistFile(bootstrapCache, bootstrapCache.context.getDatabasePath(bootstrapCache.databaseName), findRecentFile);
                }
            } finally {
                // Closes the nested Tracer section even when a copy throws, before the exception
                // reaches the outer catch.
                Tracer.A01();
            }
            ((BootstrapCacheFlusher) ServiceLocator2.get(1, 17110, bootstrapCacheAuthComponent.dbProvider)).flush();
            this.performanceLogger.markerEnd(9699331, incrementAndGet, (short) 2);
        } catch (Exception e) {
            this.performanceLogger.markerEnd(9699331, incrementAndGet, (short) 3);
            if (!LogoutExceptionHandler.shouldIgnoreLogoutException(e)) {
                throw e;
            }
        } finally {
            Tracer.A01();
        }
        return null;
    }
}
