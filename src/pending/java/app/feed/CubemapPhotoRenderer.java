/*
 * Draws a photo stored as a six-face cube map with OpenGL ES 2.0 and keeps simple timing stats.
 * setRendererHost must be called before drawing, and loadBitmap must run before anything appears:
 * it creates the cube texture and uploads each face from one packed bitmap. onDrawFrame combines
 * the caller's view and projection matrices, draws the cube strip mesh with the program made in
 * onCreateProgram, and reports the first frame to the host's render thread. releaseTextures
 * deletes the texture and restarts the frame count.
 */
package app.feed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.facebook.images.bitmaps.BitmapsUtils;
import com.facebook.lasso.R;

import java.nio.ByteBuffer;

public final class CubemapPhotoRenderer implements ProjectionRenderer {
  public final DrawableProvider programFactory;
  public Drawable2 program;
  public RendererHandle host;
  public TransformMatrixSink mesh;
  /**
   * -1 means no GL texture exists; onDrawFrame then skips drawing, and loadBitmap generates a new
   * handle while it holds this value.
   */
  public int textureId = -1;
  public int frameCount;
  public long renderTimeTotal;
  public final float[] mvpMatrix = new float[16];
  /**
   * Static, so every constructor call replaces the clock used by all instances.
   */
  public static MillisClock clock;
  public TextureInfo textureInfo = new TextureInfo();
  public int width;
  public int height;

  public CubemapPhotoRenderer(
      Resources resources, MillisClock clock,
      int width, int height) {
    this.programFactory = new ResourceDrawableFactory(resources);
    this.mesh = new CubeStripMeshBuilder().build();
    CubemapPhotoRenderer.clock = clock;
    this.width = width;
    this.height = height;
  }

  @Override
  public final void setRendererHost(RendererHandle rendererHandle) {
    this.host = rendererHandle;
  }

  @Override
  public final void onCreateProgram() {
    this.program =
        programFactory.createProgram(
            R.raw.photo_cubemap_render_vs,
            R.raw.photo_cubemap_render_fs);
  }

  @Override
  public final void releaseTextures() {
    if (textureId != -1) {
      int[] textures = new int[1];
      textures[0] = textureId;
      GLES20.glDeleteTextures(1, textures, 0);
      textureId = -1;
    }
    // Resetting the count makes the next draw set awaitingFirstFrame again and the one after
    // report the first frame.
    frameCount = 0;
  }

  @Override
  public final void onSurfaceChanged(int width, int height) {
    this.width = width;
    this.height = height;
    GLES20.glViewport(0, 0, width, height);
  }

  @Override
  public final void onDrawFrame(
      float[] viewMatrix,
      float[] projectionMatrix,
      float[] textureTransform) {

    if (textureId == -1) {
      return;
    }
    // Frame 0 marks the render thread as awaiting its first frame; the listener fires on frame 1,
    // the second draw since construction or the last releaseTextures.
    if (frameCount < 1) {
      host.renderer.awaitingFirstFrame = true;
    } else if (frameCount == 1) {
      host.renderer.frameListener.onFirstFrameDrawn();
    }
    ++frameCount;

    //Recording the time before the rendering starts.
    long startTime = CubemapPhotoRenderer.clock.now();
    Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

    GLES20.glBindTexture(GLES20.GL_TEXTURE_CUBE_MAP, this.textureId);

    DrawCall cmd = program.use();
    cmd.setTexture("sTexture", 0, GLES20.GL_TEXTURE_CUBE_MAP, this.textureId);
    cmd.setMatrix("uMVPMatrix", mvpMatrix);
    cmd.draw(this.mesh);

    //After we have drawn our texture we add the time to the running total.
    long endTime = CubemapPhotoRenderer.clock.now();
    this.renderTimeTotal += (endTime - startTime);
    // frameCount was just incremented, so it is never zero here; for example 3 frames totalling 30
    // ms give an average of 10 ms.
    this.textureInfo.averageRenderTimeMs = (float) this.renderTimeTotal / this.frameCount;
  }

  @Override
  public final void loadBitmap(Bitmap bitmap, int rotateDegrees) {
    if (bitmap == null || bitmap.isRecycled()) {
      return;
    }

    GLES20.glClearColor(0, 0, 0, 1);
    if (textureId == -1) {
      int[] handles = new int[1];
      GLES20.glGenTextures(1, handles, 0);
      textureId = handles[0];
    }

    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    GLES20.glBindTexture(GLES20.GL_TEXTURE_CUBE_MAP, textureId);
    Tracer2.checkGlError("glBindTexture GL_TEXTURE_CUBE_MAP textureId: " + textureId);
    final float GLFILTERMODE = GLES20.GL_LINEAR;
    GLES20.glTexParameterf(
        GLES20.GL_TEXTURE_CUBE_MAP, GLES20.GL_TEXTURE_MIN_FILTER, GLFILTERMODE);
    GLES20.glTexParameterf(
        GLES20.GL_TEXTURE_CUBE_MAP, GLES20.GL_TEXTURE_MAG_FILTER, GLFILTERMODE);
    GLES20.glTexParameteri(
        GLES20.GL_TEXTURE_CUBE_MAP, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
    GLES20.glTexParameteri(
        GLES20.GL_TEXTURE_CUBE_MAP, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    Tracer2.checkGlError("glTexParameter");

    GLES20.glEnable(GLES20.GL_CULL_FACE);
    GLES20.glCullFace(GLES20.GL_FRONT);
    Tracer2.checkGlError("glCullFace");

    // Holds the bitmap's total byte count, not a width; at 4 bytes per RGBA pixel the pixel count
    // is a quarter of it.
    int width = bitmap.getByteCount();

    this.textureInfo.byteCount = width;
    this.textureInfo.pixelCount = width >> 2;

    // The bitmap packs six square faces of 4-byte pixels, so bytes = 24 * side^2; six 512x512
    // faces give 6,291,456 bytes, divided by 24 is 262,144, whose square root is 512.
    int blockSide = (int) Math.sqrt(width / 24);

    for (int i = 0; i < 6; i++) {
      Preconditions6.checkNotNull(bitmap);
      // Face i is the i-th sixth of the byte data and goes to the target POSITIVE_X + i, following
      // GL's face order +X, -X, +Y, -Y, +Z, -Z.
      ByteBuffer byteArray = BitmapsUtils.nativeGetByteBuffer(
          bitmap, i * (width / 6), width / 6);
      GLES20.glTexImage2D(
          GLES20.GL_TEXTURE_CUBE_MAP_POSITIVE_X + i, 0,
          GLES20.GL_RGBA, blockSide, blockSide, 0,
          GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, byteArray);
      // Blocks until GL has finished the upload before the native buffer is released; each face
      // gets and releases its own buffer.
      GLES20.glFinish();
      Preconditions6.checkNotNull(bitmap);
      BitmapsUtils.nativeReleaseByteBuffer(bitmap);
    }
    Tracer2.checkGlError("glTexImage2D textureId: " + textureId);
  }

  @Override
  public final int getTextureId() {
    return this.textureId;
  }

  @Override
  public final void onZoomChanged(float zoomAmount) {
  }

  @Override
  public final MeshType getMeshType() {
    return MeshType.CUBESTRIP;
  }

  @Override
  public final TextureInfo getTextureInfo() {
    this.textureInfo.width = this.width;
    this.textureInfo.height = this.height;
    return this.textureInfo;
  }
}
