/*
 * Passes a stored session id and namespace to the session's channel API through CDf once a
 * CastSession result arrives. sendMessage registers this request with the session, then calls CDf
 * with a zzah built from 0 if the session is connected, or reports error 2016 if it is not. An
 * IllegalStateException goes to onSessionError.
 */
package app.feed;

import com.google.android.gms.cast.zzah;
import com.google.android.gms.internal.cast.zzdf;

public final class ChannelMessageSender extends CastChannelRequest {

    public final String sessionId;
    public final String namespace;

    public ChannelMessageSender(CastApiClient castApiClient, String str, String str2) {
        super(castApiClient);
        this.sessionId = str;
        this.namespace = str2;
    }

    @Override
    public final void onResult(CastResult castResult) {
        sendMessage((CastSession) castResult);
    }

    @Override
    public final void sendMessage(CastSession castSession) {
        try {
            String str = this.sessionId;
            String str2 = this.namespace;
            // Registration happens before the connection check, so this request stays registered
            // even when 2016 is reported.
            CastSession.registerRequest(castSession, this);
            zzah requestOptions = new zzah(0);
            zzdf channelApi = (zzdf) castSession.getChannelApi();
            if (CastSession.isConnected(castSession)) {
                channelApi.CDf(str, str2, requestOptions);
            } else {
                castSession.reportError(2016);
            }
        } catch (IllegalStateException unused) {
            onSessionError();
        }
    }
}
