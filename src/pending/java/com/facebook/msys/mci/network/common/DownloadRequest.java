/*
 * Immutable download request data: the private constructor stores the task identifier, category,
 * URL request and a long native context; loading the class loads the network native library.
 */
package com.facebook.msys.mci.network.common;

import X.NetworkNativeLoader;

public class DownloadRequest {
    private final long mNativeContext;
    public final UrlRequest request;
    public final String taskCategory;
    public final String taskIdentifier;

    private DownloadRequest(String taskIdentifier, String taskCategory, UrlRequest request, long nativeContext) {
        this.taskIdentifier = taskIdentifier;
        this.taskCategory = taskCategory;
        this.request = request;
        this.mNativeContext = nativeContext;
    }

    static {
        NetworkNativeLoader.load();
    }
}
