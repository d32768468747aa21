/*
 * VideoAddPresenter.showError runs this on the UI thread. It queues an ErrorMessageRunnable on the
 * presenter's messenger and then clears the component's add state to null.
 */
package app.feed;

public final class ErrorToastRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.remotecontrol.contentqueue.dialog.LivingRoomAddVideoItemStateContainerComponentSpec$LivingRoomAddVideoMenuListener$7";
    public final VideoAddPresenter presenter;
    /**
     * Despite its name, this holds the string resource id passed to showError, not a list
     * position.
     */
    public final int position;

    public ErrorToastRunnable(VideoAddPresenter videoAddPresenter, int i) {
        this.presenter = videoAddPresenter;
        this.position = i;
    }

    @Override
    public void run() {
        this.presenter.messenger.post(new ErrorMessageRunnable(this));
        LivingRoomStateUtil.updateState(this.presenter.component, null);
    }
}
