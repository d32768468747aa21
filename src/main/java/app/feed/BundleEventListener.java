package app.feed;

import android.os.Bundle;

public interface BundleEventListener {
    /**
     * Returns a boolean to the caller; the parameters carry no names.
     */
    default boolean onEvent(boolean z, int i, Bundle bundle) {
        return onResult(z, i, bundle);
    }

    /** The same result, under the name the payments fragments give it. */
    boolean onResult(boolean success, int requestCode, Bundle result);
}
