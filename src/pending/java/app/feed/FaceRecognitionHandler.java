/*
 * Submits a face recognition mutation when an announcement fires. runAction needs both the
 * announcement's inputId and the comment state's userId. It gets the worker from the scoped
 * provider, fills a mutation input with the worker's viewer id, inputId and userId, and submits it
 * through the GraphQL executor. It then posts a FaceRecognitionEvent on the event bus and attaches
 * a FaceRecognitionCallback to the returned future. isEligible accepts every call.
 */
package app.feed;

import com.facebook.facecast.facerecognition.protocol.FacecastFaceRecognitionWorker;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

public final class FaceRecognitionHandler extends LiveAnnouncementAction {

    public ScopedProvider2 workerProvider;

    public FaceRecognitionHandler(InjectorContext injector) {
        this.workerProvider = new ScopedProvider2(1, injector);
    }

    @Override
    public final void runAction(CommentState state, AnnouncementData data) {
        String inputId = data.inputId;
        if (inputId != null) {
            String userId = state.userId;
            if (userId != null) {
                FacecastFaceRecognitionWorker worker = (FacecastFaceRecognitionWorker) ServiceLocator2.get(0, 34098, this.workerProvider);
                FaceRecognitionMutation mutation = new FaceRecognitionMutation();
                // If the mutation has no params or the viewer id provider yields null, nothing is
                // submitted and no event is posted, with no error raised.
                if (mutation.getParams() != null && worker.viewerIdProvider.get() != null && inputId != null && userId != null) {
                    GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(375);
                    input.setField((String) worker.viewerIdProvider.get(), 3);
                    input.setField(inputId, 121);
                    input.setField(userId, 178);
                    mutation.setParam("input", input);
                    // The event is posted right after submission, before the result is known;
                    // completion is left to the callback.
                    ListenableFuture future = ((GraphQLExecutor) ServiceLocator2.get(2, 8766, worker.injector)).mutate(GraphQLRequestFactory.create(mutation));
                    ((EventBus5) ServiceLocator2.get(3, 16932, worker.injector)).post(new FaceRecognitionEvent(inputId));
                    ((FutureExecutor) ServiceLocator2.get(1, 8229, worker.injector)).addCallback(future, new FaceRecognitionCallback(worker));
                }
            }
        }
    }

    @Override
    public final boolean isEligible(CommentState state, AnnouncementData data) {
        return true;
    }
}
