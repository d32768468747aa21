/*
 * Acts as a transcoder with no codec: input buffers pass unchanged from the input queue to the
 * output queue, and the input format is reported as the output format. configureDecoder must run
 * first, because it sets the format and fills the free pool with five 1 MiB direct buffers.
 * Callers take a free holder with dequeueInputBuffer, fill it and hand it to queueInputBuffer. The
 * consumer takes it from dequeueOutputBuffer and returns it with releaseOutputBuffer. Both
 * blocking queues connect the two sides, so producer and consumer can run on different threads.
 */
package app.feed;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class PassThroughVideoTranscoder implements VideoTranscoder {
    public MediaFormat outputFormat;
    /**
     * Holds references to every direct buffer this object allocates, including the extra one made
     * on the second output call.
     */
    public ArrayList<ByteBuffer> allocatedBuffers;
    public boolean outputEnded;
    /**
     * Set on the second dequeueOutputBuffer call so the frame from FrameFiller is only built once.
     */
    public volatile boolean bufferAllocated;
    /**
     * Makes the first dequeueOutputBuffer call return a format-change holder before any data.
     */
    public volatile boolean startPending = true;
    /**
     * Holders the producer has filled, waiting for dequeueOutputBuffer.
     */
    public LinkedBlockingQueue<CodecBufferHolder> filledBuffers = new LinkedBlockingQueue<>();
    /**
     * Holders that are free for the producer; poll with a timeout returns null when all are in
     * use.
     */
    public LinkedBlockingQueue<CodecBufferHolder> freeBuffers = new LinkedBlockingQueue<>();

    @Override
    public final boolean requiresSurface() {
        return false;
    }

    @Override
    public final void configureDecoder(MediaFormat inputFormat) {
        outputFormat = inputFormat;
        // Five buffers of 1,048,576 bytes each are placed in the pool, so at most five input
        // samples can be in flight at once.
        for (int i = 0; i < 5; i++) {
            ByteBuffer buffer = ByteBuffer.allocateDirect(1_048_576);
            if (allocatedBuffers == null) {
                allocatedBuffers = new ArrayList<>();
            }
            allocatedBuffers.add(buffer);
            CodecBufferHolder hold = new CodecBufferHolder(buffer, 0, new MediaCodec.BufferInfo());
            freeBuffers.offer(hold);
        }
    }

    @Override
    public final void configureDecoderFromList(MediaFormat inputFormat, List<CodecName> codecNames) {}

    @Override
    public final boolean isOutputEnded() {
        return outputEnded;
    }

    @Override
    public final CodecBufferHolder dequeueInputBuffer(long timeoutUs) throws InterruptedException {
        // A timeout that runs out with no free holder yields null rather than an exception.
        return freeBuffers.poll(timeoutUs, TimeUnit.MICROSECONDS);
    }

    @Override
    public final void queueInputBuffer(CodecBufferHolder codecBufferHolder) {
        if (codecBufferHolder != null) {
            filledBuffers.offer(codecBufferHolder);
        }
    }

    @Override
    public final void renderOutputFrame(long timeoutUs) {}

    @Override
    public final CodecBufferHolder dequeueOutputBuffer(long timeoutUs) throws InterruptedException {
        // The first call returns a bufferless holder that signals the output format.
        CodecBufferHolder sample = null;
        if (startPending) {
            startPending = false;
            // Index -1 keeps releaseOutputBuffer from putting this bufferless holder into the free
            // pool.
            sample = new CodecBufferHolder(null, -1, new MediaCodec.BufferInfo());
            sample.formatChanged = true;
        } else if (!bufferAllocated) {
            // Once first buffer is needed, allocate the buffer.
            bufferAllocated = true;
            ByteBuffer buffer = ByteBuffer.allocateDirect(1_048_576);
            if (allocatedBuffers == null) {
                allocatedBuffers = new ArrayList<>();
            }
            allocatedBuffers.add(buffer);
            // This holder has index 0, so once it is released it joins the free pool, which then
            // holds six buffers.
            CodecBufferHolder hold = new CodecBufferHolder(buffer, 0, new MediaCodec.BufferInfo());
            // If FrameFiller declines, sample stays null and the call falls through to the filled
            // queue.
            if (FrameFiller.fill(outputFormat, hold)) {
                sample = hold;
            }
        }

        if (sample == null) {
            sample = filledBuffers.poll(timeoutUs, TimeUnit.MICROSECONDS);
            if (sample != null
                    && sample.getBufferInfo() != null
                    && (sample.getBufferInfo().flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                // The end-of-stream flag on a sample is the only thing that sets outputEnded here.
                outputEnded = true;
            }
        }
        return sample;
    }

    @Override
    public final void releaseOutputBuffer(CodecBufferHolder mediaCodecBufferHolder) {
        // Put the buffer back in the free pool.
        if ((mediaCodecBufferHolder != null) && (mediaCodecBufferHolder.bufferIndex >= 0)) {
            freeBuffers.offer(mediaCodecBufferHolder);
        }
    }

    @Override
    public final MediaFormat getOutputFormat() {
        return outputFormat;
    }

    @Override
    public final void configureEncoder(Context context, VideoParams videoParams) {}

    @Override
    public final int getRotationDegrees() {
        String key = MediaFormat.KEY_ROTATION;
        // Tries the standard rotation key first, then a plain "rotation" key, and reports 0 when
        // neither is present; outputFormat must already be set by configureDecoder.
        if (!outputFormat.containsKey(MediaFormat.KEY_ROTATION)) {
            key = "rotation";
            if (!outputFormat.containsKey("rotation")) {
                return 0;
            }
        }
        return outputFormat.getInteger(key);
    }

    @Override
    public final String getDecoderName() {
        return "VideoTranscoderPassThrough";
    }

    @Override
    public final String getEncoderName() {
        return "VideoTranscoderPassThrough";
    }

    @Override
    public final void release() {
        // Dropping the references and emptying both queues leaves no holder reachable through this
        // object.
        if (allocatedBuffers != null) {
            allocatedBuffers.clear();
        }
        freeBuffers.clear();
        filledBuffers.clear();
    }
}
