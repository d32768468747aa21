/*
 * Handles the result of a cue query for one video. It walks the response model, takes the first
 * node with a value under key 76, and stores a RowDescriptor for that video in the sink. A
 * response missing a level of the model, or one with no such node, leaves the sink untouched.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class VideoCueFetchCallback2 extends AbstractFutureCallback {

    public final VideoCueFetcher fetcher;
    public final VideoCueSink sink;
    public final String videoId;
    public final VideoCueListener cueListener;

    public VideoCueFetchCallback2(
            VideoCueFetcher fetcher,
            VideoCueSink sink,
            String videoId,
            VideoCueListener cueListener) {

        this.fetcher = fetcher;
        this.sink = sink;
        this.videoId = videoId;
        this.cueListener = cueListener;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResultHolder result = (GraphQLResult) obj;

        // Every level is null-checked before use, so a null result, null data or a missing nested
        // model ends the call without writing anything.
        if (result != null && result.data != null &&
                ((GSTModelShape1S0000000) result.data).AHd(2035) != null &&
                ((GSTModelShape1S0000000) result.data).AHd(2035).AHd(1639) != null) {
            ModelEntry whammyData = null;
            final String callId = videoId;
            final VideoCueListener listener = cueListener;
            GSTModelShape1S0000000 call = ((GSTModelShape1S0000000) result.data).AHd(2035).AHd(1639);

            // First node that carries a value for key 76
            GSTModelShape1S0000000 cueModel = null;
            for (GSTModelShape1S0000000 model :
                    call.getNodes(
                            104993457,
                            GSTModelShape1S0000000.class,
                            -905553051)) {
                // Only the first node with this value is used; later nodes are ignored.
                if (model.AHr(76) != null) {
                    cueModel = model;
                    break;
                }
            }

            RowDescriptor descriptor = null;
            if (cueModel != null && cueModel.AHr(76) != null) {
                // whammyData is built only when both nested parts are present; otherwise the
                // descriptor carries null for it.
                if (cueModel.AHd(1222) != null &&
                        cueModel.AHd(1222).AHd(1530) != null &&
                        cueModel.AHd(1397) != null) {
                    whammyData = new ModelEntry(
                            cueModel.AHd(1222).AHd(1530).AHs(500),
                            cueModel.AHd(1397));
                }
                descriptor = new RowDescriptor(
                        callId,
                        listener,
                        cueModel.AHr(76),
                        whammyData,
                        Constants.DEFAULT_KEY,
                        cueModel.A3k(8));
            }
            if (descriptor != null) {
                // The sink entry is keyed by videoId, the same id stored inside the descriptor.
                sink.put(videoId, descriptor);
            }
        }
    }

    /**
     * Failures are dropped, and nothing reaches the sink or the listener.
     */
    @Override
    public final void onFailure(Throwable t) {
    }
}
