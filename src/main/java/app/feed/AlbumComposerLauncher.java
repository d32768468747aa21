package app.feed;

import javax.inject.Provider;

/** What opening the composer for an album needs: error reports, the viewer's id, the picker gate (9157) and the account's kind. */
public final class AlbumComposerLauncher {
    public final ScopedProvider2 provider;
    public final ErrorReporter2 errorReporter;
    public final String viewerId;
    public final Provider<AccountType> accountTypeProvider;

    public AlbumComposerLauncher(InjectorContext injector) {
        this.provider = new ScopedProvider2(1, injector);
        this.errorReporter = (ErrorReporter2) ServiceLocator2.getService(0, 41602, injector);
        ProfileStore profiles = ProfileStore.create(injector);
        this.viewerId = profiles.getUserId();
        // Page accounts are not signed in on this app: the signed-in account is a person's.
        this.accountTypeProvider = () -> AccountType.USER;
    }
}
