/*
 * Adapts a stored ActivityResultHost to ActivityLauncherBase: each launchForResult call passes its
 * intent and request code to IntentLauncher.startActivityForResult with that host.
 */
package app.feed;

import android.content.Intent;

public final class IntentResultLauncher extends ActivityLauncherBase {
    public final ActivityResultHost host;

    public IntentResultLauncher(ActivityResultHost activityResultHost) {
        this.host = activityResultHost;
    }

    @Override
    public final void launchForResult(Intent intent, int requestCode) {
        IntentLauncher.startActivityForResult(intent, requestCode, this.host);
    }
}
