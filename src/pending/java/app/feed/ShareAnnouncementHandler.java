/*
 * Offers a recommended share during a live video, either by rendering the comment state's
 * announcement story as a prompt or by launching the share flow with shareTitle and shareUrl. Both
 * fields must be set and the privacy resolver must return an option; otherwise runAction does
 * nothing. A gatekeeper check chooses between the two paths, and shouldRepeat returns false.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.google.common.collect.ImmutableList;

public final class ShareAnnouncementHandler extends LiveAnnouncementAction {
    public String shareTitle;
    public String shareUrl;
    public ScopedProvider2 shareProvider;

    public ShareAnnouncementHandler(InjectorContext injector) {
        this.shareProvider = new ScopedProvider2(5, injector);
    }

    @Override
    public final void runAction(CommentState state, AnnouncementData data) {
        if (this.shareTitle != null && this.shareUrl != null) {
            GraphQLPrivacyOption privacyOption = ((PrivacyResolver) ServiceLocator2.get(1, 25045, this.shareProvider)).getPrivacyOption();
            if (privacyOption != null) {
                // With the gatekeeper on, the prompt path uses state.announcementStory and ignores
                // the title and URL, although both still had to be non-null to get here.
                if (((ExperimentGate2) ServiceLocator2.get(2, 16659, this.shareProvider)).gatekeeperStore.isEnabled(284348318813763L)) {
                    ((PromptRenderer) ServiceLocator2.get(3, 33148, this.shareProvider)).render(state.announcementStory, (Context) ServiceLocator2.get(4, 8222, this.shareProvider), "RECOMMENDED_SHARE_IN_LIVE", false);
                } else {
                    // The launch passes an empty list, the privacy option's value and a
                    // PlayerOrigin built from the two OriginSource values.
                    ShareLauncher.launch((ShareLauncher) ServiceLocator2.get(0, 33103, this.shareProvider), "RECOMMENDED_SHARE_IN_LIVE", this.shareTitle, this.shareUrl, ImmutableList.of(), privacyOption.getPrivacyValue(), "RECOMMENDED_SHARE_IN_LIVE", new PlayerOrigin(OriginSource.RECOMMENDED_SHARE_TARGET_ANNOUNCEMENT, OriginSource.LIVING_ROOM.toString()));
                }
            }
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
