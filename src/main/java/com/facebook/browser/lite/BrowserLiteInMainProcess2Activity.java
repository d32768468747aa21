package com.facebook.browser.lite;

/** The in-app browser with the sticky navigation design, in the app's main process. */
public class BrowserLiteInMainProcess2Activity extends BrowserLiteActivity {
}
