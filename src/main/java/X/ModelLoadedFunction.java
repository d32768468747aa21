package X;

import com.facebook.composer.photo3d.preview.Photo3DPreviewFragment;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.nio.file.Files;

/**
 * The on-device CNN model is loaded: the depth map it predicts for the photo (the model's loader
 * gives the file it wrote) goes with the photo to the depth processor and is exported.
 */
public final class ModelLoadedFunction implements AsyncFunction {
    private final Photo3DPreviewFragment fragment;
    private final String path;

    public ModelLoadedFunction(Photo3DPreviewFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public ListenableFuture apply(Object depthFile) throws Exception {
        fragment.loadStep = DefaultConstants.CNN_DEPTH;
        fragment.depthProcessor.setColorAndDepth(path, Files.readAllBytes(new File(String.valueOf(depthFile)).toPath()));
        Photo3DPreviewFragment.exportDepthToFile(fragment);
        return Futures.immediateFuture(null);
    }
}
