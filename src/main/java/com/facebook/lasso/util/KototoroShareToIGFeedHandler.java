/*
 * Keeps a scoped provider built from the injector context and uses it to reach the application
 * context. That context's package manager is asked whether the Instagram package is installed.
 */
package com.facebook.lasso.util;

import android.content.pm.PackageManager;

import app.feed.AppContextProvider;
import app.feed.InjectorContext;
import app.feed.ScopedProvider2;

/** Shares videos to the Instagram feed. */
public class KototoroShareToIGFeedHandler {
    public final ScopedProvider2 injector;

    public KototoroShareToIGFeedHandler(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(4, injectorContext);
    }

    /** Whether Instagram is installed to share to. */
    public boolean isPackageInstalled() {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so reaching
            // the next line means it is installed.
            AppContextProvider.get(injector.injectorContext).getPackageManager().getPackageInfo("com.instagram.android", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
