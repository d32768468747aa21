/*
 * Wraps PhotoPageFragment.refresh for the held page as a Runnable, so it can be handed to anything
 * that runs Runnables.
 */
package app.feed;

public final class PhotoPageRefresher implements Runnable {
    public final PhotoPageFragment page;

    public PhotoPageRefresher(final PhotoPageFragment page) {
        this.page = page;
    }

    @Override
    public final void run() {
        PhotoPageFragment.refresh(this.page);
    }
}
