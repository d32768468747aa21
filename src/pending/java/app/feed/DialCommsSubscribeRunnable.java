/*
 * Runnable that VideoDialCommBase.notifyTasks submits once per subscription; running it asks
 * ChromecastManager to connect to the device named in the subscription's request.
 */
package app.feed;

public final class DialCommsSubscribeRunnable implements Runnable {
    public final VideoDialCommBase mOwner;
    public final DialSubscription mTask;

    public DialCommsSubscribeRunnable(VideoDialCommBase videoDialCommBase, DialSubscription dialSubscription) {
        this.mOwner = videoDialCommBase;
        this.mTask = dialSubscription;
    }

    public final void run() {
        DialSubscription dialSubscription = this.mTask;
        ChromecastManager.connect(dialSubscription.request.device);
    }
}
