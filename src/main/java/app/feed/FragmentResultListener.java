package app.feed;

import android.content.Intent;

/**
 * What a payments screen part reports to the fragment that hosts it: activities it asks to start
 * for a result, and actions (ActionEvent) for the host to take.
 */
public interface FragmentResultListener {
    void startForResult(Intent intent, int requestCode);

    void onActionEvent(ActionEvent event);

    default void launchForResult(Intent intent, int requestCode) {
        startForResult(intent, requestCode);
    }

    default void dispatch(ActionEvent event) {
        onActionEvent(event);
    }
}
