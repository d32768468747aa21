package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Sends a message to a thread (binding 26155): the "thread_message_send" mutation with the
 * recipients (or the group thread), the text and what a share shares; the callback hears the thread's id once the server took it, or the failure.
 */
public final class ReplyRequestSender {
    public final InjectorContext injector;

    public ReplyRequestSender(InjectorContext injector) {
        this.injector = injector;
    }

    /** showProgress asks for a progress dialog, which a send from a notification has no screen for. */
    public void send(boolean showProgress, final ThreadCreationCallback callback, ReplyRequest request, CallerContext callerContext) {
        GraphQlCallInput input = new GraphQlCallInput();
        input.putList("recipient_ids", request.recipientIds);
        input.putString("text", request.messageText);
        if (request.threadFbid > 0) {
            input.putString("thread_fbid", String.valueOf(request.threadFbid));
        }
        input.putString("shareable_id", request.shareableId);
        input.putString("story_id", request.storyId);
        input.putString("trigger", request.trigger);
        GraphQLMutation mutation = new GraphQLMutation(null, GSTModelShape1S0000000.class, 0, 0L, 0,
                "ThreadMessageSendMutation", "thread_message_send", "input", false, 0L);
        mutation.setParam("input", input);
        Futures.addCallback(GraphQLService2.getInstance(injector).mutate(GraphQLRequest2.createMutation(mutation)),
                new FutureCallback<GraphQLResult>() {
                    @Override
                    public void onSuccess(GraphQLResult answer) {
                        GSTModelShape1S0000000 thread = answer == null ? null : (GSTModelShape1S0000000) answer.data;
                        callback.onThreadCreated(thread == null ? null : thread.getStringField("thread_id".hashCode()));
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        if (error instanceof java.util.concurrent.CancellationException) {
                            callback.onCancelled();
                        } else {
                            callback.onFailure(error);
                        }
                    }
                }, MoreExecutors.directExecutor());
    }
}
