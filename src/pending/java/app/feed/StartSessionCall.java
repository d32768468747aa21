/*
 * Passes a session id to the session's channel API through CEB once a CastSession result arrives.
 * An empty id fails at once with status 2001, and so does a session that already holds a pending
 * request. Otherwise this call becomes the pending request, and CEB is called if the session is
 * connected or error 2016 is sent if not. An IllegalStateException goes to onSessionError.
 */
package app.feed;

import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.cast.zzdf;

public final class StartSessionCall extends CastRequest {

    public final String sessionId;

    public StartSessionCall(CastApiClient castApiClient, String str) {
        super(castApiClient);
        this.sessionId = str;
    }

    @Override
    public final void onResult(CastResult castResult) {
        startSession((CastSession) castResult);
    }

    @Override
    public final void startSession(CastSession castSession) {
        if (TextUtils.isEmpty(this.sessionId)) {
            Status status = new Status(1, 2001, String.valueOf("IllegalArgument: sessionId cannot be null or empty"), null);
            setFailedResult(status);
            return;
        }
        try {
            String str = this.sessionId;
            // Checking and setting the pending request under CastSession.LOCK keeps two calls from
            // both claiming the same session.
            synchronized (CastSession.LOCK) {
                if (castSession.pendingRequest != null) {
                    fail(new Status(2001));
                    return;
                } else {
                    castSession.pendingRequest = this;
                }
            }
            zzdf channelApi = (zzdf) castSession.getChannelApi();
            if (CastSession.isConnected(castSession)) {
                channelApi.CEB(str);
                return;
            }
            CastSession.sendError(castSession, 2016);
        } catch (IllegalStateException unused) {
            onSessionError();
        }
    }
}
