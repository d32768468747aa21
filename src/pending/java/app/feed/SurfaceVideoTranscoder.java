/*
 * Transcodes video through two MediaCodec instances joined by an EGL renderer: decoded frames go
 * to the renderer's input surface and are redrawn into the encoder's input surface.
 * configureEncoder has to run before either decoder setup, because it builds the encoder and the
 * renderer whose input surface becomes the decoder's output. Callers feed compressed samples
 * through dequeueInputBuffer and queueInputBuffer, then call renderOutputFrame to move one decoded
 * frame across. Encoded data is read with dequeueOutputBuffer and handed back with
 * releaseOutputBuffer. release drains both codecs, tears down the EGL objects, and only then
 * rethrows any error met while draining.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.os.HandlerThread;
import android.view.Surface;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SurfaceVideoTranscoder implements VideoTranscoder {
    /**
     * Kept from configureEncoder so getRotationDegrees can read orientation and offset later.
     */
    public VideoParams params;
    public CodecWrapper decoder;
    public CodecWrapper encoder;
    /**
     * Created in configureEncoder around the encoder's input surface; the decoders render into its
     * own input surface.
     */
    public EglRenderer renderer;
    /**
     * Set once the decoder emits end of stream, which is also when the encoder is told its input
     * has ended.
     */
    public boolean outputEnded;
    public final CodecFactory codecFactory;
    public final FrameSink frameSink;
    public final ErrorReporter2 errorReporter;

    public SurfaceVideoTranscoder(CodecFactory codecFactory, FrameSink frameSink, ErrorReporter2 errorReporter) {
        this.codecFactory = codecFactory;
        this.frameSink = frameSink;
        this.errorReporter = errorReporter;
    }

    @Override
    public final boolean requiresSurface() {
        return false;
    }

    @Override
    public final void configureDecoder(MediaFormat inputFormat) {
        try {
            String mime = inputFormat.getString(MediaFormat.KEY_MIME);
            // Reads the renderer here, so configureEncoder must already have created it or this
            // throws before any codec is made.
            Surface inputSurface = renderer.inputSurface;
            if (!CodecFactory.isMimeSupported(mime)) {
                throw new TranscodeException("Unsupported codec for " + mime);
            }
            CodecWrapper codecWrapper;
            try {
                // The renderer's surface is passed as the decoder's output, so decoded frames go
                // to it and not to output buffers.
                codecWrapper = CodecFactory.configureCodec(MediaCodec.createDecoderByType(mime), inputFormat, inputSurface);
            } catch (IOException e) {
                throw new TranscodeException(e);
            }
            decoder = codecWrapper;
            decoder.start();
        } catch (Throwable t) {
            // sneakyThrow lets checked exceptions such as TranscodeException leave a method that
            // declares none.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void configureDecoderFromList(MediaFormat inputFormat, List<CodecName> codecNames) {
        try {
            Surface inputSurface = renderer.inputSurface;
            // The caller's list is consulted first; the installed-codec scan below only runs when
            // it yields no name for this MIME type.
            CodecName codecName = CodecFactory.findCodecName(inputFormat.getString(MediaFormat.KEY_MIME), codecNames);
            if (codecName == null) {
                String mime = inputFormat.getString(MediaFormat.KEY_MIME);
                Preconditions6.checkState(codecName == null, null);
                Preconditions6.checkState(CodecFactory.isMimeSupported(mime), null);
                // Look for an installed decoder of this type whose name is in the preferred set
                int codecCount = MediaCodecList.getCodecCount();
                CodecName preferredCodec = null;
                // Walks every installed codec and keeps the first decoder that handles the MIME
                // type and is in PREFERRED_DECODER_NAMES; encoders are skipped.
                for (int i = 0; i < codecCount; i++) {
                    MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
                    if (!codecInfo.isEncoder() && Arrays.asList(codecInfo.getSupportedTypes()).contains(mime)) {
                        String name = codecInfo.getName();
                        if (CodecFactory.PREFERRED_DECODER_NAMES.contains(name)) {
                            preferredCodec = new CodecName(name);
                            break;
                        }
                    }
                }
                codecName = preferredCodec;
                if (preferredCodec == null) {
                    // When no preferred decoder is installed, this lookup with no list is the last
                    // choice before failing.
                    codecName = CodecFactory.findCodecName(mime, null);
                    if (codecName == null) {
                        throw new TranscodeException("Unsupported codec for " + mime);
                    }
                }
            }
            if (codecName == null) {
                throw new IllegalArgumentException("No decoder can be found");
            }
            MediaCodec codec = MediaCodec.createByCodecName(codecName.name);
            inputFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 0);
            decoder = CodecFactory.configureCodec(codec, inputFormat, inputSurface);
            decoder.start();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final boolean isOutputEnded() {
        return outputEnded;
    }

    @Override
    public final CodecBufferHolder dequeueInputBuffer(long timeoutUs) {
        // The decoder must be fed through input buffers, not a surface.
        Preconditions6.checkState(decoder.inputSurface == null, null);

        int bufferIndex = decoder.codec.dequeueInputBuffer(timeoutUs);
        // A negative index, such as a timeout with no free buffer, is reported to the caller as
        // null.
        if (bufferIndex >= 0) {
            // The holder carries no BufferInfo; the caller must supply offset, size, time and
            // flags before queueInputBuffer reads them.
            return new CodecBufferHolder(decoder.inputBuffers[bufferIndex], bufferIndex, null);
        }

        return null;
    }

    @Override
    public final void queueInputBuffer(CodecBufferHolder codecBufferHolder) {
        MediaCodec codec = decoder.codec;
        int bufferIndex = codecBufferHolder.bufferIndex;
        MediaCodec.BufferInfo bufferInfo = codecBufferHolder.getBufferInfo();
        codec.queueInputBuffer(bufferIndex,
                bufferInfo.offset,
                bufferInfo.size,
                bufferInfo.presentationTimeUs,
                bufferInfo.flags);
    }

    @Override
    public final void renderOutputFrame(long timeoutUs) {
        // Decoded frames are rendered to the decoder's output surface, then drawn and swapped into the encoder's input surface.
        CodecBufferHolder decoderOutputFrame = decoder.dequeueOutputBuffer(timeoutUs);
        if (decoderOutputFrame == null || decoderOutputFrame.bufferIndex < 0) {
            return;
        }

        int bufferIndex = decoderOutputFrame.bufferIndex;
        MediaCodec.BufferInfo bufferInfo = decoderOutputFrame.getBufferInfo();
        // Frames with a negative timestamp are released without being rendered and are never drawn
        // or swapped below.
        boolean render = bufferInfo.presentationTimeUs >= 0;
        if (bufferIndex >= 0) {
            decoder.codec.releaseOutputBuffer(bufferIndex, render);
        }

        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            outputEnded = true;
            Preconditions6.checkState(encoder.mode == CodecMode.ENCODER, null);
            // The encoder takes its input from a surface, so end of stream is signalled on the
            // codec and not through a flagged buffer.
            encoder.codec.signalEndOfInputStream();
        } else if (bufferInfo.presentationTimeUs >= 0) {
            // Counted before the wait, so a frame that times out is still counted.
            renderer.frameCount += 1L;
            FrameSync frameSync = renderer.frameSync;
            long now = System.nanoTime();
            // The wait is capped at 10 seconds from now; each wait call also lasts at most 10,000
            // ms, and the loop re-reads the clock after each wake-up.
            long deadline = TimeUnit.MILLISECONDS.toNanos(10000L) + now;
            synchronized (frameSync.lock) {
                boolean frameAvailable;
                while (true) {
                    frameAvailable = frameSync.frameAvailable;
                    if (frameAvailable || now >= deadline) {
                        break;
                    }
                    try {
                        frameSync.lock.wait(10000L);
                        now = System.nanoTime();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        throw new RuntimeException(e);
                    }
                }
                if (!frameAvailable) {
                    throw new RuntimeException("Surface frame wait timed out");
                }
                // The flag is consumed here, so the next frame has to wait for a new availability
                // signal.
                frameSync.frameAvailable = false;
            }
            // Timestamps are microseconds and EGL wants nanoseconds: 33,333 µs becomes 33,333,000
            // ns.
            renderer.frameSync.frameDrawer.drawFrame(bufferInfo.presentationTimeUs * 1000L);
            EGLExt.eglPresentationTimeANDROID(renderer.eglDisplay, renderer.eglSurface, bufferInfo.presentationTimeUs * 1000L);
            // Swapping pushes the drawn frame into the encoder's input surface with the timestamp
            // set on the line above.
            EGL14.eglSwapBuffers(renderer.eglDisplay, renderer.eglSurface);
        }
    }

    @Override
    public final CodecBufferHolder dequeueOutputBuffer(long timeoutUs) {
        // Output comes only from the encoder; decoder output never leaves through this method.
        return encoder.dequeueOutputBuffer(timeoutUs);
    }

    @Override
    public final void releaseOutputBuffer(CodecBufferHolder mediaCodecBufferHolder) {
        boolean render = encoder.renderOutput;
        int bufferIndex = mediaCodecBufferHolder.bufferIndex;
        // Holders with a negative index carry no codec buffer, so there is nothing to give back.
        if (bufferIndex >= 0) {
            encoder.codec.releaseOutputBuffer(bufferIndex, render);
        }
    }

    @Override
    public final MediaFormat getOutputFormat() {
        return encoder.outputFormat;
    }

    @Override
    public final void configureEncoder(Context context, VideoParams videoParams) {
        try {
            // Settings are copied from videoParams into an EncoderConfig, and the MediaFormat
            // below is built only from that config.
            EncoderConfig config = new EncoderConfig(ComponentTypes.PRIMARY_TYPE, videoParams.width, videoParams.height);
            config.bitrate = videoParams.getBitrate();
            config.iFrameInterval = videoParams.iFrameInterval;
            config.frameRate = videoParams.frameRate;
            ProfileLevel profileLevel = videoParams.profileLevel;
            // Profile and level are set as a pair, and only when videoParams has one.
            if (profileLevel != null) {
                config.profile = profileLevel.profile;
                config.level = profileLevel.level;
                config.hasProfileLevel = true;
            }
            if (videoParams.bitrateMode != -1) {
                config.bitrateMode = videoParams.bitrateMode;
            }

            MediaFormat format = MediaFormat.createVideoFormat(CodecMimeTypes.of(config.codecType), config.width, config.height);
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, config.colorFormat);
            // Bitrate, frame rate and key-frame interval are written only when positive, so zero
            // or negative values leave those keys unset.
            if (config.bitrate > 0) {
                format.setInteger(MediaFormat.KEY_BIT_RATE, config.bitrate);
            }
            if (config.frameRate > 0) {
                format.setInteger(MediaFormat.KEY_FRAME_RATE, config.frameRate);
            }
            if (config.iFrameInterval > 0) {
                format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, config.iFrameInterval);
            }
            if (config.hasProfileLevel) {
                format.setInteger(MediaFormat.KEY_PROFILE, config.profile);
                format.setInteger(MediaFormat.KEY_LEVEL, config.level);
            }
            // -1 means no bitrate mode, leaving the key out of the format.
            if (config.bitrateMode != -1) {
                format.setInteger(MediaFormat.KEY_BITRATE_MODE, config.bitrateMode);
            }

            Integer codecType = ComponentTypes.PRIMARY_TYPE;
            String mime = CodecMimeTypes.of(codecType);
            Integer inputType = ComponentTypes.SURFACE_INPUT;
            boolean supported;
            if (!mime.equals(CodecMimeTypes.of(codecType))) {
                supported = mime.equals(CodecMimeTypes.of(ComponentTypes.SECONDARY_TYPE));
            } else {
                supported = true;
            }
            if (!supported) {
                throw new TranscodeException("Unsupported codec for " + mime);
            }

            CodecWrapper codecWrapper;
            try {
                MediaCodec codec = MediaCodec.createEncoderByType(mime);
                Preconditions6.checkState(true, null);
                // MediaCodec requires createInputSurface after configure and before start, which
                // is the order used here.
                codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                Surface inputSurface = inputType == inputType ? codec.createInputSurface() : null;
                codecWrapper = new CodecWrapper(CodecMode.ENCODER, codec, inputSurface, false);
            } catch (IOException e) {
                throw new TranscodeException(e);
            }
            encoder = codecWrapper;
            codecWrapper.start();

            Resources resources = context.getResources();
            ResourceDrawableFactory drawableFactory = new ResourceDrawableFactory(resources);
            Preconditions6.checkState(encoder.mode == CodecMode.ENCODER, null);
            // The renderer draws into the encoder's input surface; its own input surface is what
            // configureDecoder later gives the decoder.
            renderer = new EglRenderer(
                    drawableFactory,
                    encoder.inputSurface,
                    videoParams,
                    frameSink,
                    errorReporter,
                    context);
            // Stored only after everything else succeeded, so getRotationDegrees depends on a
            // complete setup.
            params = videoParams;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final int getRotationDegrees() {
        // Example: orientation 270 with offset 180 gives 450 % 360 = 90.
        return (params.orientationDegrees + params.rotationOffset) % 360;
    }

    @Override
    public final String getDecoderName() {
        try {
            return decoder.codec == null ? null : decoder.codec.getName();
        } catch (IllegalStateException e) {
            // The codec may refuse to report its name in some states; treat that as no name.
            return null;
        }
    }

    @Override
    public final String getEncoderName() {
        try {
            return encoder.codec == null ? null : encoder.codec.getName();
        } catch (IllegalStateException e) {
            // The codec may refuse to report its name in some states; treat that as no name.
            return null;
        }
    }

    @Override
    public final void release() {
        try {
            ErrorHolder errorHolder = new ErrorHolder();
            // The decoder is drained before the encoder, and both share one ErrorHolder so an
            // error from either is kept.
            new TaskRunner(new DrainTask(errorHolder, decoder)).run();
            new TaskRunner(new DrainTask(errorHolder, encoder)).run();

            if (renderer != null) {
                // Wait until no other thread holds the frame sync monitor
                synchronized (renderer.frameSync) {}
                EglRenderer eglRenderer = renderer;
                // The context is unbound from this thread before it is destroyed, but only when it
                // is the one current here.
                if (EGL14.eglGetCurrentContext().equals(eglRenderer.eglContext)) {
                    EGLDisplay display = eglRenderer.eglDisplay;
                    EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
                    EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT);
                }
                EGL14.eglDestroySurface(eglRenderer.eglDisplay, eglRenderer.eglSurface);
                EGL14.eglDestroyContext(eglRenderer.eglDisplay, eglRenderer.eglContext);
                eglRenderer.surfaceTexture.release();
                eglRenderer.inputSurface.release();
                // The renderer's handles are cleared after destruction so none of them can be
                // reused.
                eglRenderer.eglDisplay = null;
                eglRenderer.eglContext = null;
                eglRenderer.eglSurface = null;
                eglRenderer.surfaceTexture = null;
                eglRenderer.inputSurface = null;
                eglRenderer.renderContext = null;
                eglRenderer.frameSync = null;
                HandlerThread handlerThread = eglRenderer.handlerThread;
                if (handlerThread != null) {
                    // quitSafely lets messages already due on the handler thread finish before it
                    // stops.
                    handlerThread.quitSafely();
                    eglRenderer.handlerThread = null;
                }
            }

            // An error gathered while draining is rethrown only after the EGL teardown above has
            // run.
            Throwable error = errorHolder.error;
            if (error != null) {
                throw error;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape without being declared; the
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
