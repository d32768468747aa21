/*
 * Turns upload results into messages posted to the upload handler, so results are processed on
 * that handler's thread.
 */
package app.feed;

import java.io.IOException;

public final class UploadResultHandler implements UploadCallback {
    public final UploadServiceHandler handler;

    @Override
    public final void onFailure(IOException iOException) {
        // A failure posts a message with what=5 and the exception as its object; a success posts a
        // message with what=2 and no payload.
        this.handler.sendMessage(this.handler.obtainMessage(5, iOException));
    }

    @Override
    public final void onSuccess() {
        this.handler.sendMessage(this.handler.obtainMessage(2));
    }

    public UploadResultHandler(UploadServiceHandler uploadServiceHandler) {
        this.handler = uploadServiceHandler;
    }
}
