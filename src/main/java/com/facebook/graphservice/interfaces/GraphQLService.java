package com.facebook.graphservice.interfaces;

import com.facebook.tigon.TigonErrorException;

/**
 * The graph service that runs paginated and feed queries (binding 8638). A caller is told how an
 * operation (a page fetch...) ended through OperationCallbacks.
 */
public interface GraphQLService {
    /** Told once an operation of the service ends: with success, or with the network error. */
    interface OperationCallbacks {
        void onSuccess();

        void onError(TigonErrorException error);
    }
}
