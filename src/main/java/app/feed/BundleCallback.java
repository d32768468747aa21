/*
 * Empty-bodied base callback; subclasses override only the event or result hooks they need.
 */
package app.feed;

import android.os.Bundle;

public abstract class BundleCallback {
    public BundleCallback() {
    }

    public void onEvent(String string, Bundle bundle) {
    }

    public void onResult(Bundle bundle) {
    }
}
