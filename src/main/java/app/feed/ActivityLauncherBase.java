package app.feed;

import android.content.Intent;

/**
 * A FragmentResultListener whose subclasses take what their host supports: starting activities
 * (startForResult or launchForResult), actions (onActionEvent), or both. What a subclass does not
 * take is refused with UnsupportedOperationException.
 */
public abstract class ActivityLauncherBase implements FragmentResultListener {
    @Override
    public void startForResult(Intent intent, int requestCode) {
        launchForResult(intent, requestCode);
    }

    @Override
    public void launchForResult(Intent intent, int requestCode) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " starts no activity");
    }

    @Override
    public void onActionEvent(ActionEvent event) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " takes no action " + event.type);
    }
}
