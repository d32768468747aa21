/*
 * Holds an application-scoped provider that is built from the injector when the object is
 * constructed, plus a static volatile slot for a shared instance.
 */
package com.facebook.video.downloadmanager;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class DownloadManagerAuthComponent {
    public static volatile DownloadManagerAuthComponent instance;
    public ScopedProvider2 componentProvider;

    public DownloadManagerAuthComponent(InjectorContext injector) {
        componentProvider = new ScopedProvider2(1, injector);
    }
}
