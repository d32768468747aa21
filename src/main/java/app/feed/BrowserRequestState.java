/*
 * Pairs a BrowserState with valid and loading flags, and parses text into a non-negative long.
 */
package app.feed;

import android.text.TextUtils;

public final class BrowserRequestState {
    public BrowserState browserState;
    public boolean valid = true;
    public boolean loading = false;

    public BrowserRequestState(BrowserState browserState) {
        this.browserState = browserState;
    }

    /**
     * Every rejected input maps to -1: "42" gives 42, while null, "", "-5" and "abc" each give -1,
     * so callers cannot tell bad text from a negative number.
     */
    public static long parseNonNegativeLong(String str) {
        if (TextUtils.isEmpty(str)) {
            return -1;
        }
        try {
            long longValue = Long.valueOf(Long.parseLong(str)).longValue();
            if (longValue < 0) {
                longValue = -1;
            }
            return longValue;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
