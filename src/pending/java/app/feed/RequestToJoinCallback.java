/*
 * Result callback for a request-to-join call. Success is ignored, and failure is logged with the
 * video id and the throwable.
 */
package app.feed;

import com.facebook.facecast.display.flexiblebonusbutton.requesttojoinbutton.FacecastRequestToJoinMutator;

public final class RequestToJoinCallback implements ResultCallback {
    public final FacecastRequestToJoinMutator mutator;
    public final String videoId;

    @Override
    public final void onSuccess(Object obj) {
    }

    public RequestToJoinCallback(FacecastRequestToJoinMutator mutator, String str) {
        this.mutator = mutator;
        this.videoId = str;
    }

    /**
     * The stored video id fills the %s in the message.
     */
    @Override
    public final void onFailure(Throwable th) {
        Logger2.logError("com.facebook.facecast.display.flexiblebonusbutton.requesttojoinbutton.FacecastRequestToJoinMutator",
                "Failed to request to join for live video %s", this.videoId, th);
    }
}
