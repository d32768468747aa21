/*
 * Turns the viewer model into one flag, whether the viewer follows anyone, and passes it, or a
 * failure, to the tag controller's listener together with firstPage.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Reads whether the viewer follows anyone and tells the tag controller's listener. */
public final class FollowedFeedResultHandler {
    /** "following" */
    public static final int FOLLOWING = 765915793;
    /** "count" */
    public static final int COUNT = 94851343;

    public final TagControllerDeps tagController;
    public final boolean firstPage;

    public FollowedFeedResultHandler(TagControllerDeps tagController, boolean firstPage) {
        this.tagController = tagController;
        this.firstPage = firstPage;
    }

    public void onResult(GSTModelShape1S0000000 viewer) {
        GSTModelShape1S0000000 following = viewer == null ? null
                : viewer.getTreeValue(FOLLOWING, GSTModelShape1S0000000.class);
        // A following count of 3 gives true; a count of 0, a missing following tree or a null
        // viewer all give false.
        boolean followsAnyone = following != null && following.getIntValue(COUNT) > 0;
        // firstPage is the value fixed at construction, so the listener can treat the first page
        // differently.
        tagController.tagListener.onFollowedFeedLoaded(followsAnyone, firstPage);
    }

    public void onFailure(Throwable error) {
        tagController.tagListener.onFollowedFeedFailed(error);
    }
}
