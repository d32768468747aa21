/*
 * Drives one cast player session over a CastClient. Each command is wrapped in a numbered,
 * timestamped JSON envelope and sent under the session id. The session tracks an integer player
 * state, and changes to that state are reported to the controller's session state. startPlaying
 * turns any pending seek position into parameters of the play command.
 */
package app.feed;

import com.google.android.gms.common.api.Status;

import org.json.JSONException;
import org.json.JSONObject;

public final class DialVideoSession {
    public final CastClient mChannel;
    public final VideoDialController mHost;
    public final DialHeartbeat mHeartbeat;
    public long mSeekPositionMs;
    public int mMessageCounter;
    public int mState;
    public final String mSessionId;
    public final SystemClock2 mClock;
    public String mVideoId;
    public double mVolume;
    public double mDuration;

    public DialVideoSession(VideoDialController host, SystemClock2 systemClock2, CastClient castClient, String sessionId) {
        this.mHost = host;
        this.mClock = systemClock2;
        this.mChannel = castClient;
        this.mSessionId = sessionId;
        this.mHeartbeat = new DialHeartbeat(this);
        this.mMessageCounter = 1;
        // mState already defaults to 0, so this call changes nothing and sends no notification.
        setState(this, 0, true);
        this.mDuration = 0.0D;
    }

    public static void checkState(DialVideoSession session) {
        int n = session.mState;
        // Only states 3, 6 and 7 pass; any other state is logged, not rejected.
        if (n != 3 && n != 6 && n != 7) {
            session.mHost.mLogger.logMessage(CastEvent.FbAppPlayer_Play, "Incorrect state: " + n);
        }
    }

    public static void setState(DialVideoSession session, int n, boolean bl) {
        // Assigning the current state again does nothing, and the listener is notified only when
        // bl is true.
        if (n != session.mState) {
            session.mState = n;
            if (bl) {
                session.mHost.mSessionState.notifyStateChanged();
            }
        }
    }

    public static void sendCommand(DialVideoSession session, String method, String argument, String data, ResultCallback7 resultCallback) {
        JSONObject jSONObject = null;
        try {
            // If data is not valid JSON the error is logged and the message is still sent, with
            // the data key left out because putOpt skips null.
            jSONObject = new JSONObject(data);
        } 
        catch (JSONException e) {
            session.mHost.mLogger.logException(CastEvent.FbAppPlayer_SendMessage, e);
        }
        sendMessage(session, method, argument, jSONObject, resultCallback);
    }

    public static void sendMessage(DialVideoSession session, String method, String argument, JSONObject data, ResultCallback7 resultCallback) {
        String msg = "{}";
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("type", method);
            jSONObject.put("target", argument);
            // Post-increment: the first message carries num 1 and the next 2; the counter advances
            // even if a later put fails.
            jSONObject.put("num", session.mMessageCounter++);
            jSONObject.put("timestamp", session.mClock.now());
            jSONObject.putOpt("data", data);
            msg = jSONObject.toString();
        } catch (JSONException e) {
            session.mHost.mLogger.logException(CastEvent.FbAppPlayer_SendMessage, e);
        }
        try {
            session.mChannel.sendMessage(session.mSessionId, msg).addResultCallback(resultCallback);
        } catch (IllegalStateException e) {
            Status status = new Status(13, "Failed to send message due to: " + e.getMessage());
            resultCallback.onResult(status);
        }
    }

    public final void startPlaying() {
        int n = this.mState;
        // States other than 4, 5 and 7 are logged, but playback still starts.
        if (n != 4 && n != 5 && n != 7) {
            this.mHost.mLogger.logMessage(CastEvent.FbAppPlayer_StartPlaying, "Incorrect state: " + n);
        }
        try {
            JSONObject object = new JSONObject();
            object.put("cmd", "play_video");
            if (this.mSeekPositionMs > 0L) {
                JSONObject object2 = new JSONObject();
                // The seek offset is sent in seconds: 90500 ms becomes 90.5.
                object2.put("position", (double)this.mSeekPositionMs / 1000.0);
                object.put("params", object2);
            }
            // The seek is used up here, so a later play starts from the beginning unless a new
            // seek is set; the state moves to 5 before the send.
            this.mSeekPositionMs = 0L;
            setState(this, 5, true);
            sendMessage(this, "experience_command", this.mVideoId, object, new StartPlayingCallback(this));
        }
        catch (JSONException jSONException) {
            // A JSON failure while building the command is logged and resets the controller's
            // session state.
            this.mHost.mCommandHandler.logError(13, "FbAppPlayer.startPlaying(): " + jSONException.getMessage());
            this.mHost.mSessionState.reset();
        }
    }
}
