/*
 * Reports a player error to the FbHeroPlayer callback inside a trace section, then may log it. The
 * message, code, detail and type are captured at construction and used when the runnable runs.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;

public final class PlayerErrorRunnable implements Runnable {
    public final String message;
    public final PlaybackErrorCode errorCode;
    public final String detail;
    public final ErrorType errorType;
    public final FbHeroPlayerListener listener;

    public PlayerErrorRunnable(FbHeroPlayerListener fbHeroPlayerListener, String message, PlaybackErrorCode playbackErrorCode, String detail, ErrorType errorType) {
        this.listener = fbHeroPlayerListener;
        this.message = message;
        this.errorCode = playbackErrorCode;
        this.detail = detail;
        this.errorType = errorType;
    }

    @Override
    public final void run() {
        Tracer.A02("FbHeroPlayer.mVideoPlayerListener.onError");
        try {
            this.listener.player.callback.notifyError(this.message, this.errorCode, this.detail);
            // Extra logging happens only when player config boolean 380 is true, with false as the
            // default; otherwise the callback notification is the only effect.
            if (this.listener.player.config.getBoolean(380, false)) {
                // DECODER and EXOPLAYER2_UNEXPECTED each produce one flytrap log tagged with the
                // video id, and any other error type is not logged. The provider is asked for a
                // logger each time a log is written.
                if (this.errorType == ErrorType.DECODER) {
                    ((VideoFlytrapLogger) this.listener.player.flytrapLoggerProvider.get()).log("FbHeroPlayer_decoder", "decoder error", this.listener.player.playerParams.videoId);
                }
                if (this.errorType == ErrorType.EXOPLAYER2_UNEXPECTED) {
                    ((VideoFlytrapLogger) this.listener.player.flytrapLoggerProvider.get()).log("FbHeroPlayer_unexpected_error", "unexpected player error", this.listener.player.playerParams.videoId);
                }
            }
        } finally {
            // finally ends the trace section even if notifyError or the logging throws.
            Tracer.A01();
        }
    }
}
