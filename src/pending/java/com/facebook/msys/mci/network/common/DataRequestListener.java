/*
 * Receives each new DataRequest together with a RequestResponder.
 */
package com.facebook.msys.mci.network.common;

import X.RequestResponder;

public interface DataRequestListener {
    void onNewRequest(DataRequest dataRequest, RequestResponder requestResponder);
}
