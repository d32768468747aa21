/*
 * Sends one feedback_react mutation per call, built from the feedback's id, the reaction type and
 * the logging source and url. On success the session ends with true and on failure with false. The
 * outcome is then passed on to the optional callback.
 */
package app.feed;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Gives the viewer's reaction to a feedback (binding 17385): the feedback_react mutation is sent to
 * the back end with where the reaction was given, and the logging session ends with its outcome.
 */
public final class FeedbackReactionController {
    private final InjectorContext injector;

    public FeedbackReactionController(InjectorContext injector) {
        this.injector = injector;
    }

    /** callback, when given, gets the back end's answer too. */
    public void reactToFeedback(GraphQLFeedback feedback, ReactionNode reaction, FeedbackLoggingParams params,
            LoggingSession session, FutureCallback<GraphQLResult> callback) {
        GraphQLMutation mutation = new GraphQLMutation(null, GSTModelShape1S0000000.class, 0, 0L, 96,
                "FeedbackReactCoreMutation", "feedback_react", "input", false, 0L);
        GraphQlCallInput input = new GraphQlCallInput();
        input.putString("feedback_id", feedback.getFeedbackId());
        // The reaction type is sent in its string form; for example, a type of 2 is sent as "2".
        input.putString("feedback_reaction", String.valueOf(reaction.type));
        // The params' source and url become feedback_source and feedback_referrer. A null params
        // fails here, before anything is sent.
        input.putString("feedback_source", params.source);
        input.putString("feedback_referrer", params.url);
        mutation.setParam(mutation.inputName, input);
        // The direct executor runs these callbacks on whichever thread completes the future, so
        // the caller's callback can't assume the main thread.
        Futures.addCallback(GraphQLService2.getInstance(injector).execute(GraphQLRequest2.create(mutation)),
                new FutureCallback<GraphQLResult>() {
                    @Override
                    public void onSuccess(GraphQLResult result) {
                        // The session ends before the caller's callback runs, so the callback
                        // always sees it already ended.
                        session.end(true);
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        session.end(false);
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                    }
                }, MoreExecutors.directExecutor());
    }
}
