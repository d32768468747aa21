package app.feed;

import android.media.MediaCodec;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

/**
 * {@link CodecBuffer} that holds its {@link ByteBuffer} through a
 * {@link WeakReference} and its {@link MediaCodec.BufferInfo} strongly.
 *
 * @see CodecBuffer
 */
public final class CodecBufferHolder implements CodecBuffer {

    /** Weak reference to the underlying {@link ByteBuffer}. */
    public final WeakReference<ByteBuffer> bufferRef;
    /** Buffer index passed at construction. */
    public final int bufferIndex;
    /** Buffer metadata; created on demand by {@link #updateBufferInfo}. */
    public MediaCodec.BufferInfo bufferInfo;
    public boolean endOfStream;

    public CodecBufferHolder(ByteBuffer buffer, int index, MediaCodec.BufferInfo info) {
        // Weakly held: once no other strong reference exists, the buffer may be collected and
        // getByteBuffer returns null.
        bufferRef = new WeakReference<>(buffer);
        bufferIndex = index;
        bufferInfo = info;
        endOfStream = false;
    }

    /** {@inheritDoc} */
    @Override
    public final MediaCodec.BufferInfo getBufferInfo() {
        return bufferInfo;
    }

    /**
     * Sets the values of the held {@link MediaCodec.BufferInfo}, creating
     * it first if none is held.
     */
    @Override
    public final void updateBufferInfo(int offset, int size, long presentationTimeUs, int flags) {
        // The constructor accepts a null info; the first update allocates one instead of throwing.
        if (bufferInfo == null) {
            bufferInfo = new MediaCodec.BufferInfo();
        }
        // set overwrites all four fields in place, so holders of a previously returned BufferInfo
        // see the new values.
        bufferInfo.set(offset, size, presentationTimeUs, flags);
    }

    /**
     * @return the {@link ByteBuffer} wrapped by the weak reference, or
     * {@code null} if it has been cleared
     */
    @Override
    public final ByteBuffer getByteBuffer() {
        return bufferRef.get();
    }
}
