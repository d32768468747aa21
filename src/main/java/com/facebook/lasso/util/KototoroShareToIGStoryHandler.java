package com.facebook.lasso.util;

import android.content.pm.PackageManager;

import app.feed.AppContextProvider;

import android.net.Uri;

import app.feed.InjectorContext;
import app.feed.KototoroPrefKeys;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;

import com.facebook.prefs.shared.FbSharedPreferences;

import java.io.File;

/** Shares videos to Instagram stories with the viewer's personalized watermark. */
public class KototoroShareToIGStoryHandler {
    public final ScopedProvider2 injector;

    public KototoroShareToIGStoryHandler(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(3, injectorContext);
    }

    /** True when the stored watermark names a file that exists and is not empty. */
    public boolean isWatermarkFileValid() {
        String stored = ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, injector)).getString(KototoroPrefKeys.WATERMARK_URI, null);
        if (stored == null) {
            return false;
        }
        String path = Uri.parse(stored).getPath();
        File file = path == null ? null : new File(path);
        return file != null && file.isFile() && file.length() > 0;
    }

    /** Whether Instagram is installed to share to. */
    public boolean isPackageInstalled() {
        try {
            AppContextProvider.get(injector.injectorContext).getPackageManager().getPackageInfo("com.instagram.android", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
