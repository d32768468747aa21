/*
 * Feeds audio bytes from the render callback into an AudioSampleProcessor. Input that fits the
 * processor's chunk array is passed through as is, and larger input is copied into that shared
 * array one piece at a time. Work runs only when the processor has no handler or the call is
 * already on that handler's looper.
 */
package app.feed;

import android.os.Looper;

import com.facebook.cameracore.mediapipeline.services.audio.interfaces.AudioRenderCallback;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class AudioSamplesForwarder extends AudioRenderCallback {
    public final AudioSampleProcessor sampleBuffer;

    public AudioSamplesForwarder(AudioSampleProcessor path) {
        this.sampleBuffer = path;
    }

    @Override
    public final void onSamplesReady(byte[] samplesBuffer, int currentPosition) {
        // When the processor has a handler and this call runs on another thread, the method
        // returns without processing, so those samples are dropped.
        if (this.sampleBuffer.handler == null || Looper.myLooper() == this.sampleBuffer.handler.getLooper()) {
            int length = this.sampleBuffer.chunk.length;
            // currentPosition is the count of valid bytes in samplesBuffer; when it fits in one
            // chunk the caller's array goes straight to processSamples without a copy.
            if (currentPosition <= length) {
                this.sampleBuffer.processSamples(samplesBuffer, currentPosition);
                return;
            }
            // Larger inputs are handed on in chunks that fit the processor's buffer.
            ByteBuffer buffer = (ByteBuffer) ByteBuffer.wrap(samplesBuffer).order(ByteOrder.nativeOrder()).limit(currentPosition);
            while (buffer.position() < currentPosition) {
                int position = buffer.position();
                // Each get advances the position by min, so the loop ends exactly at
                // currentPosition. Example: chunk length 4096 and 10000 bytes give pieces of 4096,
                // 4096 and 1808.
                int min = currentPosition - position < length ? currentPosition - position : length;
                // The same chunk array is overwritten on every pass, so each piece is handed on
                // before the next copy replaces it.
                buffer.get(this.sampleBuffer.chunk, 0, min);
                AudioSampleProcessor audioSampleProcessor = this.sampleBuffer;
                audioSampleProcessor.processSamples(audioSampleProcessor.chunk, min);
            }
        }
    }
}
