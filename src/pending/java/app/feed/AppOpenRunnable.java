/*
 * Runnable that, when run, calls open() on the App field of the AppOpenActionSpecFactory it was
 * given.
 */
package app.feed;

public final class AppOpenRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.attachments.angora.actionbutton.AppOpenActionButton$1";
    public final AppOpenActionSpecFactory presenter;

    public AppOpenRunnable(AppOpenActionSpecFactory presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.App.open();
    }
}
