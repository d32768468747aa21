/*
 * Handles a broadcast that carries a request id. It records the id with the router's tracker and
 * hands the intent to the matching request. If no request matches, it maps the id through
 * pendingRequests and hands the intent to the request found under the mapped id instead.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class RequestResultReceiver implements ActionReceiver {
    public final ReactorsListener requestRouter;
    public final Map pendingRequests = new HashMap();

    public RequestResultReceiver(ReactorsListener requestRouter) {
        this.requestRouter = requestRouter;
    }

    @Override
    public final void onReceive(Context context, Intent intent, BroadcastResult result) {
        String requestId = intent.getStringExtra("extra_request_id");
        this.requestRouter.tracker.recordResult(requestId);
        Router request = this.requestRouter.findRequest(requestId);
        if (request != null) {
            request.handle(intent);
            intent.getAction();
            return;
        }
        Router replacedRequest = this.requestRouter.findRequest((String) this.pendingRequests.get(requestId));
        // When neither lookup finds a request, the intent is dropped after the result is recorded.
        if (replacedRequest != null) {
            replacedRequest.handle(intent);
        }
    }
}
