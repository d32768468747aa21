package com.facebook.browser.lite;

/** The in-app browser as a bottom sheet, in the app's main process. */
public class BrowserLiteInMainProcessBottomSheetActivity extends BrowserLiteActivity {
}
