package com.facebook.browser.lite;

/** The in-app browser as a bottom sheet (style 1). */
public class BrowserLiteBottomSheetActivity extends BrowserLiteActivity {
}
