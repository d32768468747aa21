package app.feed;

/**
 * Runnable that, when run, gets the refresh controller through the save listener's dialog helper
 * and calls refresh on it.
 */
public final class AvatarRefreshRunnable implements Runnable {
    public final AvatarSaveClickListener owner;

    public AvatarRefreshRunnable(AvatarSaveClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ((AvatarRefreshController) ServiceLocator2
                .getScopedObject(6, 25369, owner.helper.serviceProvider)).refresh();
    }
}
