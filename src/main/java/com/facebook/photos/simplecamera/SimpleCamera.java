package com.facebook.photos.simplecamera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import app.feed.CameraMediaType;
import app.feed.ComposerCameraResultCallback;
import app.feed.InjectorContext;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.ipc.media.data.MimeType;

import java.io.File;

/** Takes a photo with the device's camera app into a file of the app's, and hands it back as a MediaItem. */
public final class SimpleCamera {
    private final Context context;

    public SimpleCamera(Context context) {
        this.context = context;
    }

    public static SimpleCamera getInstance(InjectorContext injector) {
        return new SimpleCamera(injector.getContext().getApplicationContext());
    }

    /** The request code a capture of that type is started with. */
    public static int getRequestCode(CameraMediaType type) {
        return 1880 + type.ordinal();
    }

    private File output(CameraMediaType type) {
        return new File(new File(context.getCacheDir(), "simple_camera"), type.name().toLowerCase() + ".jpg");
    }

    /** Opens the camera app to take one photo into the app's file. */
    public void launch(Activity activity, CameraMediaType type) {
        File file = output(type);
        file.getParentFile().mkdirs();
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        activity.startActivityForResult(capture, getRequestCode(type));
    }

    /** The camera app's answer: the photo it took, when the file holds one. */
    public void handleResult(CameraMediaType type, Intent intent, ComposerCameraResultCallback callback) {
        File file = output(type);
        if (file.length() > 0) {
            MediaData data = new MediaData();
            data.mUri = Uri.fromFile(file);
            data.mMimeType = new MimeType("image/jpeg");
            callback.onMediaCaptured(new MediaItem(new LocalMediaData(data)));
        }
    }
}
