/*
 * Adapts a BrowserLiteWebChromeClient to the ChromeClient type by keeping it in a public field.
 */
package app.feed;

import com.facebook.browser.lite.BrowserLiteWebChromeClient;

public final class ChromeClientWrapper extends ChromeClient
{
    public BrowserLiteWebChromeClient client;

    public ChromeClientWrapper(BrowserLiteWebChromeClient client) {
        this.client = client;
    }
}
