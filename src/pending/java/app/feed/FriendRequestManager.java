/*
 * Builds a manager whose constructor pulls all its collaborators from the injector: a scoped
 * service context, the profile session, the request API, the shared request store, an executor, a
 * browser launcher and a friends repository. FriendRequestResponseFunction and
 * RemoveFriendFunction read mFriendRequestApi, mSource and mExecutor from it.
 */
package app.feed;

import com.facebook.friends.constants.FriendRequestMakeRef;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

/**
 * Friend-request actions for the contextual profile surface. Source, make ref and request source
 * are fixed in the constructor. mFetchFuture holds the latest entity-card fetch.
 */
public final class FriendRequestManager {
    public ListenableFuture mFetchFuture = null;
    public ScopedProvider2 mInjectionContext;
    public final Provider2 mProfileSession;
    public final FriendRequestManager2 mFriendRequestApi;
    public final FriendRequestStore mFriendRequestStore;
    public final ExecutorService mExecutor;
    public final BrowserLauncher mBrowserLauncher;
    public final FriendsRepository mFriendsRepository;
    /**
     * The request functions take their response and remove refs from this source and fall back to
     * ENTITY_CARDS when it or its ref is null.
     */
    public final FriendSuggestion mSource;
    public final FriendRequestMakeRef mMakeRef;
    public final FriendRequestSource mRequestSource;

    public FriendRequestManager(InjectorContext injectorLike) {
        this.mInjectionContext = new ScopedProvider2(1, injectorLike);
        this.mProfileSession = ExperimentProvider.getProfileSession(injectorLike);
        this.mFriendRequestApi = new FriendRequestManager2(injectorLike);
        // Creates the shared store once per process.
        if (FriendRequestStore.instance == null) {
            // Because of the class lock plus InitGuard.enter, two threads that both saw null
            // cannot both build a store; a null guard skips construction.
            synchronized (FriendRequestStore.class) {
                InitGuard enter = InitGuard.enter(FriendRequestStore.instance, injectorLike);
                if (enter != null) {
                    try {
                        injectorLike.getApplicationInjector();
                        FriendRequestStore.instance = new FriendRequestStore();
                    } finally {
                        // Released in finally, so a throwing injector lookup or constructor does
                        // not leave the guard held.
                        enter.release();
                    }
                }
            }
        }
        // Read after the block, so every manager holds the same process-wide store.
        this.mFriendRequestStore = FriendRequestStore.instance;
        this.mExecutor = ExecutorProvider.getExecutorService(injectorLike);
        this.mBrowserLauncher = BrowserLauncher.getInstance(injectorLike);
        this.mFriendsRepository = new FriendsRepository(injectorLike);
        // The value assigned here is never null, so the request functions' mSource null check
        // always passes, and their ENTITY_CARDS fallback depends only on the ref field.
        this.mSource = FriendSuggestion.CONTEXTUAL_PROFILE;
        this.mMakeRef = FriendRequestMakeRef.CONTEXTUAL_PROFILE;
        this.mRequestSource = FriendRequestSource.CONTEXTUAL_PROFILE;
    }
}
