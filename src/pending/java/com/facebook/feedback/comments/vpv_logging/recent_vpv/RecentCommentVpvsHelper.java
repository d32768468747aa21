/*
 * Keeps a Store of recent comment VPVs persisted in shared preferences under
 * RECENT_COMMENT_VPVS_KEY. The Store is built in the constructor with a tracker and policy
 * obtained through a scoped provider. When user data is cleared, clearUserData wipes the Store.
 */
package com.facebook.feedback.comments.vpv_logging.recent_vpv;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import X.FeedPrefKeys;
import X.RecentCommentVpvsPolicy;
import X.RecentCommentVpvsTracker;
import X.Store;
import X.StoreBuilder;
import X.UserDataClearable;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class RecentCommentVpvsHelper implements UserDataClearable {
    public static volatile RecentCommentVpvsHelper instance;
    public ScopedProvider2 injector;
    public Store vpvStore;

    public RecentCommentVpvsHelper(InjectorContext s) {
        this.injector = new ScopedProvider2(2, s);
        StoreBuilder builder = new StoreBuilder();
        builder.sharedPreferences = (FbSharedPreferences) ServiceLocator2.getService(1, 8194, this.injector);
        builder.prefKey = FeedPrefKeys.RECENT_COMMENT_VPVS_KEY;
        builder.tracker = (RecentCommentVpvsTracker) ServiceLocator2.getService(0, 16768, this.injector);
        builder.policy = new RecentCommentVpvsPolicy();
        // The Store is built once here, so every later call, including clearUserData, works on
        // this same instance.
        this.vpvStore = builder.build();
    }

    @Override
    public final void clearUserData() {
        this.vpvStore.clear();
    }
}
