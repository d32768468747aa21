/*
 * Lets a TigonError travel as an IOException, keeping the error itself in a public field for
 * callers that catch it.
 */
package com.facebook.tigon;

import java.io.IOException;

/** A failed network request, with its error. */
public class TigonErrorException extends IOException {
    public final TigonError tigonError;

    public TigonErrorException(TigonError tigonError) {
        // Message is domain, a colon, the code, a space, then the detail.
        super(tigonError.mErrorDomain + ":" + tigonError.mDomainErrorCode + " " + tigonError.mAnalyticsDetail);
        this.tigonError = tigonError;
    }
}
