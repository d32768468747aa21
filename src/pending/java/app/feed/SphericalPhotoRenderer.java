/*
 * Draws a spherical photo with OpenGL ES 2.0 as a textured mesh, with an optional full-sphere
 * placeholder beneath it. The constructor picks the mesh geometry from the projection type and
 * crop data in the photo params, loadBitmap replaces the 2D texture, and onDrawFrame draws the
 * placeholder when its texture exists and then the main mesh, using the program from
 * onCreateProgram. setRendererHost must precede drawing; releaseTextures deletes both textures and
 * restarts the first-frame sequence.
 */
package app.feed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import com.facebook.lasso.R;
import com.facebook.spherical.photo.model.SphericalPhotoParams;

public final class SphericalPhotoRenderer implements ProjectionRenderer {
  public final DrawableProvider programFactory;
  public Drawable2 program;
  public RendererHandle host;
  public TransformMatrixSink mesh;
  public TransformMatrixSink placeholderMesh;
  public int frameCount;
  public int textureId = -1;
  public int placeholderTextureId = -1;
  public final float[] mvpMatrix = new float[16];

  public SphericalPhotoRenderer(Resources resources, SphericalPhotoParams photoParams) {
    // Ordinals other than 0, 1 and 5 leave mesh null, and onDrawFrame then returns without
    // drawing.
    switch (photoParams.projectionType.ordinal()) {
      case 0:
        {
          // Crop edges become fractions of the full size: fullHeight 2000 with croppedTop 500 and
          // croppedHeight 1000 gives start 0.25 and span 0.5 on the mesh's first axis; the left
          // and width fractions feed the second axis.
          mesh =
              buildSphereMesh(
                  buildRotationMatrix(photoParams),
                  (float) photoParams.croppedTop / photoParams.fullHeight,
                  (float) photoParams.croppedHeight / photoParams.fullHeight,
                  (float) photoParams.croppedLeft / photoParams.fullWidth,
                  (float) photoParams.croppedWidth / photoParams.fullWidth,
                  false);
          // Full sphere placeholder.
          float[] m = new float[16];
          Matrix.setIdentityM(m, 0);
          placeholderMesh = SphericalPhotoRenderer.buildSphereMesh(m, 0, 1.0f, 0, 1.0f, false);
          break;
        }
      case 1:
        {
          // Angular span of the crop relative to the full height: croppedWidth 4000 over
          // fullHeight 2000 gives 4 pi, about 12.57, so x2 in the mesh loop runs from -6.28 to
          // 6.28, centered on zero.
          float vertStart =
              (float) (photoParams.croppedWidth * (Math.PI * 2) / photoParams.fullHeight);
          mesh = buildSphereMesh(
              buildRotationMatrix(photoParams),
              (-vertStart) / 2,
              vertStart,
              (float) photoParams.croppedTop / photoParams.fullHeight,
              (float) photoParams.croppedHeight / photoParams.fullHeight,
              true);
          // Full sphere placeholder.
          float[] m = new float[16];
          Matrix.setIdentityM(m, 0);
          placeholderMesh = SphericalPhotoRenderer.buildSphereMesh(m, 0, 1.0f, 0, 1.0f, false);
          break;
        }
      case 5:
        mesh =
            MeshFactory.createCroppedMesh(
                true,
                buildRotationMatrix(photoParams),
                (float) photoParams.croppedTop / photoParams.fullHeight,
                (float) photoParams.croppedHeight / photoParams.fullHeight,
                (float) photoParams.croppedLeft / photoParams.fullWidth,
                (float) photoParams.croppedWidth / photoParams.fullWidth,
                60,
                60);
        placeholderMesh = MeshFactory.createMesh(true, 30, 30);
        break;
      default:
        break;
    }
    programFactory = new ResourceDrawableFactory(resources);
  }

  /**
   * rotateM post-multiplies, so the result is roll times pitch: a vector is pitched about +X
   * first, then rolled about -Z.
   */
  public static float[] buildRotationMatrix(SphericalPhotoParams sphericalPhotoParams) {
    float[] rollMatrix = new float[16];
    Matrix.setIdentityM(rollMatrix, 0);
    Matrix.rotateM(rollMatrix, 0, (float) sphericalPhotoParams.rollDegrees, 0, 0, -1f);
    Matrix.rotateM(rollMatrix, 0, (float) sphericalPhotoParams.pitchDegrees, 1f, 0, 0);
    return rollMatrix;
  }

  public static TransformMatrixSink buildSphereMesh(
      float[] transform,
      float x,
      float width,
      float u0,
      float u1,
      boolean addAxisTransform) {

    // A 30 by 30 grid of cells needs 31 by 31 = 961 vertices and 1800 triangles, so 2883 position
    // floats, 1922 texture floats and 5400 indices.
    int vertexCount = 30;
    int verticesPerSide = vertexCount + 1;
    int triangleCount = vertexCount * vertexCount * 2;

    float[] vertexData = new float[verticesPerSide * verticesPerSide * 3];
    float[] textureData = new float[verticesPerSide * verticesPerSide * 2];

    // Cylindrical projections are modified to behave the same as spherical (equirectangular)
    // projections, allowing us to use the same mesh construction code.
    if (addAxisTransform) {
      // A 90-degree turn about -Z is folded into the given transform, applied to each vertex after
      // the photo's own rotation.
      float[] axisTransform = new float[16];
      Matrix.setIdentityM(axisTransform, 0);
      Matrix.rotateM(axisTransform, 0, 90.0f, 0.0f, 0.0f, -1.0f);
      Matrix.multiplyMM(transform, 0, axisTransform, 0, transform, 0);
    }

    int offset = 0;
    int textureOffset = 0;

    for (int vertIndex = 0; vertIndex <= vertexCount; ++vertIndex) {
      float xFactor = (float) vertIndex / vertexCount;
      float x2 = (x + xFactor * width);
      // In the non-axis case x2 times pi is the polar angle from +Y; the outer loop walks it
      // across the crop's first axis.
      float px3 = x2 * (float) Math.PI;

      for (int horizIndex = 0; horizIndex <= vertexCount; ++horizIndex) {
        float yFactor = (float) horizIndex / vertexCount;
        float y = (u0 + yFactor * u1);
        // y times 2 pi is the angle around the Y axis; (-sin, cos) puts the point on a unit circle
        // in the XZ plane.
        float py2 = y * (float) (Math.PI * 2);

        float sinPy2 = (float) Math.sin(py2);
        float cosPy2 = (float) Math.cos(py2);

        float pz = cosPy2;
        float v = -sinPy2;

        float pyScale = 1.0f;
        if (addAxisTransform) {
          pyScale = -1.0f;
        }

        float pyFinal;
        if (addAxisTransform) {
          // In the axis case the height is -x2 itself, linear across the crop span.
          pyFinal = pyScale * x2;
        } else {
          // Both branches equal cot(px3), so the point lies on a radius-1 cylinder along the
          // direction at polar angle px3; x2 0.25 gives py 1, x2 0.5 gives py 0.
          pyFinal = px3 < (Math.PI / 2.0d) ?
              ((float) Math.tan(Math.PI / 2.0d - px3)) :
              ((float) -Math.tan(px3 - Math.PI / 2.0d));
        }

        float px = v;
        float py = pyFinal;

        // w is 0, so multiplyMV applies only the rotation part of the transform, not any
        // translation.
        float[] vector = new float[]{px, py, pz, 0};
        float[] transformedVector = new float[4];

        Matrix.multiplyMV(transformedVector, 0, transform, 0, vector, 0);
        pz = transformedVector[2];
        py = transformedVector[1];
        px = transformedVector[0];

        // The axis case maps (1 - xFactor, yFactor) and the other case (yFactor, xFactor), so the
        // texture axes swap and the axis case is mirrored.
        if (addAxisTransform) {
          textureData[textureOffset++] = 1.0f - xFactor;
          textureData[textureOffset++] = yFactor;
        } else {
          textureData[textureOffset++] = yFactor;
          textureData[textureOffset++] = xFactor;
        }
        // Positions are doubled, so the non-axis grid sits on a radius-2 cylinder.
        vertexData[offset++] = px * 2f;
        vertexData[offset++] = py * 2f;
        vertexData[offset++] = pz * 2f;
      }
    }

    short[] indexData = new short[triangleCount * 3];
    int indexOffset = 0;
    for (int y = 0; y < vertexCount; y++) {
      for (int x_index = 0; x_index < vertexCount; x_index++) {
        // A cell with top-left vertex b emits triangles (b, b+1, b+31) and (b+31, b+1, b+32); cell
        // (0, 0) gives (0, 1, 31) and (31, 1, 32). The largest index, 960, fits in a short.
        short index = (short) (y * (vertexCount + 1) + x_index);
        indexData[indexOffset++] = index;
        index += 1;
        indexData[indexOffset++] = index;
        index += vertexCount;
        indexData[indexOffset++] = index;

        indexData[indexOffset++] = index;
        index -= vertexCount;
        indexData[indexOffset++] = index;
        index += vertexCount + 1;
        indexData[indexOffset++] = index;
      }
    }

    GeometryBuilder shape = new GeometryBuilder(vertexData.length);
    shape.primitiveMode = GLES20.GL_TRIANGLES;
    shape.addAttribute("aPosition", new VertexAttribute(vertexData, 3));
    shape.indices =
        new IndexBuffer(indexData);

    shape.addAttribute("aTextureCoord", new VertexAttribute(textureData, 2));
    return new TransformMatrixSink(shape);
  }

  @Override
  public final void setRendererHost(RendererHandle rendererHandle) {
    this.host = rendererHandle;
  }

  @Override
  public final void onCreateProgram() {
    this.program =
        programFactory.createProgram(
            R.raw.photo_render_vs,
            R.raw.photo_render_fs);
  }

  // Frame number at which the frame listener is notified.
  private final static int PLACEHOLDER_FRAME_CUTOFF = 1;

  @Override
  public final void onDrawFrame(
      float[] viewMatrix,
      float[] projectionMatrix,
      float[] textureTransform) {

    if (mesh == null) {
      return;
    }

    // Frame 0 marks the render thread as awaiting its first frame, and the second draw reports it
    // through the frame listener.
    if (frameCount < PLACEHOLDER_FRAME_CUTOFF) {
      host.renderer.awaitingFirstFrame = true;
    } else if (frameCount == PLACEHOLDER_FRAME_CUTOFF) {
      host.renderer.frameListener.onFirstFrameDrawn();
    }
    ++frameCount;
    Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0);

    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

    // The placeholder is drawn first with the same program, so the main mesh drawn next is drawn
    // over it.
    if (placeholderTextureId != -1) {
      if (placeholderMesh != null) {
        DrawCall cmd = program.use();
        cmd.setTexture("sTexture", 0, GLES20.GL_TEXTURE_2D, placeholderTextureId);
        cmd.setMatrix("uMVPMatrix", mvpMatrix);
        cmd.setMatrix("uSTMatrix", textureTransform);
        cmd.draw(placeholderMesh);
      }
    }
    DrawCall cmd = program.use();
    cmd.setTexture("sTexture", 0, GLES20.GL_TEXTURE_2D, textureId);
    cmd.setMatrix("uMVPMatrix", mvpMatrix);
    cmd.setMatrix("uSTMatrix", textureTransform);
    cmd.draw(mesh);
  }

  @Override
  public final void onSurfaceChanged(int width, int height) {
    GLES20.glViewport(0, 0, width, height);
  }

  @Override
  public final void loadBitmap(Bitmap bitmap, int rotateDegrees) {
    if (bitmap == null || bitmap.isRecycled()) {
      return;
    }
    // The previous texture is deleted before a new handle replaces it, so each reload keeps one
    // texture alive.
    if (textureId != -1) {
      int[] texturesToDelete = new int[1];
      texturesToDelete[0] = textureId;
      GLES20.glDeleteTextures(1, texturesToDelete, 0);
    }
    textureId = SphericalPhotoRenderer.createTexture();
    // createTexture leaves the new texture bound to GL_TEXTURE_2D on unit 0, which is where this
    // upload lands.
    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
    Tracer2.checkGlError("glTexImage2D textureId: " + textureId);
  }

  @Override
  public final int getTextureId() {
    return textureId;
  }

  public static int createTexture() {
    int[] handles = new int[1];
    GLES20.glGenTextures(1, handles, 0);
    int handle = handles[0];
    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, handle);
    Tracer2.checkGlError("glBindTexture mTextureID");
    final float GLFILTERMODE = GLES20.GL_LINEAR;
    GLES20.glTexParameterf(
        GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLFILTERMODE);
    GLES20.glTexParameterf(
        GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLFILTERMODE);
    GLES20.glTexParameteri(
        GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
    GLES20.glTexParameteri(
        GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    Tracer2.checkGlError("glTexParameter");
    // Front-face culling is global GL state, so creating a texture also sets culling for later
    // draws.
    GLES20.glEnable(GLES20.GL_CULL_FACE);
    GLES20.glCullFace(GLES20.GL_FRONT);
    Tracer2.checkGlError("glCullFace");

    return handle;
  }

  @Override
  public final void releaseTextures() {
    if (textureId != -1) {
      int[] textures = new int[1];
      textures[0] = textureId;
      GLES20.glDeleteTextures(1, textures, 0);
      textureId = -1;
    }
    if (placeholderTextureId != -1) {
      int[] textures = new int[1];
      textures[0] = placeholderTextureId;
      GLES20.glDeleteTextures(1, textures, 0);
      placeholderTextureId = -1;
    }
    // Resetting the count restarts the first-frame sequence in onDrawFrame.
    frameCount = 0;
  }

  @Override
  public final MeshType getMeshType() {
    return null;
  }

  @Override
  public final TextureInfo getTextureInfo() {
    return null;
  }

  @Override
  public final void onZoomChanged(float zoomAmount) {
  }
}
