package com.facebook.browser.lite;

/** The in-app browser run in the app's main process. */
public class BrowserLiteInMainProcessActivity extends BrowserLiteActivity {
}
