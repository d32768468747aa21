package com.facebook.storage.monitor.fbapps;

import android.content.Context;
import android.content.IntentFilter;

import app.feed.AppContextProvider;
import app.feed.BaseBroadcastManager;
import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.StorageLowIntentSubscription;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Watches the device's storage for the app: once started, it listens for the system's low-storage
 * broadcast (StorageLowIntentSubscription) and, when told to, frees the app's disposable storage,
 * the files of its cache directory.
 */
public final class FBAppsStorageResourceMonitor {
    private static FBAppsStorageResourceMonitor instance;

    public final InjectorContext injector;
    public final ScopedProvider2 serviceLocator;
    public final Context context;
    private StorageLowIntentSubscription subscription;

    public FBAppsStorageResourceMonitor(InjectorContext injector) {
        this.injector = injector;
        this.serviceLocator = new ScopedProvider2(3, injector);
        this.context = AppContextProvider.getContext(injector);
    }

    /** The monitor of the application that the injector belongs to (one per application). */
    public static synchronized FBAppsStorageResourceMonitor getInstance(InjectorContext injector) {
        InjectorContext applicationInjector = injector.getApplicationInjector();
        if (instance == null || instance.injector != applicationInjector) {
            instance = new FBAppsStorageResourceMonitor(applicationInjector);
        }
        return instance;
    }

    /** Registers the low-storage subscription with the app's broadcasts; a second call does nothing. */
    public synchronized void start() {
        if (subscription == null) {
            subscription = new StorageLowIntentSubscription(this);
            BaseBroadcastManager.getInstance(context).registerReceiver(subscription,
                    new IntentFilter("android.intent.action.DEVICE_STORAGE_LOW"), null);
        }
    }

    /**
     * Deletes cached files, oldest first, until at least bytesToFree bytes are freed; 0 (or less)
     * clears them all. Answers the bytes freed.
     */
    public long runCleanup(long bytesToFree) {
        List<File> files = new ArrayList<>();
        collect(context.getCacheDir(), files);
        Collections.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        long freed = 0;
        for (File file : files) {
            if (bytesToFree > 0 && freed >= bytesToFree) {
                break;
            }
            long length = file.length();
            if (file.delete()) {
                freed += length;
            }
        }
        return freed;
    }

    private static void collect(File dir, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, out);
            } else {
                out.add(child);
            }
        }
    }
}
