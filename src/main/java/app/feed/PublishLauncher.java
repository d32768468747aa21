/*
 * Turns an intent's PublishPostParams into a story_create GraphQL mutation and runs it
 * asynchronously. publish returns before the request ends, and the outcome reaches only the
 * callback, which logs it.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Publishes a post handed over as PublishPostParams under "publishPostParams" (binding 26145): the
 * back end's story create mutation posts it in the background, as its actor, with its message and
 * what it shares; the outcome is logged.
 */
public final class PublishLauncher {
    public final Context context;

    public PublishLauncher(Context context) {
        this.context = context;
    }

    public void publish(Intent intent) {
        // publish needs this extra. params is dereferenced below without a null check.
        PublishPostParams params = (PublishPostParams) intent.getParcelableExtra("publishPostParams");
        GraphQLMutation mutation = new GraphQLMutation(null, GSTModelShape1S0000000.class, 0, 0L, 0, "StoryCreateMutation",
                "story_create", "input", false, 0L);
        GraphQlCallInput input = new GraphQlCallInput();
        // A null caption goes out as an empty message, so the input always carries "message".
        // actor_id and shareable_id are added only when set and are otherwise left out of the
        // input.
        input.put("message", params.caption == null ? "" : params.caption);
        if (params.actorId != null) {
            input.put("actor_id", params.actorId);
        }
        if (params.shareableId != null) {
            input.put("shareable_id", params.shareableId);
        }
        mutation.setInputVariable("input", input);
        // With directExecutor the callback runs on whichever thread completes the future, so its
        // work stays light. It captures params so the success log can name the composer session.
        Futures.addCallback(GraphQLService2.getInstance(ServiceLocator2.get(context)).execute(GraphQLRequest2.create(mutation)),
                new FutureCallback<GraphQLResult>() {
                    @Override
                    public void onSuccess(GraphQLResult result) {
                        Logger2.logMessage("PublishLauncher", "Posted (session %s)", params.composerSessionId);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Logger2.warn("PublishLauncher", "Publishing the post failed: %s", t);
                    }
                }, MoreExecutors.directExecutor());
    }
}
