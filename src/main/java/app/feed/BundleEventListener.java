package app.feed;

import android.os.Bundle;

public interface BundleEventListener {
    /**
     * Returns a boolean to the caller; the parameters carry no names.
     */
    boolean onEvent(boolean z, int i, Bundle bundle);
}
