/*
 * Handles the result of a comment mutation. A result carrying a comment is reported to the
 * callback and announced on the event bus; a missing result or comment reports the stored model as
 * empty, and a failure reports that model with the exception.
 */
package app.feed;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CommentResultCallback extends ServiceCallback {
    public final CommentMutationHelper helper;
    public final FeedbackMutationCallback callback;
    public final GSTModelShape1S0000000 model;

    public CommentResultCallback(final CommentMutationHelper helper, final FeedbackMutationCallback callback, final GSTModelShape1S0000000 model) {
        this.helper = helper;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public final void onSuccess(final Object result) {
        final GSTModelShape1S0000000 resultMGH = (GSTModelShape1S0000000)result;
        if (resultMGH != null && resultMGH.getComment(1) != null) {
            // The event is posted only when a callback exists, so a null callback also means no
            // CommentResultEvent.
            if (this.callback != null) {
                this.callback.onMutationSuccess(resultMGH);
                ((EventBus6)ServiceLocator2.get(1, 24761, this.helper.context)).post(new CommentResultEvent(resultMGH.getComment(1)));
            }
        }
        else if (this.callback != null) {
            this.callback.onMutationEmpty(this.model);
        }
    }

    @Override
    public final void onFailure(final ServiceException serviceException) {
        if (this.callback != null) {
            this.callback.onMutationFailure(this.model, serviceException);
        }
    }
}
