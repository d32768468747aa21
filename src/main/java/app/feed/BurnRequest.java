package app.feed;

import X.TranscodeOptions;

import java.io.File;

/** One burn: the video's transcode options (input, bitrate, watermark), the output and whether it may be replaced, and who hears the end. */
public final class BurnRequest {
    public final File mOutputFile;
    public final boolean mOverwrite;
    public final TranscodeOptions mParams;
    public final BurnListener mListener;
    public final BurnErrorHandler mErrorHandler;

    public BurnRequest(BurnRequestBuilder builder) {
        this.mOutputFile = builder.mOutputFile;
        this.mOverwrite = builder.mOverwrite;
        this.mParams = builder.mParams;
        this.mListener = builder.mListener;
        this.mErrorHandler = builder.mErrorHandler;
    }
}
