/*
 * Turns raw preview frames into pooled PreviewFrame containers and hands them to a frame sink.
 * Each frame takes a container from bufferPool and fills it either from a single byte array or
 * from planes with camera metadata. It then calls the sink and releases the reference in a finally
 * block, so the release happens even if the sink throws.
 */
package app.feed;

import android.util.Pair;

import java.nio.Buffer;

public final class PreviewFrameDispatcher implements RawFrameListener {
    public final FrameSink sink;
    /**
     * This int is given to each EmptyCameraFrame that framePool creates, and that frame returns it
     * from getRotation.
     */
    public final int bufferSize;
    /**
     * Both pools receive this dispatcher, and the buffer pool's callback builds PreviewFrame
     * containers and resets them on release.
     */
    public final ObjectPool bufferPool = new ObjectPool(new PreviewBufferPoolCallback(this));
    public final ObjectPool framePool = new ObjectPool(new PreviewFramePoolCallback(this));

    public PreviewFrameDispatcher(FrameSink sink, int defaultEmptyFrameRotation) {
        this.sink = sink;
        this.bufferSize = defaultEmptyFrameRotation;
    }

    @Override
    public final void onFrame(RawPreviewFrame frame) {
        // A non-null byte array takes priority, so the planes and metadata of such a frame are
        // ignored.
        if (frame.data != null) {
            byte[] data = frame.data;
            int format = frame.format;
            long timestamp = frame.timestamp;
            int width = frame.width;
            int height = frame.height;
            PooledReference containerRef = bufferPool.acquire();
            try {
                PreviewFrame underlyingFrame = (PreviewFrame) containerRef.get();
                underlyingFrame.data = data;
                underlyingFrame.format = format;
                underlyingFrame.timestamp = timestamp;
                // Byte-array frames are always marked flash off, whatever the raw frame says, and
                // this path leaves transform, focal length, aperture and exposure fields
                // unwritten.
                underlyingFrame.isFlashOn = false;
                underlyingFrame.width = width;
                underlyingFrame.height = height;
                sink.onFrameReady(containerRef);
                // The finally block still releases the reference after this return.
                return;
            } finally {
                containerRef.release();
            }
        }

        PreviewPlane[] planes = frame.planes;
        if (planes == null) {
            // A frame with neither data nor planes is rejected, and no pool reference has been
            // taken at this point.
            throw new IllegalArgumentException("Preview frame data must have either byte[] or planes");
        }

        int format = frame.format;
        long timestamp = frame.timestamp;
        boolean isFlashOn = frame.isFlashOn;
        int width = frame.width;
        int height = frame.height;
        float[] transform = frame.transform;
        Pair focalLength = frame.focalLength;
        Number exposureTime = frame.exposureTime;
        Number aperture = frame.aperture;
        Number frameDuration = frame.frameDuration;
        PooledReference containerRef = bufferPool.acquire();
        try {
            // Each plane keeps the raw frame's buffer with its row stride and pixel stride.
            FramePlane[] planeBuffers = new FramePlane[planes.length];
            for (int i = 0; i < planeBuffers.length; i++) {
                PreviewPlane plane = planes[i];
                planeBuffers[i] = new FramePlane(plane.buffer, plane.rowStride, plane.pixelStride);
            }
            PreviewFrame underlyingFrame = (PreviewFrame) containerRef.get();
            // A missing aperture, exposure time or frame duration becomes 0; for example, a null
            // exposure time gives exposureTime 0L.
            float apertureValue = aperture == null ? 0.0f : aperture.floatValue();
            long exposureTimeValue = exposureTime == null ? 0L : exposureTime.longValue();
            long frameDurationValue = frameDuration == null ? 0L : frameDuration.longValue();

            // Buffers left from this container's previous use are cleared before the new planes
            // replace them.
            if (underlyingFrame.planes != null) {
                for (int i = 0; i < underlyingFrame.planes.length; i++) {
                    Buffer existingBuffer = underlyingFrame.planes[i].buffer;
                    if (existingBuffer != null) {
                        existingBuffer.clear();
                    }
                }
            }
            underlyingFrame.planes = planeBuffers;
            underlyingFrame.format = format;
            underlyingFrame.timestamp = timestamp;
            underlyingFrame.isFlashOn = isFlashOn;
            underlyingFrame.width = width;
            underlyingFrame.height = height;
            underlyingFrame.transform = transform;
            underlyingFrame.focalLength = focalLength;
            underlyingFrame.aperture = apertureValue;
            underlyingFrame.exposureTime = exposureTimeValue;
            underlyingFrame.frameDuration = frameDurationValue;
            sink.onFrameReady(containerRef);
        } finally {
            containerRef.release();
        }
    }
}
