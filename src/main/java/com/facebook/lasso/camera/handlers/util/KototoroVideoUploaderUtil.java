package com.facebook.lasso.camera.handlers.util;

import com.facebook.lasso.data.mediadownload.ImageBurningUtil;

import java.io.File;

/** Files for the videos the app saves to the device. */
public final class KototoroVideoUploaderUtil {
    private KototoroVideoUploaderUtil() {}

    /** A new file in the Lasso folder of the device's Movies, named by the time it is made. */
    public static File createVideoFile() {
        return new File(ImageBurningUtil.getLassoDirectory(), "lasso_" + System.currentTimeMillis() + ".mp4");
    }
}
