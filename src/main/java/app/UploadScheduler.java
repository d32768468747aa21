package app;

import app.feed.InjectorContext;
import app.feed.ProfileStore;

/**
 * The sign-in saved on this device (binding 8524): the access token that the last sign-in kept in
 * the profile store, until a new sign-in clears it.
 */
public final class UploadScheduler {
    private final ProfileStore profileStore;

    public UploadScheduler(InjectorContext injector) {
        this.profileStore = ProfileStore.create(injector);
    }

    /** The saved access token, or null when no sign-in is saved. */
    public String getSavedCredentials() {
        return profileStore.getUserId() == null ? null : profileStore.getAccessToken();
    }

    public void clearSavedCredentials() {
        profileStore.clearSession();
    }
}
