/*
 * Holds one shared instance per process, created lazily under a class lock and an injector scope
 * guard. Callers get it through getInstance or A00, which are the same. Each instance starts with
 * an empty model reference and a provider bound to the application injector.
 */
package com.facebook.transliteration.bigram.hindi;

import app.feed.InjectorContext;
import app.feed.InitGuard;
import app.feed.ScopedProvider2;

import java.util.concurrent.atomic.AtomicReference;

public final class HindiBigramModelDownloader {
    /**
     * Volatile, so that the unsynchronized null check in getInstance sees an instance that another
     * thread has fully published.
     */
    public static volatile HindiBigramModelDownloader INSTANCE;
    public final AtomicReference modelRef;
    public ScopedProvider2 modelFetcher;
    /** The name the model's file is kept under. */
    public final String modelKey = "hindi_bigram";

    public HindiBigramModelDownloader(InjectorContext injectorContext) {
        // Starts empty. Nothing in this class sets it afterwards.
        this.modelRef = new AtomicReference<>();
        this.modelFetcher = new ScopedProvider2(3, injectorContext);
    }

    // Lazily creates the singleton within the injector's scope.
    public static final HindiBigramModelDownloader getInstance(InjectorContext injectorContext) {
        // The instance is checked once without the lock and again through InitGuard.enter inside
        // it. Later calls skip locking once the field is set.
        if (INSTANCE == null) {
            synchronized (HindiBigramModelDownloader.class) {
                InitGuard scopeAwareHelper = InitGuard.enter(INSTANCE, injectorContext);
                // When the guard is null, no instance is built here. If none existed before, the
                // method returns null.
                if (scopeAwareHelper != null) {
                    try {
                        // The application injector is passed instead of the caller's context, so
                        // the shared instance is not tied to the scope of whichever caller first
                        // asked for it.
                        INSTANCE = new HindiBigramModelDownloader(injectorContext.getApplicationInjector());
                    } finally {
                        // Released in finally, so the guard is let go even if the constructor
                        // throws.
                        scopeAwareHelper.release();
                    }
                }
            }
        }
        return INSTANCE;
    }

    /** getInstance under the name the transliteration session calls. */
    public static HindiBigramModelDownloader A00(InjectorContext injectorContext) {
        return getInstance(injectorContext);
    }
}
