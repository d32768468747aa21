/*
 * Imports configuration overrides named by taskName and reports the outcome to a Handler. It first
 * resets the fragment's status from its config holder. It imports only when the holder's current
 * value is a MobileConfigManagerHolderImpl; otherwise it reports a not-ready message. Any error
 * whose text contains ErrorDomain gets a workaround hint appended before it is sent.
 */
package app.feed;

import android.os.Handler;
import android.os.Message;

import com.facebook.mobileconfig.MobileConfigManagerHolderImpl;
import com.facebook.mobileconfig.troubleshooting.MobileConfigOverridesWriterHolder;

public final class ImportTask implements Runnable {

    public final MainFragment mainFragment;

    public final String taskName;

    public final Handler handler;

    public ImportTask(MainFragment mainFragment, String taskName, Handler handler) {
        this.mainFragment = mainFragment;
        this.taskName = taskName;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // The reset runs before the type check, so the status is reset even when the import is
        // skipped.
        mainFragment.status.reset(mainFragment.configHolder);
        String error;
        if (mainFragment.configHolder.get() instanceof MobileConfigManagerHolderImpl) {
            MobileConfigOverridesWriterHolder importer = new MobileConfigOverridesWriterHolder(
                    (MobileConfigManagerHolderImpl) mainFragment.configHolder.get());
            // An empty string returned here means success; any other text is reported as an error.
            error = importer.importOverridesFromTask(taskName);
        } else {
            error = "Skip importing, MobileConfig xplat runtime is not ready yet.";
        }
        // Only texts that contain ErrorDomain get the hint; an empty success result never matches
        // and is left unchanged.
        if (error.contains("ErrorDomain")) {
            error = error + ". Possible workaround: set sandbox to 'Intern' or 'None' in internal"
                    + " settings, and make sure we connected to CorpNet/VPN. WWW no longer supports"
                    + " to load task attachment from non intern tiers";
        }
        // what 0 signals success, -1 carries the error text
        handler.sendMessage(Message.obtain(handler, error.isEmpty() ? 0 : -1, error));
    }
}
