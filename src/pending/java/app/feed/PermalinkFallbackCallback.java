/*
 * Completes a permalink future from a first lookup, and falls back to the controller's full
 * permalink load when that lookup yields nothing or fails.
 */
package app.feed;

import com.facebook.permalink.params.PermalinkParams;
import com.google.common.util.concurrent.SettableFuture;

public final class PermalinkFallbackCallback implements ResultCallback8 {
    public final PermalinkController controller;
    public final SettableFuture future;
    public final PermalinkParams params;

    public PermalinkFallbackCallback(PermalinkController controller, SettableFuture future, PermalinkParams params) {
        this.controller = controller;
        this.future = future;
        this.params = params;
    }

    @Override
    public final void onSuccess(Object storyPosition) {
        StoryPosition storyPosition2 = (StoryPosition) storyPosition;
        if (storyPosition2 != null) {
            this.future.set(storyPosition2);
        } else {
            // A null position and a failure both take the fallback, so the first lookup's error
            // never reaches the future; the future then follows loadPermalink's outcome.
            this.future.setFuture(PermalinkController.loadPermalink(this.controller, this.params));
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        this.future.setFuture(PermalinkController.loadPermalink(this.controller, this.params));
    }
}
