package app.feed;

import android.content.Intent;

public final class OfferSaveNuxPlugin extends BaseBrowserPlugin implements BrowserExtension {
    @Override
    public final boolean onActionReceived(String str, Intent intent) {
        // Extras are read before the action is checked; an intent without extras reads as false.
        boolean showNux = intent.getBooleanExtra("show_new_save_nux", false);
        switch (str.hashCode()) {
            case 883904075:
                if (str.equals("ACTION_SHOW_OFFER_SAVE_NUX")) {
                    MainThread.post(new ShowSaveNuxRunnable(this, showNux));
                    return true;
                }
                break;
        }
        return false;
    }
}
