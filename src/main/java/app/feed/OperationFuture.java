/*
 * Holds a background operation's eventual OperationResult, which code in this package settles once
 * through complete or fail.
 */
package app.feed;

import com.facebook.fbservice.service.OperationResult;
import com.google.common.util.concurrent.AbstractFuture;

/** The pending result of a started background-service operation. */
public final class OperationFuture extends AbstractFuture<OperationResult> {
    public final String operationType;

    public OperationFuture(String operationType) {
        this.operationType = operationType;
    }

    /**
     * Returns false if the future is already settled, so only the first outcome counts.
     */
    boolean complete(OperationResult result) {
        return set(result);
    }

    boolean fail(Throwable failure) {
        return setException(failure);
    }
}
