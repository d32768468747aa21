package app.feed;

import com.facebook.composer.minutiae.model.MinutiaeObject;

/** A verb picked in the verb selector becomes the minutiae handed back to the composer. */
public final class VerbLoadHandler implements SelectionListener {
    public final MinutiaeVerbSelectorFragment fragment;

    public VerbLoadHandler(MinutiaeVerbSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMinutiaeSelected(MinutiaeItem minutiaeItem) {
        fragment.minutiaeHandler.onObjectSelected(new MinutiaeObject(minutiaeItem.id, minutiaeItem.text));
    }
}
