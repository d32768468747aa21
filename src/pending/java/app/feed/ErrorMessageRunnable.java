/*
 * Second step of showing an error. ErrorToastRunnable posts this runnable to the presenter's
 * messenger, and it then gives the presenter's toaster an ErrorMessage built from the stored
 * string resource id.
 */
package app.feed;

public final class ErrorMessageRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.remotecontrol.contentqueue.dialog.LivingRoomAddVideoItemStateContainerComponentSpec$LivingRoomAddVideoMenuListener$7$1";
    public final ErrorToastRunnable errorToastRunnable;

    public ErrorMessageRunnable(ErrorToastRunnable errorToastRunnable) {
        this.errorToastRunnable = errorToastRunnable;
    }

    @Override
    public void run() {
        this.errorToastRunnable.presenter.listener.show(new ErrorMessage(this.errorToastRunnable.position));
    }
}
