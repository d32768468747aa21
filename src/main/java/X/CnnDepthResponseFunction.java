/*
 * Async step run on the depth query's result. It reads the base64 "prediction" string from the
 * result's data, then ends the fragment's perf marker, passing an exception on failure or null on
 * success. The decoded bytes and the photo path go to the depth processor, and the depth file is
 * exported. A missing prediction fails the chain with an IOException; success returns a completed
 * null future.
 */
package X;

import android.util.Base64;

import com.facebook.composer.photo3d.preview.Photo3DPreviewFragment;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/**
 * The back end's CNN depth answer: its depth map (a base64 PNG, "prediction") goes with the photo
 * to the depth processor, and is exported as the photo's depth file.
 */
public final class CnnDepthResponseFunction implements AsyncFunction {
    private final Photo3DPreviewFragment fragment;
    private final String path;
    private final int width;
    private final int height;

    public CnnDepthResponseFunction(Photo3DPreviewFragment fragment, String path, int width, int height) {
        this.fragment = fragment;
        this.path = path;
        this.width = width;
        this.height = height;
    }

    @Override
    public ListenableFuture apply(Object input) throws Exception {
        // If the input is not a GraphQLResult, or its data is not a TreeJNI, prediction stays
        // null, the same as when the field is absent.
        Object data = input instanceof GraphQLResult ? ((GraphQLResult) input).data : null;
        String prediction = data instanceof TreeJNI ? ((TreeJNI) data).getStringValue(TreeJNI.keyOf("prediction")) : null;
        if (prediction == null) {
            Photo3DPerfLogger.endMarker(fragment.perfLogger, 37617666, new IOException("no depth"));
            throw new IOException("No CNN depth in the answer for a " + width + "x" + height + " photo");
        }
        Photo3DPerfLogger.endMarker(fragment.perfLogger, 37617666, null);
        fragment.depthProcessor.setColorAndDepth(path, Base64.decode(prediction, Base64.DEFAULT));
        Photo3DPreviewFragment.exportDepthToFile(fragment);
        return Futures.immediateFuture(null);
    }
}
