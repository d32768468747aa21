/*
 * Video input backed by a SurfaceTexture on an external OES texture. start creates the texture
 * pair and attaches it to the texture source; onFrameArrived notifies the listener, and getFrame
 * drains pendingFrames with updateTexImage before returning the shared frameResult. The same
 * getFrame pass records latency, counts frames for a rate estimate and may ask the track selector
 * for a new maximum frame rate. lock guards creation and teardown of the texture pair.
 */
package app.feed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.Matrix;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class SurfaceVideoInput implements VideoInput, SizeAwareInput {

  public final TextureFrame frameResult = new TextureFrame();
  public final TextureSource textureSource;
  public final HasTimestampConverter timestampConverter;
  public final FrameInfo format;
  public final ColorSpace colorSpace;
  public final boolean live;
  public final String name;
  public final InputInfo info;
  /**
   * Frames not yet latched by getFrame; getAndSet(0) takes the whole count at once, so no count is
   * latched twice.
   */
  public final AtomicInteger pendingFrames = new AtomicInteger(0);
  public final ErrorReporter5 errorReporter;
  public final Object lock = new Object();

  public volatile VideoInputListener frameListener;
  /**
   * The crop starts empty, so width and height read 0 and the texture is sized 0x0 until setCrop
   * supplies a real rectangle.
   */
  public volatile CropRect size = new CropRect(0, 0, 0, 0);
  public TextureHandle glTexture;
  public SurfaceTexture surfaceTexture;
  public volatile boolean stopped;
  public long lastTimestampNanos;
  public int errorCount;

  // For diagnosing jank and getting FPS information.
  public long frameWindowStartNanos;
  /**
   * height counts frames since frameWindowStartNanos; width is reset together with it and feeds
   * the lowPct share in getFrame.
   */
  public int height, width;
  public boolean frameFlag;
  public ResolutionSelector fpsMonitor;

  public final SurfaceTexture.OnFrameAvailableListener frameAvailableListener =
      new FrameArrivalListener(this);

  /**
   * @param textureSource texture source for storing the texture
   * @param info information about this video input
   * @param timestampConverter class to convert to timestamp
   * @param format the frame format reported when the input starts
   * @param colorSpace the colorSpace
   * @param name the name of the stream
   * @param errorReporter for errors
   */
  public SurfaceVideoInput(
      TextureSource textureSource,
      InputInfo info,
      HasTimestampConverter timestampConverter,
      FrameInfo format,
      ColorSpace colorSpace,
      String name,
      ErrorReporter5 errorReporter) {
    this.textureSource = textureSource;
    this.info = info;
    this.timestampConverter = timestampConverter;
    this.format = format;
    this.colorSpace = colorSpace;
    live = true;
    this.name = name;
    this.errorReporter = errorReporter;
  }


  /**
   * Bumps the frame count, starts the timing window on the first frame after a reset, clears
   * frameFlag and notifies the listener once start has set one.
   */
  public static void onFrameArrived(SurfaceVideoInput thiz) {
    ++thiz.height;


    if (thiz.frameWindowStartNanos == 0) {
      thiz.frameWindowStartNanos = SystemClock.elapsedRealtimeNanos();
    }

    thiz.frameFlag = false;
    VideoInputListener frameListener = thiz.frameListener;
    if (frameListener != null) {
      frameListener.onFrameReady(thiz);
    }
  }

  public final void setStopped(boolean stopped) {
    if (this.stopped == stopped) {
      return;
    }

    // Any stop or resume resets the rate window, so an estimate never spans the paused interval.
    frameWindowStartNanos = 0;
    height = width = 0;
    this.stopped = stopped;


    if (!this.stopped) {
      if (pendingFrames.get() > 0) {
        onFrameArrived(this);
      }
    }
  }

  @Override
  public final InputInfo getInputInfo() {
    return info;
  }

  @Override
  public final FrameContext getFrame() {
    Preconditions6.checkNotNull(glTexture);
    Preconditions6.checkNotNull(surfaceTexture);

    // Consume every frame that arrived since the last call.
    final int numPending = pendingFrames.getAndSet(0);
    try {
      for (int frameToRender = 0; frameToRender < numPending; ++frameToRender) {
        // Calls updateTexImage once per counted frame; with zero pending, the texture keeps its
        // previous image.
        surfaceTexture.updateTexImage();
      }

      if (numPending > 0) {
        errorCount = 0;

        if (errorReporter != null) {
          // Latency in milliseconds since lastTimestampNanos is recorded only when the raw surface
          // timestamp differs from the converted one.
          if (surfaceTexture.getTimestamp() != getTimestamp()) {
            errorReporter.recordLatency((SystemClock.elapsedRealtimeNanos() - lastTimestampNanos)
                    / 1000000L);
          }
        }

        // Re-evaluated only after at least 100 frames; e.g. height 120 and width 40 give lowPct
        // 4000 / 160 = 25.
        if (fpsMonitor != null && height >= 100) {
          int lowPct = (width * 100) / (height + width);


          long nowNanos = SystemClock.elapsedRealtimeNanos();
          long frametimeNanos = nowNanos - frameWindowStartNanos;
          // the frame rate we are observing in the last few frames
          int observedFps = (int) ((height * 1000) / (frametimeNanos / 1000000L));
          height = width = 0;
          frameWindowStartNanos = nowNanos;

          // Pick a new frame rate from the supported ranges.
          synchronized (fpsMonitor) {
            if (fpsMonitor.trackSelector != null) {
              MediaFormatInfoMaybe chars =
                  fpsMonitor.trackSelector.getCharacteristics();
              List<int[]> sizes = chars.getOutputSizes();
              if (!sizes.isEmpty()) {
                ArrayList<int[]> sizesCopy = new ArrayList<int[]>(sizes);
                // Element 1 of each entry divided by 1000 is used as a rate, so 30000 reads as 30;
                // the order comes from fpsMonitor.comparator.
                Collections.sort(sizesCopy, fpsMonitor.comparator);

                int current = fpsMonitor.current, next = current;
                // lowPct of 25 or more walks toward the observed rate; exactly 0 steps up; 1 to 24
                // keeps the current rate.
                if (lowPct >= 25) {
                  // Walk the sorted ranges while they stay at or below the observed rate.
                  next = sizesCopy.get(0)[1] / 1000;

                  // With sorted rates 15, 24, 30, 60 and an observed 28, next goes 15, then 24,
                  // and the walk stops at 30.
                  for (int index = 1; index < sizesCopy.size(); ++index) {
                    int candidateFps = sizesCopy.get(index)[1] / 1000;
                    if (candidateFps > observedFps) {
                      break;
                    }
                    next = sizesCopy.get(index)[1] / 1000;
                  }
                } else if (lowPct == 0) {
                  // Step up to the first rate above the current one.
                  for (int index = 0; index < sizesCopy.size(); ++index) {
                    int candidateFps = sizesCopy.get(index)[1] / 1000;
                    if (candidateFps > current) {
                      next = candidateFps;
                      break;
                    }
                  }
                }

                // The choice is capped at fpsMonitor.max, and a request is sent only for a
                // positive rate that differs from current.
                if (next > fpsMonitor.max) {
                  next = fpsMonitor.max;
                }
                if (next > 0 && current != next) {
                  // Submit request.
                  fpsMonitor.current = next;
                  TrackSelector ts = fpsMonitor.trackSelector;

                  TrackParameters params = new TrackParameters();
                  params.maxFrameRate = next > 0 ? Integer.valueOf(next) : null;
                  TrackParameterUpdate update = new TrackParameterUpdate(params);
                  ts.submitUpdate(update);
                }
              }
            }
          }
        }
      }
    } catch (RuntimeException e) {
      // Failures are counted per call; only the first of a streak is reported, the frame is still
      // returned, and the tenth failure without a successful latch rethrows.
      errorCount++;
      if (errorCount == 1 && errorReporter != null) {
        errorReporter.report(
                "SurfaceVideoInput::getFrame",
                e,
                true);
      }

      // Tolerate a few failures before giving up.
      if (errorCount >= 10) {
        throw e;
      }
    }
    Tracer2.mark("SurfaceVideoInput::updateTexImage");

    frameResult.set(glTexture, this);
    return frameResult;
  }

  @Override
  public final int getHeight() {
    return size.height;
  }

  @Override
  public final int getWidth() {
    return size.width;
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final long getTimestamp() {
    // While stopped, the last recorded timestamp is reported instead of the surface's; before
    // start or after release it is 0.
    if (stopped) {
      return lastTimestampNanos;
    }

    SurfaceTexture texture = surfaceTexture;
    if (texture == null) {
      return 0;
    }
    return timestampConverter.convert(texture.getTimestamp());
  }

  @Override
  public final int getOffsetX() {
    return size.offsetX;
  }

  @Override
  public final int getOffsetY() {
    return size.offsetY;
  }

  @Override
  public final ColorSpace getColorSpace() {
    return colorSpace;
  }

  @Override
  public final int getTextureId(int index) {
    return textureSource.getTextureId(index);
  }

  @Override
  public final void getTransformMatrix(float[] mtx) {
    SurfaceTexture texture = surfaceTexture;
    if (texture == null) {
      Matrix.setIdentityM(mtx, 0);
      return;
    }
    texture.getTransformMatrix(mtx);
  }

  @Override
  public final boolean isFlipped() {
    return false;
  }

  /**
   * Creates the texture and surface texture and attaches them to the texture source.
   *
   * @param listener notified when the input starts and when frames arrive
   */
  @Override
  public final void start(VideoInputListener listener) {
    // start may run only once per release; a second call without release fails this check.
    Preconditions6.checkState(surfaceTexture == null);
    synchronized (lock) {
      // The listener learns the format before any texture exists and is stored only at the end, so
      // onFrameArrived cannot reach it earlier.
      listener.onInputStarted(format, this);

      frameFlag = true;
      frameWindowStartNanos = 0;
      height = width = 0;

      TextureSpec spec = new TextureSpec(/* name */ "SurfaceVideoInput");
      spec.target = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
      glTexture = new TextureHandle(spec);
      glTexture.setSize(/* width */ size.width, /* height */ size.height);
      surfaceTexture = new SurfaceTexture(glTexture.id);
      surfaceTexture.setOnFrameAvailableListener(frameAvailableListener);
      this.frameListener = listener;
      textureSource.attachSurfaceTexture(surfaceTexture);
    }
  }

  @Override
  public final boolean isLive() {
    return live;
  }

  @Override
  public final boolean isNotLive() {
    return !live;
  }

  /**
   * Used to crop the input.
   *
   * @param crop rectangle specifying the crop for this input.
   */
  @Override
  public final void setCrop(CropRect crop) {
    // The texture is resized at once if started; otherwise start applies this crop when it creates
    // the texture.
    this.size = crop;
    TextureHandle texture = glTexture;
    if (texture != null) {
      texture.setSize(/* width */ size.width, /* height */ size.height);
    }
  }


  @Override
  public final void destroy() {
    release();
    textureSource.destroy();
  }

  /** Releases the surface texture and the texture, if they exist. */
  @Override
  public final void release() {
    synchronized (lock) {
      if (surfaceTexture != null) {
        Preconditions6.checkNotNull(glTexture);
        // Detach and clear the listener before releasing the surface texture; pendingFrames is
        // zeroed so stale counts never drive updateTexImage on the next texture.
        textureSource.detachSurfaceTexture();
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surfaceTexture = null;
        pendingFrames.set(0);

        glTexture.release();
        glTexture = null;
      }
    }
  }

}
