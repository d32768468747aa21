/*
 * Keeps a reference to a confirmation-code input fragment and declares no methods beyond its
 * constructor.
 */
package app.feed;

import com.facebook.confirmation.fragment.ConfCodeInputFragment;

public final class ConfCodeInputCallback implements ConfCodeListener {
    public final ConfCodeInputFragment fragment;

    public ConfCodeInputCallback(ConfCodeInputFragment confCodeInputFragment) {
        this.fragment = confCodeInputFragment;
    }
}
