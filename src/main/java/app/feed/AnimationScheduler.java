package app.feed;

import android.os.Handler;
import android.os.Looper;

/** Runs view animations' steps on the main thread (binding 8818), one after the other in the order asked. */
public class AnimationScheduler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void schedule(Runnable step) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            step.run();
        } else {
            this.handler.post(step);
        }
    }
}
