/*
 * Base for Java objects backed by native mediastreaming state. It keeps the HybridData link and
 * turns Java errors into a native error call made of an integer code plus plain strings.
 */
package com.facebook.mediastreaming.opt.common;

import app.feed.ExceptionFormatter;
import app.feed.NativeLibraryLoader3;
import app.feed.StreamingErrorCode;

import com.facebook.jni.HybridData;
import com.google.common.base.Preconditions;

public class StreamingHybridClassBase {
    public final HybridData mHybridData;

    static {
        NativeLibraryLoader3.loadLibrary("mediastreaming");
    }

    public StreamingHybridClassBase(HybridData hybridData) {
        // A null argument makes checkNotNull throw NullPointerException, so mHybridData is never
        // null.
        Preconditions.checkNotNull(hybridData);
        this.mHybridData = hybridData;
    }

    private native void fireError(int errorCode, String userInfo, String description, String stackTrace);

    /**
     * With a null throwable, both the description and the stack trace become empty strings; the
     * error code and userInfo are still sent.
     */
    public void fireError(StreamingErrorCode streamingErrorCode, String userInfo, Throwable throwable) {
        String stackTrace = throwable != null ? ExceptionFormatter.stackTraceToString(throwable) : "";
        fireError(streamingErrorCode.toIntCode(), userInfo, throwable != null ? throwable.toString() : "", stackTrace);
    }
}
