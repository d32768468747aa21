/*
 * Wraps another video input and, when enabled, draws each source frame into one of two off-screen
 * framebuffers, handing back the copy made on the previous call, so output runs one frame behind.
 * Size, timing, texture and matrix queries pass through to the source, and start wraps the
 * listener so callbacks name this input. When disabled, the buffers are freed and source frames
 * pass through untouched.
 */
package app.feed;

import android.content.Context;
import android.opengl.GLES20;

/**
 * A video input that draws each source frame into one of two framebuffers and returns the
 * framebuffer that was filled on the previous call.
 */
public final class BufferingVideoInput implements VideoInput, SizeAwareInput {
  public final VideoInput source;
  public final DrawableProvider resources;
  public final SizeAwareInput sizeSink;

  /**
   * Created lazily on the first enabled getFrame and freed by releaseBuffers; the GL calls need a
   * current GL context on the calling thread.
   */
  public EmptyRenderer renderer;
  public Framebuffer drawFboA, drawFboB;
  public FrameContext outputFrameA, outputFrameB;

  /**
   * enabled starts false, so frames pass through until it is set; useFboA picks the slot drawn on
   * the next call and flips after each draw.
   */
  public boolean enabled, useFboA;

  public BufferingVideoInput(Context context, VideoInput source) {
    this.source = source;
    // Crops can be forwarded only when the source also accepts them; otherwise setCrop does
    // nothing.
    this.sizeSink = source instanceof SizeAwareInput ? (SizeAwareInput) source : null;

    this.resources = new ResourceDrawableFactory(context.getResources());
  }

  /**
   * Also clears the output frames, so re-enabling rebuilds everything and the first frame after
   * that is the source frame again.
   */
  private void releaseBuffers() {
    if (renderer != null) {
      renderer.release();
      renderer = null;
    }

    if (drawFboA != null) {
      drawFboA.release();
      drawFboA = null;
    }
    if (drawFboB != null) {
      drawFboB.release();
      drawFboB = null;
    }

    outputFrameA = null;
    outputFrameB = null;
  }

  @Override
  public final InputInfo getInputInfo() {
    return source.getInputInfo();
  }

  @Override
  public final FrameContext getFrame() {
    FrameContext frame = source.getFrame();

    if (!this.enabled) {
      releaseBuffers();
      return frame;
    }

    if (renderer == null) {
      renderer = new EmptyRenderer(true);
      renderer.init(resources);
    }

    Framebuffer fbo = this.useFboA ? this.drawFboA : this.drawFboB;

    // Recreate the framebuffer when the source size changes.
    int width = source.getWidth();
    int height = source.getHeight();
    // A framebuffer whose size no longer matches is rebuilt, e.g. a 1280x720 buffer when the
    // source now reports 640x480.
    if (fbo != null && (fbo.width != width || fbo.height != height)) {
      fbo.release();
      fbo = null;
    }
    if (fbo == null) {
      fbo = new Framebuffer(width, height);
      if (this.useFboA) {
        this.drawFboA = fbo;
      } else {
        this.drawFboB = fbo;
      }
    }

    // Switch to this FBO.
    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fbo.id);
    // The viewport must match the framebuffer so the render fills it; clearing to opaque black
    // drops the slot's previous contents.
    GLES20.glViewport(/* x */ 0, /* y */ 0, fbo.width, fbo.height);
    GLES20.glClearColor(/* r */ 0, /* g */ 0, /* b */ 0, /* a */ 1);
    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

    renderer.render(frame, /* time */ 0);

    // Switch back
    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

    FrameContext outFrame = this.useFboA ? this.outputFrameA : this.outputFrameB;
    if (outFrame == null) {
      outFrame = new FrameContext();
      if (this.useFboA) {
        this.outputFrameA = outFrame;
      } else {
        this.outputFrameB = outFrame;
      }
    }
    outFrame.render(
        fbo.textureId,
        /* drawable */ null,
        /* matrix */ null,
        /* textureIds */ null,
        /* timestamp */ frame.timestamp);

    // Alternate for the next frame.
    this.useFboA = !this.useFboA;

    // Hand out the frame filled on the previous call, or the source frame until there is one.
    FrameContext previousFrame = this.useFboA ? this.outputFrameA : this.outputFrameB;
    // Trace from useFboA false: the first call draws into B, flips to true and finds outputFrameA
    // still null, so it returns the source frame; the second draws into A, flips back and returns
    // B.
    if (previousFrame != null) {
      return previousFrame;
    }
    return frame;
  }

  @Override
  public final int getHeight() {
    return source.getHeight();
  }

  @Override
  public final int getWidth() {
    return source.getWidth();
  }

  @Override
  public final String getName() {
    return "BufferingVideoInput(" + source.getName() + ")";
  }

  @Override
  public final long getTimestamp() {
    return source.getTimestamp();
  }

  @Override
  public final int getOffsetX() {
    return source.getOffsetX();
  }

  @Override
  public final int getOffsetY() {
    return source.getOffsetY();
  }

  @Override
  public final ColorSpace getColorSpace() {
    return source.getColorSpace();
  }

  @Override
  public final int getTextureId(int plane) {
    return source.getTextureId(plane);
  }

  @Override
  public final void getTransformMatrix(float[] mtx) {
    source.getTransformMatrix(mtx);
  }

  @Override
  public final boolean isFlipped() {
    return source.isFlipped();
  }

  @Override
  public final boolean isLive() {
    return source.isLive();
  }

  @Override
  public final boolean isNotLive() {
    return source.isNotLive();
  }

  @Override
  public final void setCrop(CropRect crop) {
    if (sizeSink != null) {
      sizeSink.setCrop(crop);
    }
  }

  @Override
  public final void start(VideoInputListener listener) {
    source.start(new BufferingListener(this, listener));
  }

  @Override
  public final void release() {
    // Frees this input's GL objects before releasing the source; destroy only forwards to the
    // source and leaves the buffers alone.
    releaseBuffers();

    source.release();
  }

  @Override
  public final void destroy() {
    source.destroy();
  }

}
