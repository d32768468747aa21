/*
 * Copies a page name and a profile picture URL into a Bundle as extras.
 */
package app.feed;

import android.os.Bundle;

public final class PageBundleUtil {

    /**
     * Each value is put only when StringUtil.isEmpty returns false for it, so an empty argument
     * leaves any existing extra under that key unchanged.
     */
    public static void addPageExtras(final Bundle bundle, final String s, final String s2) {
        if (!StringUtil.isEmpty(s)) {
            bundle.putString("extra_page_name", s);
        }
        if (!StringUtil.isEmpty(s2)) {
            bundle.putString("extra_page_profile_pic_url", s2);
        }
    }

}
