package com.facebook.browser.lite;

/** The in-app browser with the sticky navigation design (style 2), as a bottom sheet. */
public class BrowserLite2Activity extends BrowserLiteActivity {
}
