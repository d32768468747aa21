package X;

import android.os.Bundle;

import com.facebook.browser.lite.BrowserLiteFragment;
import com.facebook.stonehenge.browser.StonehengeBrowserActivity;

/** Closing the publisher's article closes its screen, which ends the screen's subscription. */
public final class StonehengeBrowserFragmentListener implements BrowserLiteFragment.FragmentListener {
    public final StonehengeBrowserActivity activity;

    public StonehengeBrowserFragmentListener(StonehengeBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCloseBrowser(int reason, Bundle extras) {
        activity.finish();
    }
}
