/*
 * Handles the result of the diglossia text fetch. On success it annotates the share sheet's perf
 * trace with whether data came back as a model. On failure it logs the error; both loggers come
 * from the fragment's injection context.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

/** The viewer's diglossia text came (ShareComposerDiglossiaTextQuery, cached for a day): the perf trace notes it. */
public final class DiglossiaCallback implements FutureCallback {
    public final ReshareBottomSheetFragment fragment;

    public DiglossiaCallback(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        // A null result, or data of any other type, makes the annotation "false".
        Object data = result == null ? null : ((GraphQLResult) result).data;
        ((ShareSheetPerfLogger) ServiceLocator2.getInstance(14, 33528, fragment.injectionContext))
                .annotate("diglossia_text", Boolean.toString(data instanceof GSTModelShape1S0000000));
    }

    @Override
    public void onFailure(Throwable t) {
        ((ShareSheetLogger) ServiceLocator2.getInstance(10, 33222, fragment.injectionContext)).logError("Diglossia fetch failed: " + t);
    }
}
