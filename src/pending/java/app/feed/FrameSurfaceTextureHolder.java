/*
 * Supplies fixed-size surface textures to the media-streaming source interface, backed by a
 * dedicated handler thread. The constructor settles the frame size, starts the thread and posts an
 * InitTask to it. The getters read the TextureSurface entries in surfaceTextures, so they fail if
 * that list is still empty or an entry's texture is still null.
 */
package app.feed;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;

import com.facebook.mediastreaming.opt.source.SurfaceTextureHolder;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FrameSurfaceTextureHolder implements SurfaceTextureHolder {
    public static final Class logTag = FrameSurfaceTextureHolder.class;
    public final int height;
    public final Handler handler;
    public final HandlerThread handlerThread;
    public final FrameSource frameSource;
    public boolean started;
    public final Map textures = new HashMap();
    public FrameRenderer renderer;
    public List surfaceTextures;
    public final int width;
    public final boolean flipped;

    public FrameSurfaceTextureHolder(int width, int height, boolean handler, FrameSource frameSource) {
        // Non-positive sizes fall back to 720 by 1280, so passing 0 and 0 yields a 720x1280
        // holder.
        if (width > 0) {
            this.width = width;
        } else {
            this.width = 720;
        }
        if (height > 0) {
            this.height = height;
        } else {
            this.height = 1280;
        }
        // The boolean parameter named handler is only kept as the flipped flag; it plays no part
        // in building the Handler.
        this.flipped = handler;
        this.surfaceTextures = new ArrayList();
        this.frameSource = frameSource;
        this.handlerThread = new HandlerThread("Frame handler thread");
        // Set before start so that an exception escaping on this thread reaches ErrorHandler2 for
        // this holder.
        this.handlerThread.setUncaughtExceptionHandler(new ErrorHandler2(this));
        this.handlerThread.start();
        // The thread has to be started first, because getLooper waits until the started thread has
        // prepared its looper.
        this.handler = new Handler(this.handlerThread.getLooper());
        HandlerUtils.postInit(this.handler, new InitTask(this), true);
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final SurfaceTexture getSurfaceTexture() {
        // Throws IndexOutOfBoundsException while the list has no TextureSurface, and the
        // precondition rejects an entry whose texture is still null.
        SurfaceTexture surfaceTexture = ((TextureSurface) this.surfaceTextures.get(0)).surfaceTexture;
        Preconditions.checkNotNull(surfaceTexture);
        return surfaceTexture;
    }

    @Override
    public final List getSurfaceTextures() {
        List arrayList = new ArrayList();
        // Builds a fresh list on every call and stops with an exception at the first entry whose
        // texture is null.
        for (TextureSurface textureSurface : (List<TextureSurface>) this.surfaceTextures) {
            SurfaceTexture surfaceTexture = textureSurface.surfaceTexture;
            Preconditions.checkNotNull(surfaceTexture);
            arrayList.add(surfaceTexture);
        }
        return arrayList;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
