package app.feed;

import com.facebook.lasso.main.KototoroMainAppActivity;

/**
 * Ends the window in which a second back press exits the main screen.
 */
public final class ExitConfirmResetTask implements Runnable {
    public final KototoroMainAppActivity activity;

    public ExitConfirmResetTask(KototoroMainAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressCount = 0;
    }
}
