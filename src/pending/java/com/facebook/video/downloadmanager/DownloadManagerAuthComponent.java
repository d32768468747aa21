package com.facebook.video.downloadmanager;

import app.feed.InjectorContext;
import app.feed.ScopedProvider;

import com.facebook.inject.ApplicationScoped;

/**
 * Application-scoped holder that keeps only a scoped provider built from the given injector.
 */
@ApplicationScoped
public final class DownloadManagerAuthComponent {
    public static volatile DownloadManagerAuthComponent instance;
    public ScopedProvider componentProvider;

    public DownloadManagerAuthComponent(InjectorContext injector) {
        componentProvider = new ScopedProvider(1, injector);
    }
}
