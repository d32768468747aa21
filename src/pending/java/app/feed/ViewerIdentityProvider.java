/*
 * Singleton that resolves the current viewer identity from the user id provider, an optional
 * viewer-context id and, when comparison is enabled, the account store's logged-in user id. It
 * returns a conflicting identity when those two ids differ, a plain identity when the user id is
 * known, and null otherwise. The constructor creates the account store singleton on demand, using
 * the same guarded pattern as getInstance.
 */
package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;

public final class ViewerIdentityProvider extends IdentityProvider {
    public static volatile ViewerIdentityProvider instance;
    public ScopedProvider2 injector;
    public final AccountStore accountStore;
    public final IdProvider userIdProvider;

    /**
     * Double-checked creation: the volatile field is read outside the lock, and a null InitGuard
     * skips construction. end() runs in finally, so the guard is released even if the constructor
     * throws.
     */
    public static final ViewerIdentityProvider getInstance(InjectorContext injectorLike) {
        if (instance == null) {
            synchronized (ViewerIdentityProvider.class) {
                InitGuard begin = InitGuard.begin(instance, injectorLike);
                if (begin != null) {
                    try {
                        instance = new ViewerIdentityProvider(injectorLike.getApplicationInjector());
                    } finally {
                        begin.end();
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public final ViewerIdentity getIdentity() {
        ScopedProvider2 scopedProvider = this.injector;
        boolean z = false;
        boolean z2 = ((IdentityFlags) ServiceLocator2.get(1, 8640, scopedProvider)).enabled;
        String viewerContextId = null;
        // The viewer-context id is fetched only when the identity flag is enabled. It stays null
        // otherwise, or when no context is returned.
        if (z2) {
            ViewerContext viewerContext = ((UploadScheduler) ServiceLocator2.get(0, 8524, scopedProvider)).getViewerContext();
            if (viewerContext != null) {
                viewerContextId = viewerContext.A00;
            }
        }
        AccountStore accountStore2 = this.accountStore;
        String str2 = (String) this.userIdProvider.get();
        // Comparison runs only when compareEnabled is set, and a conflict needs both ids non-null
        // and unequal. Example: logged-in id "a" and user id "b" give a ConflictingViewerIdentity;
        // equal ids or either null fall through.
        if (((IdentityFlags) ServiceLocator2.get(0, 8640, accountStore2.injector)).compareEnabled) {
            String str3 = (String) accountStore2.loggedInUserIdProvider.get();
            if (!(str3 == null || str2 == null || str3.equals(str2))) {
                z = true;
            }
            if (z) {
                return new ConflictingViewerIdentity(str3, str2, viewerContextId);
            }
        }
        // Without a user id there is no identity, even if a viewer-context id was found.
        return str2 == null ? null : new ViewerIdentity(str2, str2, viewerContextId);
    }

    public ViewerIdentityProvider(InjectorContext injectorLike) {
        this.injector = new ScopedProvider2(2, injectorLike);
        this.userIdProvider = AccountIdProvider.getProvider(injectorLike);
        // AccountStore.instance is created under the class lock only if it is still unset, with
        // begin and end bracketing as in getInstance.
        if (AccountStore.instance == null) {
            synchronized (AccountStore.class) {
                InitGuard begin = InitGuard.begin(AccountStore.instance, injectorLike);
                if (begin != null) {
                    try {
                        AccountStore.instance = new AccountStore(injectorLike.getApplicationInjector());
                    } finally {
                        begin.end();
                    }
                }
            }
        }
        this.accountStore = AccountStore.instance;
    }
}
