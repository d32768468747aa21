package app.feed;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.browser.lite.BrowserLiteFragment;

/**
 * One open in-app browser (BrowserLiteFragment) as its plugins and hosts drive it: its views (the
 * content container under the chrome, the holder of the page, the loading view), its chrome, its
 * page, its progress and back.
 */
public interface BrowserSession {
    ViewGroup getContentContainer();

    ViewGroup getWebViewHolder();

    View getDefaultLoadingView();

    DefaultBrowserChrome getChrome();

    ChromeHost getChromeHost();

    /** The page in front, or null before the page is made or after it is gone. */
    BrowserState getActiveWebView();

    BrowserState getWebView();

    void setWebViewVisibility(int visibility);

    void setProgress(int progress);

    /** Goes one page back; false when there is no page to go back to. */
    boolean handleBack(boolean flag);

    void setFragmentListener(BrowserLiteFragment.FragmentListener listener);
}
