/*
 * ResultCallback whose success and failure handlers both return without acting; neither handler
 * reads the stored helper.
 */
package app.feed;

import com.facebook.displaytimeinvalidation.protocol.DisplayTimeInvalidationMutationHelper;

public final class NoOpDisplayTimeInvalidationCallback implements ResultCallback {
    public final DisplayTimeInvalidationMutationHelper helper;

    public NoOpDisplayTimeInvalidationCallback(DisplayTimeInvalidationMutationHelper displayTimeInvalidationMutationHelper) {
        this.helper = displayTimeInvalidationMutationHelper;
    }

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
