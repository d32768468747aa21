/*
 * Calls BnG with PlaybackReason.BY_USER on the RichVideoPlayer held in the stored PlayerReference.
 * The player is held through a Reference, so a missing PlayerReference, a null reference or a
 * cleared referent each make the handler do nothing.
 */
package app.feed;

import com.facebook.video.player.RichVideoPlayer;

import java.lang.ref.Reference;

public final class VideoPlayerPauser extends Action {
    @Override
    public final void handle(ActionSink actionSink, ActionContext actionContext, AttributeStore attributeStore, Object obj) {
        PlayerReference playerReference = (PlayerReference) attributeStore.get(PlayerReference.KEY);
        if (playerReference != null) {
            Reference reference = playerReference.playerRef;
            if (reference != null) {
                RichVideoPlayer richVideoPlayer = (RichVideoPlayer) reference.get();
                if (richVideoPlayer != null) {
                    richVideoPlayer.BnG(PlaybackReason.BY_USER);
                }
            }
        }
    }
}
