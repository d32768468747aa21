/*
 * Posts the video to the back end as a GraphQL mutation and reports the outcome through the sink.
 * The video uri comes from the stored multiple-capture configuration and the caption from the
 * composer configuration, and both are sent as the mutation's input. The network result is
 * delivered through FutureCallbacks with FeedFetcher.MAIN_THREAD. Each path ends in a SUCCESS or
 * FAILURE dispatch that carries a string resource to show.
 */
package com.facebook.lasso.camera.handlers;

import app.feed.Action;
import app.feed.ActionContext;
import app.feed.ActionSink;
import app.feed.AttributeStore;
import app.feed.FeedFetcher;
import app.feed.FutureCallbacks;
import app.feed.GraphQLMutation;
import app.feed.GraphQLRequest2;
import app.feed.GraphQLService2;
import app.feed.InjectorContext;
import app.feed.ResultCallback8;
import app.feed.ServiceLocator2;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.lasso.data.configuration.CapturedMedia;
import com.facebook.lasso.data.configuration.ComposerConfiguration;
import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

/**
 * Posts the video: the output video (or, before one is made, the last clip) with the caption goes
 * to the back end as a new video of the viewer. The controller then hears this class's name
 * followed by SUCCESS or FAILURE, with the text to show.
 */
public final class UploadMediaResourceHandler extends Action {
    /**
     * The message names are this class's full name with the outcome appended, which keeps them
     * apart from other handlers' messages.
     */
    public static final String SUCCESS = UploadMediaResourceHandler.class.getName() + "SUCCESS";
    public static final String FAILURE = UploadMediaResourceHandler.class.getName() + "FAILURE";

    public final InjectorContext injector;

    public UploadMediaResourceHandler(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public final void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        MultipleCaptureConfiguration clips = store.get(MultipleCaptureConfiguration.KEY);
        String videoUri = clips == null ? null : clips.mOutputUri;
        // With no output uri set, the newest clip is used, which is the last element of the stack.
        // With no clips at all, the uri stays null.
        if (videoUri == null && clips != null && !clips.mCapturedMediaStack.isEmpty()) {
            CapturedMedia last = clips.mCapturedMediaStack.get(clips.mCapturedMediaStack.size() - 1);
            videoUri = last.mFile;
        }
        if (videoUri == null) {
            // With no video to send, this fails at once and makes no network call.
            sink.dispatch(FAILURE, R.string.lasso_upload_failed);
            return;
        }
        ComposerConfiguration composer = store.get(ComposerConfiguration.KEY);
        GraphQLMutation mutation = new GraphQLMutation(null, GSTModelShape1S0000000.class, 0, 0L, 0,
                "KototoroVideoCreateMutation", "lasso_video_create", "input", false, 0L);
        GraphQlCallInput input = new GraphQlCallInput();
        // A missing composer or caption is sent as an empty message rather than left out.
        input.putString("message", composer == null || composer.mCaption == null ? "" : composer.mCaption.toString());
        input.putString("video_uri", videoUri);
        // The input object is set under the mutation's own input name, which is input for this
        // mutation.
        mutation.setParam(mutation.inputName, input);
        GraphQLService2 service = (GraphQLService2) ServiceLocator2.getInstance(0, 8766, injector);
        FutureCallbacks.addCallback(service.execute(GraphQLRequest2.create(mutation)), new ResultCallback8() {
            @Override
            public void onSuccess(Object result) {
                // The result is not read; any success reports the posted string.
                sink.dispatch(SUCCESS, R.string.lasso_upload_posted);
            }

            @Override
            public void onFailure(Throwable throwable) {
                sink.dispatch(FAILURE, R.string.lasso_upload_failed);
            }
        }, FeedFetcher.MAIN_THREAD);
    }
}
