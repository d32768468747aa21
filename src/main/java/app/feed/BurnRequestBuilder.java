/*
 * Holds a burn request's fields, set directly, which the BurnRequest constructor then copies.
 */
package app.feed;

import X.TranscodeOptions;

import java.io.File;

/** Builds a {@link BurnRequest}. */
public final class BurnRequestBuilder {
    public File mOutputFile;
    public boolean mOverwrite;
    public TranscodeOptions mParams;
    public BurnListener mListener;
    public BurnErrorHandler mErrorHandler;
}
