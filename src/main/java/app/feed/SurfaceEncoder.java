/*
 * Video encoder contract that exposes an input Surface and lets callers register, unregister and
 * dispatch callbacks, each paired with a Handler.
 */
package app.feed;

import android.os.Handler;
import android.view.Surface;

public interface SurfaceEncoder extends VideoEncoderBase {
    Surface getSurface();

    void registerCallback(EncoderCallback encoderCallback, Handler handler);

    void unregisterCallback(EncoderCallback encoderCallback, Handler handler);

    void dispatchCallback(EncoderCallback encoderCallback, Handler handler);
}
