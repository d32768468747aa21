package X;

import com.facebook.composer.photo3d.preview.Photo3DPreviewFragment;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.CancellationException;

/**
 * Once the depth map is there (from the CNN or the camera), builds the 3D photo from the photo and
 * its depth; the future gives the photo's files.
 */
public final class DepthProcessingFunction implements AsyncFunction {
    private final Photo3DPreviewFragment fragment;
    private final boolean usesCnn;

    public DepthProcessingFunction(Photo3DPreviewFragment fragment, boolean usesCnn) {
        this.fragment = fragment;
        this.usesCnn = usesCnn;
    }

    @Override
    public ListenableFuture apply(Object input) throws Exception {
        if (fragment.cancelled.get()) {
            throw new CancellationException("3D photo cancelled");
        }
        if (fragment.depthMapPath == null) {
            throw new IOException((usesCnn ? "CNN" : "Dual-lens") + " depth was not exported");
        }
        fragment.loadStep = DefaultConstants.IN_PROGRESS;
        fragment.pendingStep = DefaultConstants.IN_PROGRESS;
        fragment.depthProcessor.process();
        fragment.progressGenerated.set(fragment.depthProcessor.progress());
        return Futures.immediateFuture(fragment.depthPaths);
    }
}
