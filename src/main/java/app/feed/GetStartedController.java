/*
 * Builds the mutation input from the story's page and ad ids plus the caller's source value. It
 * then sends the mutation through the GraphQL service taken from the scoped provider, and releases
 * the caller's latch from the response callback. The latch is counted down once on success and
 * once on failure, so waiters move on after a failed request just as after a successful one. A
 * failure is only logged.
 */
package app.feed;

import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.CountDownLatch;

/**
 * Starts the viewer's thread with a page (binding 41198): the "page_get_started" mutation for the
 * page and ad of the story; ready counts down when the server answered, so the messages waiting on
 * it go out after it.
 */
public final class GetStartedController {
    public final ScopedProvider2 provider;

    public GetStartedController(InjectorContext injector) {
        this.provider = new ScopedProvider2(1, injector);
    }

    /**
     * Returns without waiting; each call counts ready down by one when the response arrives, so
     * the caller sizes the latch and does the waiting.
     */
    public void start(OnFeedMessagingStoryInfo info, int source, final CountDownLatch ready) {
        GraphQlCallInput input = new GraphQlCallInput();
        input.putString("page_id", info.pageId);
        input.putString("ad_id", info.adId);
        input.putInt("source", source);
        GraphQLMutation mutation = new GraphQLMutation(null, GSTModelShape1S0000000.class, 0, 0L, 0,
                "PageGetStartedMutation", "page_get_started", "input", false, 0L);
        mutation.setParam("input", input);
        // directExecutor runs the callback on the thread that completes the future, so the
        // countdown happens without a hop to another executor.
        Futures.addCallback(((GraphQLService2) ServiceLocator2.get(0, 8766, provider)).mutate(GraphQLRequest2.createMutation(mutation)),
                new FutureCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        ready.countDown();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Logger2.error("GetStartedController", "Starting the page's thread failed.", t);
                        // Counting down here as well keeps a failed request from leaving the
                        // latch's waiters blocked.
                        ready.countDown();
                    }
                }, MoreExecutors.directExecutor());
    }
}
