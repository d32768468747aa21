/*
 * Turns a story action link into an intent that opens a reply thread for a story. Only links whose
 * destination is BLUE_THREAD_VIEW are handled. The thread id and the start and end times are
 * parsed from the link; bad numbers, or a span longer than the configured number of days, are
 * soft-reported and yield null. Otherwise it builds logger params, thread params and UI config
 * through their builders and wraps them in the intent, along with an extra that requests an
 * expiration-time check.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.freddie.messenger.ui.config.FreddieMessengerUIConfigParams;
import com.facebook.graphql.enums.GraphQLStoriesRepliesInBlueNotificationDestination;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.storiesrepliesinblue.StoriesRepliesInBlueFreddieLoggerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableMap;

public final class StoryReplyIntentBuilder implements StoryActionLinkIntentFactory {
    public ScopedProvider2 _UL_mInjectionContext;

    public StoryReplyIntentBuilder(InjectorContext injectorContext) {
        this._UL_mInjectionContext = new ScopedProvider2(4, injectorContext);
    }

    @Override
    public final Intent createIntent(Context context, GraphQLStoryActionLink graphQLStoryActionLink) {
        // Any other destination, including null, returns null without reading the rest of the
        // link.
        if (graphQLStoryActionLink.ADi() != GraphQLStoriesRepliesInBlueNotificationDestination.BLUE_THREAD_VIEW) {
            return null;
        }
        boolean checkExpirationDefault = false;
        ThreadKey threadKey;
        long startTime;
        long endTime;
        // All three values are parsed in one try, so a single bad value, such as "abc" or null for
        // the start time, throws NumberFormatException, which is soft-reported and gives null.
        try {
            threadKey = ((ThreadKeyFactory) ServiceLocator2.get(1, 16414, this._UL_mInjectionContext))
                    .fromThreadId(Long.parseLong(graphQLStoryActionLink.A0H(1178743900, 344)));
            startTime = Long.parseLong(graphQLStoryActionLink.AFa());
            endTime = Long.parseLong(graphQLStoryActionLink.AFF());
        } catch (NumberFormatException e) {
            ((ErrorReporter2) ServiceLocator2.get(0, 41602, this._UL_mInjectionContext)).softReport("StoryReplyActionLinkIntentBuilder", e);
            return null;
        }
        // The allowed span is configured in days; 86400000 ms per day
        if (endTime - startTime
                > ((GatekeeperStore) ServiceLocator2.get(0, 41690, ((ExperimentConfigProvider) ServiceLocator2.get(2, 24610, this._UL_mInjectionContext))._UL_mInjectionContext)).getInt(570856989199107L, 2) * 86400000L) {
            ((ErrorReporter2) ServiceLocator2.get(0, 41602, this._UL_mInjectionContext)).softReportMessage("StoryReplyActionLinkIntentBuilder", "Invalid start and end time");
            // With the default of 2 days the allowed span is 172800000 ms. So, for example, start
            // 0 and end 259200000 (3 days) is reported and gives null.
            return null;
        }
        // The same timestamp serves as the logger timestamp and the thread open timestamp.
        long timestamp = TimeSource.now();
        // expiringFlag is 1 when A0J(420284037, 365) is true. It drives checkExpiration and
        // isEphemeral, and its inverse drives composerMode and inputMode.
        int expiringFlag = graphQLStoryActionLink.A0J(420284037, 365) ? 1 : 0;
        StoriesRepliesInBlueFreddieLoggerParamsBuilder loggerParamsBuilder = new StoriesRepliesInBlueFreddieLoggerParamsBuilder();
        loggerParamsBuilder.entryPointTag = "fb_story:stories_jewel_notification";
        NullChecks.checkNotNull("fb_story:stories_jewel_notification", "entryPointTag");
        loggerParamsBuilder.threadKey = threadKey;
        NullChecks.checkNotNull(threadKey, "threadKey");
        loggerParamsBuilder.timestamp = timestamp;
        loggerParamsBuilder.storyId = graphQLStoryActionLink.AFE();
        loggerParamsBuilder.bucketId = graphQLStoryActionLink.AFO();
        String storyOwnerId = graphQLStoryActionLink.A0H(219945521, 366);
        User viewer = (User) ServiceLocator2.get(3, 8856, this._UL_mInjectionContext);
        String viewerId;
        String viewerRole;
        // viewerRole is story_producer when the viewer's A0k equals the story owner id,
        // story_consumer otherwise, and null when there is no viewer or the viewer has no id.
        if (viewer != null && (viewerId = viewer.A0k) != null) {
            viewerRole = viewerId.equals(storyOwnerId) ? "story_producer" : "story_consumer";
        } else {
            viewerRole = null;
        }
        loggerParamsBuilder.viewerRole = viewerRole;
        StoriesRepliesInBlueFreddieLoggerParams loggerParams = new StoriesRepliesInBlueFreddieLoggerParams(loggerParamsBuilder);
        ImmutableMap.Builder extrasBuilder = ImmutableMap.builder();
        extrasBuilder.put("story_id", graphQLStoryActionLink.AFE());
        MessengerParamsBuilder paramsBuilder = new MessengerParamsBuilder();
        paramsBuilder.openTimestamp = timestamp;
        MessengerParamsBuilder threadParamsBuilder = paramsBuilder.setLoggerParams(loggerParams).setThreadKey(threadKey);
        threadParamsBuilder.endTime = endTime;
        threadParamsBuilder.startTime = startTime;
        threadParamsBuilder.checkExpiration = expiringFlag != 0;
        // For example, expiringFlag 1 gives composerMode and inputMode 0, and expiringFlag 0 gives
        // both 1.
        int inverseFlag = threadParamsBuilder.composerMode = expiringFlag ^ 1;
        threadParamsBuilder.isEphemeral = expiringFlag != 0;
        threadParamsBuilder.inputMode = inverseFlag;
        UIConfigBuilder uiConfigBuilder = new UIConfigBuilder();
        uiConfigBuilder.showHeader = true;
        uiConfigBuilder.showInput = true;
        uiConfigBuilder.showCloseButton = true;
        threadParamsBuilder.setUIConfigParams(new FreddieMessengerUIConfigParams(uiConfigBuilder));
        threadParamsBuilder.extras = extrasBuilder.build();
        // The extra is true only when expiringFlag is set and the boolean read from the gatekeeper
        // store is on; in every other case it is false.
        return FreddieMessengerIntents.createIntent(context, new FreddieMessengerParams(threadParamsBuilder))
                .putExtra("extra_check_expiration_time_for_stories",
                expiringFlag != 0 && ((GatekeeperStore) ServiceLocator2.get(0, 41690, ((ExperimentConfigProvider) ServiceLocator2.get(2, 24610, this._UL_mInjectionContext))._UL_mInjectionContext)).getBoolean(2306132391226122851L)
                ? true : checkExpirationDefault);
    }
}
