/*
 * Holds share-dialog cache state: a volatile static instance slot, a provider built at
 * construction, load and save futures, an initialized flag, four key sets and share text; the
 * constructor only sets up the provider.
 */
package com.facebook.facecast.display.sharedialog.utils;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Set;

public final class FacecastShareCache {
    public static volatile FacecastShareCache instance;
    public ListenableFuture loadFuture;
    public ScopedProvider2 loader;
    public boolean mInitialized;
    public final Set mPendingKeys = new HashSet();
    public final Set mFetchedKeys = new HashSet();
    public final Set mFailedKeys = new HashSet();
    public final Set mSentKeys = new HashSet();
    public ListenableFuture saveFuture;
    public String shareText;

    public FacecastShareCache(InjectorContext injectorContext) {
        this.loader = new ScopedProvider2(3, injectorContext);
    }
}
