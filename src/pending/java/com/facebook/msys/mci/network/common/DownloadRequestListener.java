/*
 * Receives each new DownloadRequest together with a RequestResponder.
 */
package com.facebook.msys.mci.network.common;

import X.RequestResponder;

public interface DownloadRequestListener {
    void onNewRequest(DownloadRequest downloadRequest, RequestResponder requestResponder);
}
