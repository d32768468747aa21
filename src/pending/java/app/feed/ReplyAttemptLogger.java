/*
 * Application-scoped logger that writes one structured "reply attempt completed" event for each
 * call. It checks that an offline attempt is never marked successful. It then fills the event with
 * session and trace IDs from the session provider, the caller's values and fixed attempt values,
 * and finishes it with A00. Any exception while filling is reported as a soft error instead of
 * being thrown.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.inject.ApplicationScoped;
import com.google.common.base.Preconditions;

@ApplicationScoped
public final class ReplyAttemptLogger {

    public static volatile ReplyAttemptLogger INSTANCE;

    public ScopedProvider2 injector;
    public final LazyProvider2 sessionProvider;

    public
    ReplyAttemptLogger(
            InjectorContext injectorContext
    ) {
        // Both service lookups below use this provider: the analytics logger comes from index 1
        // and the error reporter from index 0.
        injector = new ScopedProvider2(
                2,
                injectorContext
        );
        sessionProvider = SessionIdProviderFactory.create(
                injectorContext
        );
    }

    public final void logReplyAttemptCompleted(
            final boolean success,
            final String replyTargetId,
            final String storyReplyReplyType,
            final boolean isOffline,
            final String storyId,
            final ValueKey2 replySessionId
    ) {
        // isOffline together with success throws IllegalStateException. This check is outside the
        // try, so the exception reaches the caller and no event is built.
        if (isOffline) {
            Preconditions.checkState(!success);
        }

        USLEBaseShape0S0000000 storyEvent = USLEBaseShape0S0000000.A03(
                (AnalyticsLogger6) ServiceLocator2.get(
                        1,
                        8610,
                        this.injector
                ),
                66
        );

        // When this check fails, nothing is written and no error is reported.
        if (storyEvent.A0B()) {
            // Because A00 comes last in the try, an exception from any earlier step skips it. Only
            // the exception's message is reported.
            try {
                storyEvent.A0G(
                        ((SessionIdGenerator) sessionProvider.get()).getSessionId(),
                        433
                );

                storyEvent.A0G(
                        ((SessionIdGenerator) sessionProvider.get()).getTraceId(),
                        467
                );

                storyEvent.A03(
                        "success",
                        Boolean.valueOf(success)
                );

                storyEvent.A0G(
                        replyTargetId,
                        421
                );

                // This flag and the fixed values below record every attempt as the single, last
                // attempt at one target user.
                Boolean useNewInfra = true;
                storyEvent.A03(
                        "use_new_infra",
                        useNewInfra
                );

                Long replyTargetUsersCount = 1L;
                storyEvent.A07(
                        "reply_target_users_count",
                        replyTargetUsersCount
                );

                storyEvent.A0G(
                        storyId,
                        134
                );

                Long attemptCount = 1L;
                storyEvent.A07(
                        "attempt_count",
                        attemptCount
                );

                Boolean lastAttemptCount = true;
                storyEvent.A03(
                        "is_last_attempt",
                        lastAttemptCount
                );

                // The reply type is upper-cased and resolved with Enum.valueOf. A string that
                // matches no ReplyType constant throws IllegalArgumentException, and a null string
                // throws NullPointerException. The catch below turns both into a soft error.
                storyEvent.A01(
                        "story_reply_type",
                        ReplyType.valueOf(storyReplyReplyType.toUpperCase())
                );

                storyEvent.A01(
                        "action",
                        ClientEventName.REPLY_ATTEMPT_COMPLETED
                );

                storyEvent.A03(
                        "is_offline",
                        Boolean.valueOf(isOffline)
                );

                // The bucket index 0 and media index -1 are fixed and do not depend on the story.
                Long bucketIndex = 0L;
                storyEvent.A07(
                        "bucket_index",
                        bucketIndex
                );

                Long mediaIndex = -1L;
                storyEvent.A07(
                        "media_index",
                        mediaIndex
                );

                // A null replySessionId throws NullPointerException here, and the catch turns it
                // into a soft error.
                storyEvent.A0G(
                        replySessionId.value,
                        432
                );

                storyEvent.A00();
            } catch (Exception exception) {
                ((ErrorReporter2) ServiceLocator2.get(
                        0,
                        41602,
                        injector
                ))
                        .reportSoftError(
                                "ReplySendAttemptCompletionLogger",
                                exception.getMessage()
                        );
            }
        }
    }
}
