/*
 * Fields are public and are set directly or through the chaining setters. build passes the builder
 * itself to the configuration's constructor.
 */
package X;

import com.facebook.lasso.data.configuration.CapturedMedia;
import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

import java.util.ArrayList;
import java.util.List;

/** Builds a {@link MultipleCaptureConfiguration}, empty or starting from an existing one. */
public final class MultipleCaptureConfigurationBuilder {
    public final List<CapturedMedia> mediaStack = new ArrayList<>();
    public int maxDuration;
    public String outputUri;
    public Object downloadRequest;
    public String overlayImageUri;
    public boolean multipleCaptureEnabled;

    public MultipleCaptureConfigurationBuilder() {}

    public MultipleCaptureConfigurationBuilder(MultipleCaptureConfiguration configuration) {
        // The clips are added to this builder's own list, so adding or removing clips here leaves
        // the source configuration's stack as it was, though the clip objects themselves are
        // shared.
        this.mediaStack.addAll(configuration.mCapturedMediaStack);
        this.outputUri = configuration.mOutputUri;
        this.downloadRequest = configuration.mDownloadRequest;
        this.overlayImageUri = configuration.mOverlayImageUri;
        this.maxDuration = configuration.maxDuration;
        this.multipleCaptureEnabled = configuration.multipleCaptureEnabled;
    }

    public MultipleCaptureConfigurationBuilder setDownloadRequest(Object downloadRequest) {
        this.downloadRequest = downloadRequest;
        return this;
    }

    public MultipleCaptureConfigurationBuilder setOverlayUri(android.net.Uri uri) {
        // Stored as a string; a null Uri clears the overlay instead of throwing.
        this.overlayImageUri = uri == null ? null : uri.toString();
        return this;
    }

    public MultipleCaptureConfiguration build() {
        return new MultipleCaptureConfiguration(this);
    }
}
