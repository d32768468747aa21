/*
 * Answers eligibility questions for live video features, using services from serviceHolder. It
 * checks whether a given app package is installed and enabled, whether the viewer is a creators
 * account outside a page context, and whether a story's media passes gatekeeper checks. Only the
 * package answer is cached, in the Boolean field.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class MediaEligibility {
    public Boolean whatsAppInstalled;
    public ScopedProvider2 serviceHolder;

    public MediaEligibility(InjectorContext injectorContext) {
        this.serviceHolder = new ScopedProvider2(12, injectorContext);
    }

    public static boolean isWhatsAppEnabled(MediaEligibility mediaEligibility) {
        // The package lookup runs once; later calls return the cached Boolean. That value is false
        // when getApplicationInfo threw, for example when the package is not installed.
        if (mediaEligibility.whatsAppInstalled == null) {
            Context context = (Context) ServiceLocator2.getService(8, 8222, mediaEligibility.serviceHolder);
            try {
                mediaEligibility.whatsAppInstalled = Boolean.valueOf(context.getPackageManager().getApplicationInfo("com.whatsapp", 0).enabled);
            } catch (Exception unused) {
                mediaEligibility.whatsAppInstalled = Boolean.FALSE;
            }
        }
        return mediaEligibility.whatsAppInstalled.booleanValue();
    }

    public static boolean isCreatorsNonPageContext(MediaEligibility mediaEligibility) {
        // True only for an FBCREATORS account whose current viewer context is not a page context.
        return ((AccountType) ServiceLocator2.getService(3, 8239, mediaEligibility.serviceHolder)) == AccountType.FBCREATORS && !((ViewerContextProvider) ServiceLocator2.getService(4, 8448, mediaEligibility.serviceHolder)).getViewerContext().mIsPageContext;
    }

    public static final boolean isAllowedForStory(MediaEligibility mediaEligibility, LiveEventsState liveEventsState, boolean checkMedia) {
        // Returns true without any gatekeeper check when checkMedia is false or the story lacks
        // media info. Otherwise the story is allowed only when that gatekeeper check fails.
        if (!checkMedia || !hasMediaInfo(liveEventsState)) {
            return true;
        }
        return !((GatekeeperStore) ServiceLocator2.getService(0, 41690, ((AdBreakSettingsHolder) ServiceLocator2.getService(10, 16939, mediaEligibility.serviceHolder)).serviceHolder)).check(285636800090923L);
    }

    public static boolean hasMediaInfo(LiveEventsState liveEventsState) {
        GraphQLMedia media;
        // False when the state, its story's media, or that media's AEM() is null.
        return (liveEventsState == null || (media = MediaHelper.getMedia(liveEventsState.getStory())) == null || media.AEM() == null) ? false : true;
    }

    public final boolean isEligibleMedia(LiveEventsState liveEventsState) {
        GraphQLMedia media;
        if (liveEventsState == null) {
            media = null;
        } else {
            media = MediaHelper.getMedia(liveEventsState.getStory());
        }
        GQLTypeModelWTreeShape1S0000000 treeModel = null;
        if (liveEventsState != null) {
            GraphQLMedia storyMedia = MediaHelper.getMedia(liveEventsState.getStory());
            if (storyMedia != null) {
                treeModel = storyMedia.AER();
            }
        }
        // The media must report AF1() true, and its tree model must hold a non-null AFK(703) whose
        // AFO(271) is true; after that, the gatekeeper check alone decides the result.
        if (media == null || !media.AF1() || treeModel == null || treeModel.AFK(703) == null || !treeModel.AFK(703).AFO(271)) {
            return false;
        }
        if (((GatekeeperStore) ServiceLocator2.getService(9, 41690, this.serviceHolder)).check(285087044604250L)) {
            return true;
        }
        return false;
    }
}
