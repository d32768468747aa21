/*
 * Immutable network request data: the private constructor stores the task identifier, category,
 * URL request, upload-progress flag and a long native context, and loading the class first loads
 * the network native library.
 */
package com.facebook.msys.mci.network.common;

import X.NetworkNativeLoader;

public class DataRequest {
    private final long mNativeContext;
    public final UrlRequest request;
    public final String taskCategory;
    public final String taskIdentifier;
    public final boolean trackUploadProgress;

    private DataRequest(String taskIdentifier, String taskCategory, UrlRequest request, boolean trackUploadProgress, long nativeContext) {
        this.taskIdentifier = taskIdentifier;
        this.taskCategory = taskCategory;
        this.request = request;
        this.trackUploadProgress = trackUploadProgress;
        this.mNativeContext = nativeContext;
    }

    static {
        NetworkNativeLoader.load();
    }
}
