/*
 * Sets up GL state that receives frames into an external OES texture. init compiles and links a
 * shader pair, checks that the two attribute and two uniform names resolve, creates one texture on
 * the external target and wraps it in a SurfaceTexture sized to width and height. The constructor
 * makes no GL calls: it only fills client-side vertex and texture-coordinate buffers and an
 * identity matrix. init does make GL calls, so it must run on a thread with a current EGL context.
 * Any GL error or missing name becomes a RuntimeException.
 */
package app.feed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.Map;

public final class TextureSurface {
  public static final Class logClass = TextureSurface.class;
  public FloatBuffer vertexBuffer;
  public FloatBuffer texCoordBuffer;
  public int program;
  public Integer textureId;
  public SurfaceTexture surfaceTexture;
  /**
   * The four corners of the full clip-space square, three floats each, ordered bottom-left,
   * bottom-right, top-left, top-right.
   */
  public final float[] QUAD_VERTICES = {
      -1.0f, -1.0f, 0.0f,
      1.0f, -1.0f, 0.0f,
      -1.0f, 1.0f, 0.0f,
      1.0f, 1.0f, 0.0f
  };
  /**
   * Texture coordinates for the same four corners in the same order, so (0,0) lands on (-1,-1) and
   * (1,1) on (1,1).
   */
  public final float[] TEX_COORDS = {
      0.0f, 0.0f,
      1.0f, 0.0f,
      0.0f, 1.0f,
      1.0f, 1.0f
  };
  public final Map cache = new HashMap();
  public final int width;
  public final int height;
  /**
   * Texture transform meant for uSTMatrix, set to identity in the constructor.
   */
  public final float[] stMatrix = new float[16];

  public TextureSurface(int width, int height) {
    this.width = width;
    this.height = height;
    // Four bytes per float, so the twelve vertex floats take 48 bytes; GL reads vertex data from a
    // direct buffer in native byte order.
    this.vertexBuffer = ByteBuffer.allocateDirect(this.QUAD_VERTICES.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    this.vertexBuffer.put(this.QUAD_VERTICES);
    // Rewinds after put, so reads start at the first vertex and not past the end.
    this.vertexBuffer.position(0);
    this.texCoordBuffer = ByteBuffer.allocateDirect(this.TEX_COORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    this.texCoordBuffer.put(this.TEX_COORDS);
    this.texCoordBuffer.position(0);
    Matrix.setIdentityM(this.stMatrix, 0);
  }

  /**
   * Returns the shader handle, or 0 when compilation fails, in which case the failed shader is
   * deleted first; callers treat 0 as failure.
   */
  private int compileShader(int shaderType, String source) {
    int glCreateShader = GLES20.glCreateShader(shaderType);
    StringBuilder sb = new StringBuilder("glCreateShader type=");
    sb.append(shaderType);
    String logMessage = sb.toString();
    checkGlError(logMessage);
    GLES20.glShaderSource(glCreateShader, source);
    GLES20.glCompileShader(glCreateShader);
    int[] status = new int[1];
    GLES20.glGetShaderiv(glCreateShader, GLES20.GL_COMPILE_STATUS, status, 0);
    if (status[0] != 0) {
      return glCreateShader;
    }
    Logger2.logError(logClass, "Could not compile shader %d:", Integer.valueOf(shaderType));
    GLES20.glDeleteShader(glCreateShader);
    return 0;
  }

  /**
   * A negative location is how GL reports that a name is not an active attribute or uniform of the
   * linked program.
   */
  public static void checkLocation(int location, String label) {
    if (location < 0) {
      throw new RuntimeException("Unable to locate in program: " + label);
    }
  }

  /**
   * Reads one pending GL error; a nonzero code is logged and then thrown with msg as prefix, as in
   * "glAttachShader: glError N".
   */
  public static final void checkGlError(String msg) {
    int glError = GLES20.glGetError();
    if (glError != 0) {
      Logger2.logError(logClass, "%s: glError %d", msg, Integer.valueOf(glError));
      throw new RuntimeException(msg + ": glError " + glError);
    }
  }

  public final void init() {
    int linkedProgram;
    // This shader multiplies the position by uMVPMatrix and the texture coordinate by uSTMatrix; a
    // 0 result skips straight to linkedProgram = 0.
    int vertex = compileShader(35633, "uniform mat4 uMVPMatrix;\nuniform mat4 uSTMatrix;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\nvoid main() {\n    gl_Position = uMVPMatrix * aPosition;\n    vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n}\n");
    if (vertex == 0) {
      linkedProgram = 0;
    } else {
      // The fragment shader samples through samplerExternalOES, which is why the texture below is
      // bound to the external target.
      int fragment = compileShader(35632, "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 vTextureCoord;\nuniform samplerExternalOES sTexture;\nvoid main() {\n    gl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n");
      if (fragment == 0) {
        linkedProgram = 0;
      } else {
        int glCreateProgram = GLES20.glCreateProgram();
        if (glCreateProgram == 0) {
          Logger2.logMessage(logClass, "Could not create program");
        }
        GLES20.glAttachShader(glCreateProgram, vertex);
        checkGlError("glAttachShader");
        GLES20.glAttachShader(glCreateProgram, fragment);
        checkGlError("glAttachShader");
        GLES20.glLinkProgram(glCreateProgram);
        int[] status = new int[1];
        GLES20.glGetProgramiv(glCreateProgram, GLES20.GL_LINK_STATUS, status, 0);
        // A link status other than 1 logs the info log and deletes the program, leaving
        // linkedProgram at 0.
        if (status[0] != 1) {
          Logger2.logMessage(logClass, "Could not link program: ");
          Logger2.logMessage(logClass, GLES20.glGetProgramInfoLog(glCreateProgram));
          GLES20.glDeleteProgram(glCreateProgram);
          linkedProgram = 0;
        } else {
          linkedProgram = glCreateProgram;
        }
      }
    }
    // program is stored before the check, so it holds 0 when the exception is thrown.
    this.program = linkedProgram;
    if (linkedProgram == 0) {
      throw new RuntimeException("failed creating program");
    }
    // The four locations are only validated here, not kept.
    int aPositionLocation = GLES20.glGetAttribLocation(linkedProgram, "aPosition");
    checkLocation(aPositionLocation, "aPosition");
    int aTextureCoordLocation = GLES20.glGetAttribLocation(this.program, "aTextureCoord");
    checkLocation(aTextureCoordLocation, "aTextureCoord");
    int uMVPMatrixLocation = GLES20.glGetUniformLocation(this.program, "uMVPMatrix");
    checkLocation(uMVPMatrixLocation, "uMVPMatrix");
    int uSTMatrixLocation = GLES20.glGetUniformLocation(this.program, "uSTMatrix");
    checkLocation(uSTMatrixLocation, "uSTMatrix");
    // Generates one texture name; textureId stays null until init reaches this point.
    int[] textures = new int[1];
    GLES20.glGenTextures(1, textures, 0);
    int textureName = textures[0];
    this.textureId = Integer.valueOf(textureName);
    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureName);
    checkGlError("glBindTexture mTextureID");
    // Filtering and edge clamping apply to the external texture bound just above.
    GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
    GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
    GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
    GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    checkGlError("glTexParameter");
    // The SurfaceTexture is attached to the generated texture name; setDefaultBufferSize makes its
    // producers default to width by height buffers.
    SurfaceTexture surfaceTexture = new SurfaceTexture(this.textureId.intValue());
    this.surfaceTexture = surfaceTexture;
    surfaceTexture.setDefaultBufferSize(this.width, this.height);
  }
}
