package app.feed;

import com.facebook.common.util.Either;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;
import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CancellationException;

/**
 * Reads a consent prompt's action out of its query's answer (one without a template to show is a
 * failure) and hands it to the prompt's callback. A fetch that was cancelled (the prompt put away) is not reported.
 */
public final class ConsentFetchCallback implements Function<GraphQLResult, Object>, FutureCallback<Object> {
    public final ServiceHolder10 services;
    public final Either consentPromptId;
    public final ConsentPromptCallback callback;

    public ConsentFetchCallback(ServiceHolder10 services, Either consentPromptId, ConsentPromptCallback callback) {
        this.services = services;
        this.consentPromptId = consentPromptId;
        this.callback = callback;
    }

    @Override
    public Object apply(GraphQLResult result) {
        if (result == null || result.data == null
                || ((GSTModelShape1S0000000) result.data).getValue(DefaultContentFragment.TEMPLATE_VIEW) == null) {
            throw new IllegalStateException("No consent prompt for " + (consentPromptId.isLeft ? consentPromptId.leftValue : consentPromptId.rightValue));
        }
        return result.data;
    }

    @Override
    public void onSuccess(Object data) {
        callback.onSuccess(data);
    }

    @Override
    public void onFailure(Throwable t) {
        if (!(t instanceof CancellationException)) {
            callback.onFailure(t);
        }
    }
}
