package app.feed;

import com.facebook.browser.lite.BrowserLiteFragment;

/** The screen that hosts the in-app browser's fragment. */
public interface BrowserHost {
    BrowserLiteFragment getBrowserFragment();
}
