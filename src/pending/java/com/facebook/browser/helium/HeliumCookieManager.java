/*
 * Implements the CookieManagerBase contract for the Helium WebView under the name
 * HeliumCookieManager, with setup that makes sure WebViewFactory is initialized.
 */
package com.facebook.browser.helium;

import app.feed.CookieCallback;
import app.feed.CookieManagerBase;

import com.facebook.helium_webview.WebViewFactory;

public final class HeliumCookieManager implements CookieManagerBase {
    
    /**
     * Calls initialize() during construction, so WebViewFactory.ensureInitialized() is reached
     * before any other method can run on the instance.
     */
    public HeliumCookieManager() {
        this.initialize();
    }

    @Override
    public final String getName() {
        return "HeliumCookieManager";
    }


    @Override
    public final void initialize() {
        WebViewFactory.ensureInitialized();
        throw null;
    }

    @Override
    public final void flush() {
        throw null;
    }

	@Override
	public final void setCookie(String url, String value) {
		throw null;
	}

	@Override
	public final void getCookie(String url, String value, CookieCallback cb) {
		throw null;
	}

	@Override
	public final void removeAllCookies(CookieCallback cb) {
		throw null;
	}
}
