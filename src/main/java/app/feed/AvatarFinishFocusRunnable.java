/*
 * Runnable that moves accessibility focus to the finish fragment's main card title, found under
 * finishView by its view tag; if no view has that tag, it does nothing.
 */
package app.feed;

import android.view.View;

public final class AvatarFinishFocusRunnable implements Runnable {
    public static final String __redex_internal_original_name =
            "com.facebook.fbavatar.FbAvatarEditorFinishFragment$4";
    public final AvatarEditorFinishFragment host;

    public AvatarFinishFocusRunnable(AvatarEditorFinishFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        View view = ViewFinder.findViewByTag(host.finishView, "view_tag_main_card_title");
        if (view != null)
            ViewUtil.requestAccessibilityFocus(view);
    }
}
