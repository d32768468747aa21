/*
 * Renders the stored prompt story as "LIVE_VIDEO_PROMPT" through the PromptRenderer from the
 * scoped provider, passing a Context from the same provider. If promptHolder has not been set,
 * runAction does nothing. isEligible accepts every call and shouldRepeat returns false.
 */
package app.feed;

import android.content.Context;

public final class PromptDisplayHandler extends LiveAnnouncementAction {
    public StoryHolder promptHolder;
    public ScopedProvider2 providerHolder;

    public PromptDisplayHandler(InjectorContext injector) {
        this.providerHolder = new ScopedProvider2(2, injector);
    }

    @Override
    public final void runAction(CommentState state, AnnouncementData data) {
        if (this.promptHolder != null) {
            ScopedProvider2 provider = this.providerHolder;
            ((PromptRenderer) ServiceLocator2.get(0, 33148, provider)).render(this.promptHolder, (Context) ServiceLocator2.get(1, 8222, provider), "LIVE_VIDEO_PROMPT", false);
        }
    }

    @Override
    public final boolean shouldRepeat() {
        return false;
    }

    @Override
    public final boolean isEligible(CommentState state, AnnouncementData data) {
        return true;
    }
}
