/*
 * Receives the video cue query result and posts one VideoCueDeliveryRunnable per cue model to a
 * Handler from the fetcher's injector; errors are ignored.
 */
package app.feed;

import android.os.Handler;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Iterator;

public final class VideoCueFetchCallback extends AbstractFutureCallback {
    public final VideoCueFetcher fetcher;

    public VideoCueFetchCallback(VideoCueFetcher videoCueFetcher) {
        super();
        this.fetcher = videoCueFetcher;
    }

    @Override
    public final void onError(Throwable th) {
    }

    // Schedules each returned cue after its own delay.
    @Override
    public final void onResult(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        if (graphQLResult != null) {
            Object data = graphQLResult.data;
            // A null result, null data or missing nested holder posts nothing.
            if (data != null && ((GSTModelShape1S0000000) data).AHd(1127) != null) {
                VideoCueFetcher videoCueFetcher = this.fetcher;
                Iterator iterator = ((GSTModelShape1S0000000) graphQLResult.data).AHd(1127).A04(-1378086253, GSTModelShape1S0000000.class, 352034543).iterator();
                while (iterator.hasNext()) {
                    // The delay is taken as milliseconds from the moment this result is handled,
                    // so a cue whose value is 1500 is delivered one and a half seconds after the
                    // result arrives.
                    GSTModelShape1S0000000 cueModel = (GSTModelShape1S0000000) iterator.next();
                    ((Handler) ServiceLocator2.getInstance(2, 8286, videoCueFetcher.injector)).postDelayed(new VideoCueDeliveryRunnable(videoCueFetcher, cueModel), (long) cueModel.getIntValue(-1157805724));
                }
            }
        }
    }
}
