/*
 * Supplies PreviewFrame containers for the dispatcher's buffer pool and resets them on release. It
 * clears each plane buffer and drops the data and plane references, so a reused container no
 * longer points at the previous frame's pixels.
 */
package app.feed;

import java.nio.Buffer;

public final class PreviewBufferPoolCallback implements PoolCallback {
    public final PreviewFrameDispatcher dispatcher;

    public PreviewBufferPoolCallback(PreviewFrameDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object create() {
        return new PreviewFrame();
    }

    @Override
    public final void release(Object o) {
        PreviewFrame camera2Frame = (PreviewFrame) o;
        if (camera2Frame.planes != null) {
            int i = 0;
            while (true) {
                if (i >= camera2Frame.planes.length) {
                    break;
                }
                // Buffer.clear resets position and limit without zeroing the contents.
                Buffer buffer = camera2Frame.planes[i].buffer;
                if (buffer != null) {
                    buffer.clear();
                }
                i++;
            }
        }
        // Only data and planes are reset, and fields such as format, width and timestamp keep
        // their last values.
        camera2Frame.data = null;
        camera2Frame.planes = null;
    }
}
